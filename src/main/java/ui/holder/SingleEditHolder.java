/*
 * Declares one getter for the edit field an implementer holds.
 */
package ui.holder;

import android.widget.EditText;

public interface SingleEditHolder{
        EditText getEditText();
}
