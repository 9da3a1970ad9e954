/*
 * Pull-to-refresh handler that reloads its QuestionListLayout from the first page when a refresh
 * begins; other behavior comes from PtrDefaultHandler.
 */
package app.ui.question;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

public class QuestionListRefreshHandler extends PtrDefaultHandler {

    public QuestionListRefreshHandler(QuestionListLayout view) {
        owner = view;
    }

    public final QuestionListLayout owner;

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        QuestionListLayout.reload(owner);
    }
}
