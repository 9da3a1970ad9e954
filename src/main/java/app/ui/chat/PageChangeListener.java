/*
 * Hides the soft keyboard from the question popup's content view whenever the popup's pager
 * switches to another page.
 */
package app.ui.chat;

import util.ViewUtils;

import android.support.v4.view.ViewPager;

public class PageChangeListener extends ViewPager.SimpleOnPageChangeListener {

    public final QuestionPopup owner;

    public PageChangeListener(QuestionPopup owner) {
        this.owner = owner;
    }

    @Override
    public void onPageSelected(int position) {
        ViewUtils.hideKeyboard(QuestionPopup.getPopupWindow(owner).getContentView());
    }
}
