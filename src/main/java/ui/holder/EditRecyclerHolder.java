/*
 * Declares getters for a root view, an input field with a confirm button, and two recycler lists.
 */
package ui.holder;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.lqr.recyclerview.LQRRecyclerView;

public interface EditRecyclerHolder {
        View getRootView();
    EditText getInputEdit();
    Button getConfirmButton();
    LQRRecyclerView getRecyclerView();
    LQRRecyclerView getResultRecyclerView();
}
