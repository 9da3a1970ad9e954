/*
 * Binds the same six app bar and toolbar fields of a BaseFragmentActivity. It takes ids from
 * ViewIds and fetches each view through the castRequiredView helper, then clears the fields on
 * unbind. The target is held only from construction until the first unbind; a second unbind finds
 * the null target and throws IllegalStateException.
 */
package com.pelvalor.mobileim.uikit.ui.base;

import binding.Utils;

import res.ResourceIds.ViewIds;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.zhy.autolayout.AutoLinearLayout;

import annotation.CallSuper;
import annotation.UiThread;

public class BaseFragmentActivity_ViewBinding implements Unbinder {
  public BaseFragmentActivity target;

  @UiThread
  public BaseFragmentActivity_ViewBinding(BaseFragmentActivity target) {
    // With no root given, the window's decor view is used, so lookups cover the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseFragmentActivity_ViewBinding(BaseFragmentActivity target, View source) {
    this.target = target;

    // Each call passes the root, the id, a label naming the target field and the view class
    // expected for that field.
    target.mAppBar = Utils.castRequiredView(source, ViewIds.appBar, "field 'mAppBar'", LinearLayout.class);
    target.mToolbar = Utils.castRequiredView(source, ViewIds.flToolbar, "field 'mToolbar'", FrameLayout.class);
    target.mToolbarNavigation = Utils.castRequiredView(source, ViewIds.ivToolbarNavigation, "field 'mToolbarNavigation'", ImageView.class);
    target.mLlToolbarTitle = Utils.castRequiredView(source, ViewIds.llToolbarTitle, "field 'mLlToolbarTitle'", AutoLinearLayout.class);
    target.mToolbarTitle = Utils.castRequiredView(source, ViewIds.tvToolbarTitle, "field 'mToolbarTitle'", TextView.class);
    target.mToolbarSubTitle = Utils.castRequiredView(source, ViewIds.tvToolbarSubTitle, "field 'mToolbarSubTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseFragmentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored target before the fields means a repeated unbind stops at the null check
    // above.
    this.target = null;

    target.mAppBar = null;
    target.mToolbar = null;
    target.mToolbarNavigation = null;
    target.mLlToolbarTitle = null;
    target.mToolbarTitle = null;
    target.mToolbarSubTitle = null;
  }
}
