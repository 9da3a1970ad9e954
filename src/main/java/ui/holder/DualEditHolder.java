/*
 * Declares getters for a pair of edit fields that implementers supply.
 */
package ui.holder;

import android.widget.EditText;

public interface DualEditHolder {
        EditText getFirstEdit();
        EditText getSecondEdit();
}
