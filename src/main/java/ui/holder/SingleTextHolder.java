/*
 * Declares one getter for the text view an implementer holds.
 */
package ui.holder;

import android.widget.TextView;

public interface SingleTextHolder {
        TextView getTextView();
}
