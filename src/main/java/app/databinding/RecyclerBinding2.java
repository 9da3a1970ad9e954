/*
 * Abstract binding for a list screen with a pull-to-refresh frame, a RecyclerViewWithContextMenu
 * and a ViewStubProxy, plus a bindable String. A subclass must implement setText, and getText only
 * returns mText, so it shows whatever the subclass stored there. The static methods reach one
 * layout through ViewDataBinding and cast the result to this type.
 */
package app.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.ViewStubProxy;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.vellano.vellano.widget.pull.PullClassicFrameLayout;
import com.vellano.vellano.widget.recyclerview.RecyclerViewWithContextMenu;

public abstract class RecyclerBinding2 extends ViewDataBinding {
  @NonNull
  public final PullClassicFrameLayout pullFrame;

  @NonNull
  public final RecyclerViewWithContextMenu recyclerView;

  /**
   * A ViewStubProxy holds the stub until it is inflated, then gives access to the inflated view or
   * binding.
   */
  @NonNull
  public final ViewStubProxy presenter;

  @Bindable
  public String mText;

  /**
   * The three views come from the subclass's slot array; none are checked for null here.
   */
  public RecyclerBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      PullClassicFrameLayout pullFrame, RecyclerViewWithContextMenu recyclerView,
      ViewStubProxy presenter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pullFrame = pullFrame;
    this.recyclerView = recyclerView;
    this.presenter = presenter;
  }

  @Nullable
  public String getText() {
    return mText;
  }

  /**
   * Each subclass supplies the body, and getText reflects the value only if the subclass assigns
   * mText.
   */
  public abstract void setText(@Nullable String Text);

  @NonNull
  public static RecyclerBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecyclerBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent gives a detached root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static RecyclerBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads meet here or in the next method with the same layout constant.
    return (RecyclerBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.activity_answer_drafts, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RecyclerBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (RecyclerBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.activity_answer_drafts, null, false, component);
  }

  @Deprecated
  public static RecyclerBinding2 bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated tree instead of creating one.
    return (RecyclerBinding2)ViewDataBinding.bind(component, view, R.layout.activity_answer_drafts);
  }
}
