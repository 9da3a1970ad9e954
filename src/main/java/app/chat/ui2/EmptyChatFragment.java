package app.chat.ui2;

import res.R;

import base.BaseFragment;
import base.BasePresenter2;

public class EmptyChatFragment extends BaseFragment {
    @Override
    public int getLayoutId() {
        return R.layout.activity_empty;//显示空布局
    }

    @Override
    public BasePresenter2 createPresenter() {
        // No presenter; this fragment only shows the empty layout.
        return null;
    }
}
