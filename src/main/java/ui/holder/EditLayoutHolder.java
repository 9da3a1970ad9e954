/*
 * Gives callers a relative layout, an edit field and a linear layout from one implementer.
 */
package ui.holder;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

public interface EditLayoutHolder {
        RelativeLayout getRelativeLayout();
        EditText getEditText();

        LinearLayout getLinearLayout();
}
