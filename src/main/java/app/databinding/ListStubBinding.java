/*
 * Abstract binding for R.layout.fragment_location_list that holds a ListView and a ViewStubProxy
 * wrapping a ViewStub, plus factories that inflate the layout or bind to an existing view. The
 * ViewStubProxy lets code reach the stub before it is inflated and reach the stub's own binding
 * afterwards. Every inflate path ends in ViewDataBinding.inflateInternal and every bind path ends
 * in ViewDataBinding.bind, always with this layout's id.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.vellano.vellano.R;

public abstract class ListStubBinding extends android.databinding.ViewDataBinding {
  @android.support.annotation.NonNull
  public final ListView listView;
  /**
   * The proxy stands in for the ViewStub, so this reference stays valid after the stub replaces
   * itself with its inflated layout.
   */
  @android.support.annotation.NonNull
  public final android.databinding.ViewStubProxy viewStub;
  /**
   * Takes the proxy already built; the subclass wraps the raw ViewStub before calling here.
   */
  public ListStubBinding(Object bindingComponent, android.view.View root_, int localFieldCount
    , ListView listView, android.databinding.ViewStubProxy viewStub) {
    super(bindingComponent, root_, localFieldCount);
    this.listView = listView;
    this.viewStub = viewStub;
  }
  @android.support.annotation.NonNull
  public static ListStubBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and forwards to the full overload.
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @android.support.annotation.NonNull
  public static ListStubBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
    // Forwards with the default component; the result is inflated with no parent.
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @android.support.annotation.NonNull
  public static ListStubBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable Object component) {
    // Inflates detached: no parent, not attached.
    return (ListStubBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_location_list, null, false, component);
  }
  @Deprecated
  @android.support.annotation.NonNull
  public static ListStubBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable Object component) {
    // Lets the caller choose the parent and whether to attach, with the same layout id as the
    // other overloads.
    return (ListStubBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_location_list, root, attachToRoot, component);
  }
  public static ListStubBinding bind(@android.support.annotation.NonNull View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ListStubBinding bind(@android.support.annotation.NonNull View view,
      @android.support.annotation.Nullable Object component) {
    // Casts the library's result for this layout id to ListStubBinding.
    return (ListStubBinding)ViewDataBinding.bind(component, view, R.layout.fragment_location_list);
  }
}
