package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.vellano.vellano.R;
import com.vellano.vellano.widget.pull.PullClassicFrameLayout;
import com.vellano.vellano.widget.recyclerview.StarRecyclerview;
import com.mcxtzhang.indexlib.indexbar.widget.IndexBar;

/**
 * Binding for R.layout.index_list. The empty-state layout sits behind a stub and has views only
 * after it is inflated.
 */
public abstract class IndexListBinding2 extends ViewDataBinding {
  @annotation.NonNull
  public final IndexBar indexBar;
  @annotation.NonNull
  public final PullClassicFrameLayout refreshLayout;
  @annotation.NonNull
  public final StarRecyclerview recyclerView;
  @annotation.NonNull
  public final TextView emptyText;
  /**
   * Reach the stub's content through this proxy, since the ViewStub itself is replaced from the
   * hierarchy when it inflates.
   */
  @annotation.NonNull
  public final binding.ViewStubProxy emptyStub;

  public IndexListBinding2(Object bindingComponent, View root,
      int localFieldCount, IndexBar indexBar, PullClassicFrameLayout refreshLayout,
      StarRecyclerview recyclerView, TextView emptyText, binding.ViewStubProxy emptyStub) {
    super(bindingComponent, root, localFieldCount);
    this.indexBar = indexBar;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.emptyText = emptyText;
    this.emptyStub = emptyStub;
  }

  @annotation.NonNull
  public static IndexListBinding2 inflate(@annotation.NonNull LayoutInflater inflater,
      @annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. attachToRoot decides whether the inflated view is added
    // to root.
    return inflate(inflater, root, attachToRoot, binding.DataBindingUtil.getDefaultComponent());
  }

  public static IndexListBinding2 bindView(@annotation.NonNull View view) {
    // The view must already be inflated from R.layout.index_list.
    return bindView(view, binding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @annotation.NonNull
  public static IndexListBinding2 inflate(@annotation.NonNull LayoutInflater inflater,
      @annotation.Nullable ViewGroup root, boolean attachToRoot, @annotation.Nullable Object bindingComponent) {
    return (IndexListBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.index_list, root, attachToRoot, bindingComponent);
  }

  @annotation.NonNull
  public static IndexListBinding2 inflate(@annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, binding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @annotation.NonNull
  public static IndexListBinding2 inflate(@annotation.NonNull LayoutInflater inflater,
      @annotation.Nullable Object bindingComponent) {
    // With no parent, the root's layout_* attributes are ignored and the caller attaches the view.
    return (IndexListBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.index_list, null, false, bindingComponent);
  }

  @Deprecated
  public static IndexListBinding2 bindView(@annotation.NonNull View view,
      @annotation.Nullable Object bindingComponent) {
    return (IndexListBinding2)ViewDataBinding.bind(bindingComponent, view, R.layout.index_list);
  }
}
