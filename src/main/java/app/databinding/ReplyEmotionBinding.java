/*
 * Abstract binding for R.layout.activity_publish. It exposes an input EditText, an emotion area
 * made of an EmotionLayout, a container, a grid and a tab, a row of ImageView actions, a bottom
 * bar, a RecyclerView, three TextViews and an included TitleToolbarBinding. Static factories
 * inflate the layout or bind an existing view, and the short forms supply
 * DataBindingUtil.getDefaultComponent(). Every inflate path calls ViewDataBinding.inflateInternal
 * and every bind path calls ViewDataBinding.bind with this layout's id. The constructor stores
 * each view once and links the included toolbar binding to this one.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.vellano.vellano.R;

public abstract class ReplyEmotionBinding extends android.databinding.ViewDataBinding {
  @android.support.annotation.NonNull
  public final com.lqr.emoji.EmotionLayout emotionLayout;
  @android.support.annotation.NonNull
  public final android.widget.EditText inputText;
  @android.support.annotation.NonNull
  public final com.zhy.autolayout.AutoFrameLayout emotionContainer;
  @android.support.annotation.NonNull
  public final com.vellano.vellano.widget.NoScrollGridView emotionGrid;
  @android.support.annotation.NonNull
  public final com.developit.lib.widget.ImageTextView emotionTab;
  @android.support.annotation.NonNull
  public final android.widget.ImageView imageEmoji;
  @android.support.annotation.NonNull
  public final android.widget.ImageView imageAt;
  @android.support.annotation.NonNull
  public final android.widget.ImageView imageCamera;
  @android.support.annotation.NonNull
  public final android.widget.ImageView imagePicture;
  @android.support.annotation.NonNull
  public final android.widget.ImageView imageVoice;
  @android.support.annotation.NonNull
  public final android.widget.ImageView imageSend;
  @android.support.annotation.NonNull
  public final android.widget.FrameLayout moreContainer;
  @android.support.annotation.NonNull
  public final android.widget.LinearLayout bottomBar;
  /**
   * Not a view but the nested binding of an included toolbar layout, so it keeps its own dirty
   * state and binding pass.
   */
  @android.support.annotation.NonNull
  public final TitleToolbarBinding titleToolbar;
  @android.support.annotation.NonNull
  public final android.widget.FrameLayout contentContainer;
  /**
   * A support-library RecyclerView inside the content area, exposed so callers can attach an
   * adapter.
   */
  @android.support.annotation.NonNull
  public final android.support.v7.widget.RecyclerView recyclerView;
  @android.support.annotation.NonNull
  public final android.widget.TextView cancelText;
  @android.support.annotation.NonNull
  public final android.widget.TextView confirmText;
  @android.support.annotation.NonNull
  public final android.widget.TextView countText;
  /**
   * Parameter order matters: the subclass passes mapped slots positionally, so reordering these
   * parameters would silently put views in the wrong fields.
   */
  public ReplyEmotionBinding(Object bindingComponent, android.view.View root_, int localFieldCount
    , com.lqr.emoji.EmotionLayout emotionLayout, android.widget.EditText inputText, com.zhy.autolayout.AutoFrameLayout emotionContainer
    , com.vellano.vellano.widget.NoScrollGridView emotionGrid, com.developit.lib.widget.ImageTextView emotionTab, android.widget.ImageView imageEmoji
    , android.widget.ImageView imageAt, android.widget.ImageView imageCamera, android.widget.ImageView imagePicture
    , android.widget.ImageView imageVoice, android.widget.ImageView imageSend, android.widget.FrameLayout moreContainer
    , android.widget.LinearLayout bottomBar, TitleToolbarBinding titleToolbar, android.widget.FrameLayout contentContainer
    , android.support.v7.widget.RecyclerView recyclerView, android.widget.TextView cancelText, android.widget.TextView confirmText
    , android.widget.TextView countText) {
    super(bindingComponent, root_, localFieldCount);
    this.emotionLayout = emotionLayout;
    this.inputText = inputText;
    this.emotionContainer = emotionContainer;
    this.emotionGrid = emotionGrid;
    this.emotionTab = emotionTab;
    this.imageEmoji = imageEmoji;
    this.imageAt = imageAt;
    this.imageCamera = imageCamera;
    this.imagePicture = imagePicture;
    this.imageVoice = imageVoice;
    this.imageSend = imageSend;
    this.moreContainer = moreContainer;
    this.bottomBar = bottomBar;
    this.titleToolbar = titleToolbar;
    // Marks this binding as the container of the toolbar's binding; it is called right after the
    // field is set, so the toolbar is linked before construction ends.
    setContainedBinding(this.titleToolbar);
    // The remaining fields are plain assignments with no further wiring.
    this.contentContainer = contentContainer;
    this.recyclerView = recyclerView;
    this.cancelText = cancelText;
    this.confirmText = confirmText;
    this.countText = countText;
  }
  @android.support.annotation.NonNull
  public static ReplyEmotionBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and defers to the full overload.
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @android.support.annotation.NonNull
  public static ReplyEmotionBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
    // Inflates with no parent by way of the component-only overload.
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @android.support.annotation.NonNull
  public static ReplyEmotionBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable Object component) {
    // Detached inflation: a null parent and attachToRoot false.
    return (ReplyEmotionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_publish, null, false, component);
  }
  @Deprecated
  @android.support.annotation.NonNull
  public static ReplyEmotionBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable Object component) {
    // Attaches to root only when attachToRoot is true; otherwise root is used only for layout
    // params.
    return (ReplyEmotionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_publish, root, attachToRoot, component);
  }
  public static ReplyEmotionBinding bind(@android.support.annotation.NonNull View view) {
    // Wraps an existing view from this layout using the default component.
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ReplyEmotionBinding bind(@android.support.annotation.NonNull View view,
      @android.support.annotation.Nullable Object component) {
    // The layout id selects which binding the library builds for the given view.
    return (ReplyEmotionBinding)ViewDataBinding.bind(component, view, R.layout.activity_publish);
  }
}
