/*
 * Holds typed references to the views of one layout and offers static factories that inflate it or
 * attach to a view already inflated from it. The short inflate and bind overloads fill in
 * DataBindingUtil's default component and delegate to the overloads that take an explicit
 * component. Those overloads pass R.layout.layout_answer_comment_dialog to ViewDataBinding and
 * cast what comes back to this type. The class keeps no state besides the final view fields set
 * once in the constructor.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import android.databinding.DataBindingUtil;
import android.databinding.ViewStubProxy;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.vellano.vellano.widget.recyclerview.RecyclerViewWithContextMenu;

public abstract class ListPageBinding2 extends ViewDataBinding {
  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final FrameLayout listContainer;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final RecyclerViewWithContextMenu recyclerView;

  @NonNull
  public final TextView titleText;

  /**
   * Wraps a ViewStub; the view it inflates, and any binding for that view, stay null on this proxy
   * until the stub is inflated.
   */
  @NonNull
  public final ViewStubProxy emptyStub;

  /**
   * Called by a subclass with views it has already located in the inflated tree; _localFieldCount
   * tells ViewDataBinding how many observable fields it must track.
   */
  public ListPageBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton backButton, FrameLayout listContainer, LinearLayout leftLayout,
      LinearLayout rightLayout, RecyclerViewWithContextMenu recyclerView, TextView titleText,
      ViewStubProxy emptyStub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.listContainer = listContainer;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.emptyStub = emptyStub;
  }

  @NonNull
  public static ListPageBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent may return null when no default was ever set, and that null is passed on
    // unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ListPageBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListPageBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with root null the layout's own
    // root gets no parent layout params.
    return (ListPageBinding2)ViewDataBinding.<ListPageBinding2>inflateInternal(inflater, R.layout.layout_answer_comment_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ListPageBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListPageBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a view
    // hierarchy itself.
    return (ListPageBinding2)ViewDataBinding.<ListPageBinding2>inflateInternal(inflater, R.layout.layout_answer_comment_dialog, null, false, component);
  }

  @Deprecated
  public static ListPageBinding2 bind(@NonNull View view, @Nullable Object component) {
    // Binds to an existing view instead of inflating; the layout id is what the lookup uses, so
    // view should be the root of that layout.
    return (ListPageBinding2)bind(component, view, R.layout.layout_answer_comment_dialog);
  }
}
