/*
 * Exposes the list screen's index bar, pull-to-refresh frame, recycler view, empty-state text and
 * empty-state stub as final fields set once by the constructor. Instances come from the static
 * inflate and bindView methods. The public ones add DataBindingUtil's default component and
 * forward to deprecated overloads, which call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.fragment_book_list and cast the result to this type.
 */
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
 * Binding for R.layout.fragment_book_list. The empty-state layout sits behind a stub and has views only
 * after it is inflated.
 */
public abstract class IndexListBinding2 extends ViewDataBinding {
  @android.support.annotation.NonNull
  public final IndexBar indexBar;
  @android.support.annotation.NonNull
  public final PullClassicFrameLayout refreshLayout;
  @android.support.annotation.NonNull
  public final StarRecyclerview recyclerView;
  @android.support.annotation.NonNull
  public final TextView emptyText;
  /**
   * The proxy stands for the stub until it is inflated. Check emptyStub.isInflated() before
   * reading its root or binding, which are null before that.
   */
  @android.support.annotation.NonNull
  public final android.databinding.ViewStubProxy emptyStub;

  /**
   * The views, including the stub proxy, are stored as given without null checks, and
   * localFieldCount goes to ViewDataBinding.
   */
  public IndexListBinding2(Object bindingComponent, View root,
      int localFieldCount, IndexBar indexBar, PullClassicFrameLayout refreshLayout,
      StarRecyclerview recyclerView, TextView emptyText, android.databinding.ViewStubProxy emptyStub) {
    super(bindingComponent, root, localFieldCount);
    this.indexBar = indexBar;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.emptyText = emptyText;
    this.emptyStub = emptyStub;
  }

  @android.support.annotation.NonNull
  public static IndexListBinding2 inflate(@android.support.annotation.NonNull LayoutInflater inflater,
      @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Reads the default component at call time and hands it to the four-argument overload.
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static IndexListBinding2 bindView(@android.support.annotation.NonNull View view) {
    // The view must already be inflated from R.layout.fragment_book_list.
    return bindView(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @android.support.annotation.NonNull
  public static IndexListBinding2 inflate(@android.support.annotation.NonNull LayoutInflater inflater,
      @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable Object bindingComponent) {
    // The cast succeeds only if the binding made for this layout id is an IndexListBinding2.
    return (IndexListBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_book_list, root, attachToRoot, bindingComponent);
  }

  @android.support.annotation.NonNull
  public static IndexListBinding2 inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
    // Goes through the overload with no parent and attachToRoot false, so the caller adds
    // getRoot() to a hierarchy.
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @android.support.annotation.NonNull
  public static IndexListBinding2 inflate(@android.support.annotation.NonNull LayoutInflater inflater,
      @android.support.annotation.Nullable Object bindingComponent) {
    // A null parent means LayoutInflater does not apply the root's layout_ parameters.
    return (IndexListBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_book_list, null, false, bindingComponent);
  }

  @Deprecated
  public static IndexListBinding2 bindView(@android.support.annotation.NonNull View view,
      @android.support.annotation.Nullable Object bindingComponent) {
    // Throws ClassCastException if the binding found for the view is of another class.
    return (IndexListBinding2)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_book_list);
  }
}
