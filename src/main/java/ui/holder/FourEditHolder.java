/*
 * Declares getters for four edit fields, in first-to-fourth order, plus a submit button.
 */
package ui.holder;

import android.widget.Button;
import android.widget.EditText;

public interface FourEditHolder {
        EditText getFirstEdit();
        EditText getSecondEdit();
        EditText getThirdEdit();
        EditText getFourthEdit();
        Button getSubmitButton();
}
