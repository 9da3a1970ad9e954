/*
 * Holds final references to nine views of the activity_bud_activity layout, one of them a
 * ViewStubProxy. The non-deprecated factories add DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated overloads. Those call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.activity_bud_activity and cast the result to this type. The
 * constructor assigns each field once, so the referenced views stay fixed for the binding's
 * lifetime.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import com.vellano.vellano.widget.MediumBoldTextView;
import com.vellano.vellano.widget.pull.PullClassicFrameLayout;
import com.vellano.vellano.widget.recyclerview.RecyclerViewWithContextMenu;

/**
 * Abstract, so the cast in each factory needs the binding created for activity_bud_activity to be
 * a subclass of this type.
 */
public abstract class ListPageBinding extends ViewDataBinding {

  @android.support.annotation.NonNull
  public final ImageButton backButton;

  @android.support.annotation.NonNull
  public final PullClassicFrameLayout refreshLayout;

  @android.support.annotation.NonNull
  public final RecyclerView recyclerView;

  /**
   * This field has the RecyclerViewWithContextMenu type and is separate from recyclerView, so code
   * that needs that type must use this field.
   */
  @android.support.annotation.NonNull
  public final RecyclerViewWithContextMenu contextRecyclerView;

  @android.support.annotation.NonNull
  public final RelativeLayout headerLayout;

  @android.support.annotation.NonNull
  public final RelativeLayout footerLayout;

  @android.support.annotation.NonNull
  public final MediumBoldTextView titleText;

  @android.support.annotation.NonNull
  public final MediumBoldTextView subtitleText;

  /**
   * Holds a proxy, not the stubbed view: the real view exists only after the ViewStub is inflated,
   * which isInflated() reports, and until then getRoot() on the proxy returns null.
   */
  @android.support.annotation.NonNull
  public final android.databinding.ViewStubProxy emptyView;

  /**
   * Parameter order matches field order. headerLayout and footerLayout share a type, as do
   * titleText and subtitleText, so swapped arguments compile without error.
   */
  public ListPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton backButton, PullClassicFrameLayout refreshLayout, RecyclerView recyclerView,
      RecyclerViewWithContextMenu contextRecyclerView, RelativeLayout headerLayout,
      RelativeLayout footerLayout, MediumBoldTextView titleText, MediumBoldTextView subtitleText,
      android.databinding.ViewStubProxy emptyView) {
    // ViewDataBinding must be constructed first; the count passed in sets how many observed local
    // fields it tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.contextRecyclerView = contextRecyclerView;
    this.headerLayout = headerLayout;
    this.footerLayout = footerLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.emptyView = emptyView;
  }

  @android.support.annotation.NonNull
  public static ListPageBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes DataBindingUtil.getDefaultComponent() as the component. Use the four-argument overload to pass another.
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and attachToRoot false through the two-argument deprecated
   * overload.
   */
  @android.support.annotation.NonNull
  public static ListPageBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * For a view already inflated from activity_bud_activity; adds the default component.
   */
  public static ListPageBinding bind(@android.support.annotation.NonNull View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @android.support.annotation.NonNull
  public static ListPageBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root,
      boolean attachToRoot, @android.support.annotation.Nullable Object component) {
    // Keep activity_bud_activity identical across all three deprecated methods.
    return (ListPageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_bud_activity, root, attachToRoot, component);
  }

  /**
   * Equivalent to the four-argument overload with a null parent and attachToRoot false.
   */
  @Deprecated
  @android.support.annotation.NonNull
  public static ListPageBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater,
      @android.support.annotation.Nullable Object component) {
    return (ListPageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_bud_activity, null, false, component);
  }

  /**
   * The component is the first argument of ViewDataBinding.bind, ahead of the view and the layout
   * id.
   */
  @Deprecated
  public static ListPageBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable Object component) {
    return (ListPageBinding) ViewDataBinding.bind(component, view, R.layout.activity_bud_activity);
  }
}
