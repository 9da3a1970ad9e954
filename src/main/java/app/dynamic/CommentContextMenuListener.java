/*
 * Hands the building of a moment item's context menu to the holder that owns it, which fills in
 * the menu entries itself.
 */
package app.dynamic;

import android.view.ContextMenu;
import android.view.View;

public class CommentContextMenuListener implements View.OnCreateContextMenuListener {

    public final MomentItemHolder owner;

    public CommentContextMenuListener(MomentItemHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        owner.fillMenu(menu);
    }
}
