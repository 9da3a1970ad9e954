/*
 * Opens the H5 question-feedback page under the base URL in the in-app web screen, titled with the
 * feedback string and passing the path as the page tag; MineFragment attaches it to the header
 * menu item.
 */
package app.tabs;

import android.content.Intent;
import android.view.View;

import com.vellano.vellano.R;
import com.vellano.vellano.common.UrlConstant;
import com.vellano.vellano.ui.web.WebActivity;

/**
 * 意见反馈的实现
 */
public class FeedbackClickListener implements View.OnClickListener {
    public final MineFragment fragment;

    public FeedbackClickListener(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(fragment.context, WebActivity.class);
        intent.putExtra("JUMP_WEB_VIEW_URL", UrlConstant.URL_BASE_H5 + "/#/question-feedback");
        intent.putExtra("JUMP_WEB_VIEW_PAGE", "/#/question-feedback");
        intent.putExtra("JUMP_WEB_VIEW_TITLE", fragment.context.getString(R.string.feedback));
        fragment.context.startActivity(intent);
    }
}
