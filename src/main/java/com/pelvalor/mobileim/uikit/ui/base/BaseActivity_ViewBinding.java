/*
 * Binds the app bar and toolbar views of a BaseActivity to its fields, and clears those fields
 * again. A binding is made for one target, with either the window's decor view or a given root
 * view as the search root. unbind clears the stored target, so a second call finds null and throws
 * IllegalStateException.
 */
package com.pelvalor.mobileim.uikit.ui.base;

import butterknife.internal.Utils;

import com.vellano.vellano.R;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.zhy.autolayout.AutoLinearLayout;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;

public class BaseActivity_ViewBinding implements Unbinder {
  public BaseActivity target;

  @UiThread
  public BaseActivity_ViewBinding(BaseActivity target) {
    // The one-argument form uses the window's decor view as the root, so the lookups search the
    // whole window's view hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseActivity_ViewBinding(BaseActivity target, View source) {
    this.target = target;

    // Each lookup finds the id under source and casts the view to the given class. The quoted
    // label names the field in the error ButterKnife raises when the view is missing.
    target.mAppBar = Utils.findRequiredViewAsType(source, R.id.appBar, "field 'mAppBar'", LinearLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.flToolbar, "field 'mToolbar'", FrameLayout.class);
    target.mToolbarNavigation = Utils.findRequiredViewAsType(source, R.id.ivToolbarNavigation, "field 'mToolbarNavigation'", ImageView.class);
    target.mLlToolbarTitle = Utils.findRequiredViewAsType(source, R.id.llToolbarTitle, "field 'mLlToolbarTitle'", AutoLinearLayout.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tvToolbarTitle, "field 'mToolbarTitle'", TextView.class);
    target.mToolbarSubTitle = Utils.findRequiredViewAsType(source, R.id.tvToolbarSubTitle, "field 'mToolbarSubTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are, so any later unbind stops at the null check
    // above.
    this.target = null;

    // Nulling every bound field drops the activity's references to the views it was bound to.
    target.mAppBar = null;
    target.mToolbar = null;
    target.mToolbarNavigation = null;
    target.mLlToolbarTitle = null;
    target.mToolbarTitle = null;
    target.mToolbarSubTitle = null;
  }
}
