/*
 * Gives every IM kit screen a fixed creation order, a presenter that gets this screen as its view,
 * and at most one confirm dialog at a time. Subclasses supply the layout id and the presenter, and
 * they may override the four empty hooks, which onCreate calls in the order shown. onDestroy
 * closes any dialog still open before the activity goes away.
 */
package com.pelvalor.mobileim.uikit.ui.base;

import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zhy.autolayout.AutoLinearLayout;

import butterknife.ButterKnife;
import mvp.BasePresenter2;

/**
 * Base of the IM kit's screens. The layout has the kit's title bar (ids appBar, flToolbar,
 * ivToolbarNavigation, llToolbarTitle, tvToolbarTitle, tvToolbarSubTitle, bound by
 * BaseActivity_ViewBinding). Creating the screen runs: read the intent, create the presenter and
 * attach this screen as its view, set the layout, find the views, load, bind the listeners. The
 * title bar's back arrow closes the screen.
 */
public abstract class BaseActivity<V, P extends BasePresenter2<V>> extends AppCompatActivity {
    /**
     * Null when createPresenter returns null. In that case no view is attached, so subclasses must
     * check it before use.
     */
    public P mPresenter;

    public LinearLayout mAppBar;
    public FrameLayout mToolbar;
    public ImageView mToolbarNavigation;
    public AutoLinearLayout mLlToolbarTitle;
    public TextView mToolbarTitle;
    public TextView mToolbarSubTitle;
    /**
     * The one dialog this screen may show. showConfirmDialog replaces it, and dismissDialog sets
     * it back to null.
     */
    public AlertDialog dialog;

    public abstract int getLayoutId();

    public abstract P createPresenter();

    public void initParams() {
    }

    public void initViews() {
    }

    public void loadData() {
    }

    public void setListeners() {
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the presenter and the layout exist, so it can prepare values for
        // createPresenter but cannot touch views.
        initParams();
        mPresenter = createPresenter();
        if (mPresenter != null) {
            // The cast is unchecked, so the subclass must itself implement V for the presenter to
            // use it as its view.
            mPresenter.attachView((V) this);
        }
        setContentView(getLayoutId());
        // Must follow setContentView so the bound views exist. The next line dereferences the back
        // arrow, so the layout must contain it.
        ButterKnife.bind(this);
        mToolbarNavigation.setOnClickListener(v -> onBackPressed());
        initViews();
        loadData();
        setListeners();
    }

    public void setToolbarTitle(String title) {
        mToolbarTitle.setText(title);
    }

    /**
     * Shows a dialog with two buttons; the listeners run on a tap and decide themselves whether
     * to close it (dismissDialog).
     */
    public void showConfirmDialog(String title, String message, String positiveText, String negativeText,
                                  View.OnClickListener positiveListener, View.OnClickListener negativeListener) {
        // Closes any earlier dialog first, so a second call never leaves an open dialog without a
        // field pointing to it.
        dismissDialog();
        dialog = new AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(positiveText, null)
                .setNegativeButton(negativeText, null)
                .show();
        // Setting the button views' listeners after show() replaces the dialog's own click
        // handling, so a tap does not close the dialog by itself.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(positiveListener);
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(negativeListener);
    }

    public void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // Cleared even when the dialog is no longer showing, such as after the user closed it with
        // back.
        dialog = null;
    }

    @Override
    protected void onDestroy() {
        // Runs before super.onDestroy so the dialog's window does not outlive the activity.
        dismissDialog();
        super.onDestroy();
    }
}
