/*
 * Fragment that inflates a fixed empty layout and creates no presenter, so it does nothing beyond
 * showing that layout.
 */
package app.chat.ui2;

import com.vellano.vellano.R;

import base.BaseMvpFragment;
import mvp.BasePresenter2;

public class EmptyChatFragment extends BaseMvpFragment {
    @Override
    public int getLayoutId() {
        return R.layout.activity_empty;//显示空布局
    }

    @Override
    public BasePresenter2 createPresenter() {
        return null;
    }
}
