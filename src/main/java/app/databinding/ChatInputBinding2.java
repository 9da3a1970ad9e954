/*
 * Holds typed references to the views of one inflated layout and offers static factories that
 * either inflate that layout or attach to a view already inflated from it. A concrete subclass
 * resolves every view and hands it to the constructor, which stores each one in a public final
 * field so callers reach views without lookups. The overloads without a component fill in
 * DataBindingUtil's default component and delegate to the deprecated overloads. Only those
 * deprecated overloads name R.layout.layout_article_comment_publish and cast ViewDataBinding's
 * result. No bindable variables are declared, so the only state here is the view references.
 */
package app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.developit.lib.widget.ImageTextView;
import com.lqr.emoji.EmotionLayout;
import com.zhy.autolayout.AutoFrameLayout;

public abstract class ChatInputBinding2 extends ViewDataBinding {
  /**
   * Every view field is assigned exactly once in the constructor and marked non-null, so a
   * subclass passing a null view would break that promise for every caller.
   */
  @NonNull
  public final ImageView voiceButton;

  @NonNull
  public final ImageView emojiButton;

  @NonNull
  public final EmotionLayout emotionLayout;

  @NonNull
  public final EditText inputEdit;

  @NonNull
  public final AutoFrameLayout addLayout;

  @NonNull
  public final RecyclerView messageList;

  @NonNull
  public final ImageTextView imageText;

  @NonNull
  public final ImageView photoButton;

  @NonNull
  public final ImageView cameraButton;

  @NonNull
  public final ImageView fileButton;

  @NonNull
  public final ImageView locationButton;

  @NonNull
  public final ImageView redPacketButton;

  @NonNull
  public final ImageView moreButton;

  @NonNull
  public final LinearLayout panelOne;

  @NonNull
  public final LinearLayout panelTwo;

  @NonNull
  public final LinearLayout panelThree;

  @NonNull
  public final LinearLayout panelFour;

  @NonNull
  public final RelativeLayout rootPanel;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final View divider;

  public ChatInputBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView voiceButton, ImageView emojiButton, EmotionLayout emotionLayout,
      EditText inputEdit, AutoFrameLayout addLayout, RecyclerView messageList,
      ImageTextView imageText, ImageView photoButton, ImageView cameraButton,
      ImageView fileButton, ImageView locationButton, ImageView redPacketButton,
      ImageView moreButton, LinearLayout panelOne, LinearLayout panelTwo,
      LinearLayout panelThree, LinearLayout panelFour, RelativeLayout rootPanel,
      TextView hintText, View divider) {
    // The local field count tells ViewDataBinding how many observable fields the concrete binding
    // listens to, so it can size its listener storage.
    super(_bindingComponent, _root, _localFieldCount);
    this.voiceButton = voiceButton;
    this.emojiButton = emojiButton;
    this.emotionLayout = emotionLayout;
    this.inputEdit = inputEdit;
    this.addLayout = addLayout;
    this.messageList = messageList;
    this.imageText = imageText;
    this.photoButton = photoButton;
    this.cameraButton = cameraButton;
    this.fileButton = fileButton;
    this.locationButton = locationButton;
    this.redPacketButton = redPacketButton;
    this.moreButton = moreButton;
    this.panelOne = panelOne;
    this.panelTwo = panelTwo;
    this.panelThree = panelThree;
    this.panelFour = panelFour;
    this.rootPanel = rootPanel;
    this.hintText = hintText;
    this.divider = divider;
  }

  @NonNull
  public static ChatInputBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters and the caller attaches the view, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ChatInputBinding2 bind(@NonNull View view) {
    // Nothing is inflated here; view has to be the root of this same layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatInputBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on the library mapping this layout id to a ChatInputBinding2 subclass; any
    // other mapping would end in a ClassCastException.
    return (ChatInputBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.layout_article_comment_publish, root, attachToRoot, component);
  }

  @NonNull
  public static ChatInputBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatInputBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument form with a null parent and attachToRoot false, so the
    // returned root is detached and gets no layout parameters from a container.
    return (ChatInputBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.layout_article_comment_publish, null, false, component);
  }

  @Deprecated
  public static ChatInputBinding2 bind(@NonNull View view, @Nullable Object component) {
    return (ChatInputBinding2)ViewDataBinding.bind(component, view, R.layout.layout_article_comment_publish);
  }
}
