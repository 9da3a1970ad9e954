/*
 * Abstract binding for R.layout.activity_book_search that exposes a title, an input field and its
 * container, a float layout for tags, a delete icon and two side panels. It also carries one
 * bindable String, text, which a subclass must push into the views through setText. getText only
 * reads the stored field, so it returns whatever the last setText stored, or null before any call.
 * Static factories inflate the layout or bind an existing view, with the short forms filling in
 * DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.vellano.vellano.R;

public abstract class TagLayoutBinding extends android.databinding.ViewDataBinding {
  @android.support.annotation.NonNull
  public final TextView titleText;
  @android.support.annotation.NonNull
  public final EditText inputField;
  @android.support.annotation.NonNull
  public final FrameLayout inputContainer;
  /**
   * A float layout that holds the tag views; children are added at runtime rather than mapped
   * here.
   */
  @android.support.annotation.NonNull
  public final com.developit.lib.widget.QMUIFloatLayout tagLayout;
  @android.support.annotation.NonNull
  public final ImageView deleteIcon;
  @android.support.annotation.NonNull
  public final android.widget.LinearLayout leftPanel;
  @android.support.annotation.NonNull
  public final android.widget.LinearLayout rightPanel;
  @Bindable
  public String text;
  /**
   * Seven views are taken positionally and stored after super; the order must match what the
   * subclass passes.
   */
  public TagLayoutBinding(Object bindingComponent, android.view.View root_, int localFieldCount
    , TextView titleText, EditText inputField, FrameLayout inputContainer
    , com.developit.lib.widget.QMUIFloatLayout tagLayout, ImageView deleteIcon, android.widget.LinearLayout leftPanel
    , android.widget.LinearLayout rightPanel) {
    super(bindingComponent, root_, localFieldCount);
    this.titleText = titleText;
    this.inputField = inputField;
    this.inputContainer = inputContainer;
    this.tagLayout = tagLayout;
    this.deleteIcon = deleteIcon;
    this.leftPanel = leftPanel;
    this.rightPanel = rightPanel;
  }
  /**
   * Abstract so the subclass both stores the value in text and schedules the rebind that shows it.
   */
  public abstract void setText(@android.support.annotation.Nullable String text);
  @android.support.annotation.Nullable
  public String getText() {
    // Returns the stored field with no lookup in the views, so text typed into inputField is not
    // reflected here.
    return text;
  }
  @android.support.annotation.NonNull
  public static TagLayoutBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @android.support.annotation.NonNull
  public static TagLayoutBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
    // Inflates with no parent through the component-only overload.
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @android.support.annotation.NonNull
  public static TagLayoutBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable Object component) {
    // Detached inflation: null parent and attachToRoot false.
    return (TagLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_book_search, null, false, component);
  }
  @Deprecated
  @android.support.annotation.NonNull
  public static TagLayoutBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable Object component) {
    // The caller picks the parent and whether to attach; the layout id is the same as in the other
    // overloads.
    return (TagLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_book_search, root, attachToRoot, component);
  }
  public static TagLayoutBinding bind(@android.support.annotation.NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static TagLayoutBinding bind(@android.support.annotation.NonNull View view,
      @android.support.annotation.Nullable Object component) {
    // The layout id tells the library which binding to build for the given view.
    return (TagLayoutBinding)ViewDataBinding.bind(component, view, R.layout.activity_book_search);
  }
}
