/*
 * Abstract binding for the layout fragment_my_question. It holds a PullClassicFrameLayout, a
 * RecyclerViewWithContextMenu and a ViewStubProxy. The proxy stands in for a ViewStub that may be
 * inflated later, so code using it must check whether it has been inflated before reaching its
 * view or binding. The static inflate and bind overloads create the concrete binding and fall back
 * to the default component.
 */
package app.databinding;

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

public abstract class PullRecyclerBinding extends ViewDataBinding {
  @NonNull
  public final PullClassicFrameLayout pullFrame;

  @NonNull
  public final RecyclerViewWithContextMenu recyclerView;

  /**
   * Unlike the other two fields, the proxy's view and binding exist only after its stub is
   * inflated.
   */
  @NonNull
  public final ViewStubProxy viewStubProxy;

  /**
   * All three references are stored as passed; the concrete subclass wraps the stub in the proxy
   * before calling this.
   */
  public PullRecyclerBinding(Object bindingComponent, View root, int localFieldCount,
      PullClassicFrameLayout pullFrame, RecyclerViewWithContextMenu recyclerView,
      ViewStubProxy viewStubProxy) {
    super(bindingComponent, root, localFieldCount);
    this.pullFrame = pullFrame;
    this.recyclerView = recyclerView;
    this.viewStubProxy = viewStubProxy;
  }

  @NonNull
  public static PullRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static PullRecyclerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PullRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The layout resource is named here and in the two-argument overload below.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_question, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static PullRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PullRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Detached inflation: the caller must attach getRoot() itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_question, null, false, bindingComponent);
  }

  @Deprecated
  public static PullRecyclerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes the library's binding for fragment_my_question extends this class.
    return (PullRecyclerBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_my_question);
  }
}
