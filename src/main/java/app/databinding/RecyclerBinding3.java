/*
 * Exposes a single StarRecyclerview from one layout, with no bindable variables. Overloads without
 * a component pass DataBindingUtil's default component to deprecated overloads. Those inflate or
 * bind the layout through ViewDataBinding and cast the result to this type.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.databinding.DataBindingUtil;
import com.vellano.vellano.widget.recyclerview.StarRecyclerview;

public abstract class RecyclerBinding3 extends ViewDataBinding {
  @NonNull
  public final StarRecyclerview recyclerView;

  /**
   * The recycler view arrives already located; this class only stores it.
   */
  public RecyclerBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      StarRecyclerview recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static RecyclerBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static RecyclerBinding3 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false takes layout parameters from root without adding the view to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_invite_reply, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerBinding3 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view gets no parent layout parameters until it is attached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_invite_reply, null, false, component);
  }

  @Deprecated
  public static RecyclerBinding3 bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the binding registered for view's layout is a RecyclerBinding3.
    return (RecyclerBinding3)ViewDataBinding.bind(component, view, R.layout.fragment_invite_reply);
  }
}
