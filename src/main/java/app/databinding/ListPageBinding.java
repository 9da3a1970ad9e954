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
 * Abstract holder for the nine views of a list page.
 */
public abstract class ListPageBinding extends ViewDataBinding {

  @k.F_2
  public final ImageButton backButton;

  @k.F_2
  public final PullClassicFrameLayout refreshLayout;

  @k.F_2
  public final RecyclerView recyclerView;

  @k.F_2
  public final RecyclerViewWithContextMenu contextRecyclerView;

  @k.F_2
  public final RelativeLayout headerLayout;

  @k.F_2
  public final RelativeLayout footerLayout;

  @k.F_2
  public final MediumBoldTextView titleText;

  @k.F_2
  public final MediumBoldTextView subtitleText;

  @k.F_2
  public final i.Y_2 emptyView;

  /**
   * Views bind by position. headerLayout and footerLayout share a type, as do titleText and
   * subtitleText. Swapping either adjacent pair compiles and exchanges the views.
   */
  public ListPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton backButton, PullClassicFrameLayout refreshLayout, RecyclerView recyclerView,
      RecyclerViewWithContextMenu contextRecyclerView, RelativeLayout headerLayout,
      RelativeLayout footerLayout, MediumBoldTextView titleText, MediumBoldTextView subtitleText,
      i.Y_2 emptyView) {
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

  @k.F_2
  public static ListPageBinding inflate(@k.F_2 LayoutInflater inflater, @k.G_2 ViewGroup root,
      boolean attachToRoot) {
    // Passes i.l_2.a() as the component. Use the four-argument overload to pass another.
    return inflate(inflater, root, attachToRoot, i.l_2.a());
  }

  @k.F_2
  public static ListPageBinding inflate(@k.F_2 LayoutInflater inflater) {
    return inflate(inflater, i.l_2.a());
  }

  public static ListPageBinding bind(@k.F_2 View view) {
    return bind(view, i.l_2.a());
  }

  @Deprecated
  @k.F_2
  public static ListPageBinding inflate(@k.F_2 LayoutInflater inflater, @k.G_2 ViewGroup root,
      boolean attachToRoot, @k.G_2 Object component) {
    // Keep 2131492903 identical across all three deprecated methods.
    return (ListPageBinding) ViewDataBinding.a(inflater, 2131492903, root, attachToRoot, component);
  }

  @Deprecated
  @k.F_2
  public static ListPageBinding inflate(@k.F_2 LayoutInflater inflater,
      @k.G_2 Object component) {
    // The result is detached because there is no parent and attachToRoot is false.
    return (ListPageBinding) ViewDataBinding.a(inflater, 2131492903, null, false, component);
  }

  @Deprecated
  public static ListPageBinding bind(@k.F_2 View view, @k.G_2 Object component) {
    // Throws ClassCastException if the result is not a ListPageBinding.
    return (ListPageBinding) ViewDataBinding.a(component, view, 2131492903);
  }
}
