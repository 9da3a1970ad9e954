/*
 * Deprecated subclass of ViewPostHelper that adds no members.
 */
package app.dragdrop;

import app.view.ViewPostHelper;

@Deprecated
public class LegacyDragHelper extends ViewPostHelper {
}
