/*
 * A question tab: title, view creation into a parent, and refreshing.
 */
package app.ui.question;

import android.view.ViewGroup;

public interface QuestionPage {
    String getTitle();

    void createView(ViewGroup parent);

    void refreshView();

    void onDatasetChanged();
}
