/*
 * Holds typed references to the views of the activity_publish_question layout, and offers static
 * ways to create the binding by inflating from a LayoutInflater or by binding an existing view.
 * Each of the three non-deprecated factories adds DataBindingUtil.getDefaultComponent() and
 * delegates to the deprecated overload of the same shape. That overload calls
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout constant and casts the
 * result. The class is abstract, so it is instantiated only through a subclass, which passes the
 * views to the constructor.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.vellano.vellano.widget.NoScrollGridView;
import com.lqr.emoji.EmotionLayout;
import com.zhy.autolayout.AutoFrameLayout;

/**
 * Each factory casts what ViewDataBinding returns for this layout to this type, so that object
 * must be a subclass of it or a ClassCastException is thrown.
 */
public abstract class ChatPanelBinding extends ViewDataBinding {

  @android.support.annotation.NonNull
  public final Button cancelButton;

  @android.support.annotation.NonNull
  public final Button sendButton;

  @android.support.annotation.NonNull
  public final CheckBox checkBox;

  @android.support.annotation.NonNull
  public final EmotionLayout emotionLayout;

  @android.support.annotation.NonNull
  public final EditText messageInput;

  @android.support.annotation.NonNull
  public final EditText titleInput;

  @android.support.annotation.NonNull
  public final AutoFrameLayout emojiPanel;

  @android.support.annotation.NonNull
  public final NoScrollGridView gridView;

  @android.support.annotation.NonNull
  public final ImageView imageAttach;

  @android.support.annotation.NonNull
  public final ImageView imageCamera;

  @android.support.annotation.NonNull
  public final ImageView imageEmoji;

  @android.support.annotation.NonNull
  public final ImageView imageVoice;

  @android.support.annotation.NonNull
  public final ImageView imageMore;

  @android.support.annotation.NonNull
  public final FrameLayout frameContent;

  @android.support.annotation.NonNull
  public final LinearLayout linearTop;

  @android.support.annotation.NonNull
  public final LinearLayout linearMiddle;

  @android.support.annotation.NonNull
  public final LinearLayout linearBottom;

  @android.support.annotation.NonNull
  public final RelativeLayout relativeRoot;

  @android.support.annotation.NonNull
  public final FrameLayout frameContentBottom;

  @android.support.annotation.NonNull
  public final RecyclerView recyclerView;

  @android.support.annotation.NonNull
  public final TextView textView1;

  @android.support.annotation.NonNull
  public final TextView textView2;

  @android.support.annotation.NonNull
  public final TextView textView3;

  /**
   * Parameters follow the field order, so a subclass must pass views in exactly this order.
   * Parameters of the same type, such as the two EditTexts or the five ImageViews, can be swapped
   * without any compile error.
   */
  public ChatPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancelButton, Button sendButton, CheckBox checkBox, EmotionLayout emotionLayout,
      EditText messageInput, EditText titleInput, AutoFrameLayout emojiPanel, NoScrollGridView gridView,
      ImageView imageAttach, ImageView imageCamera, ImageView imageEmoji, ImageView imageVoice,
      ImageView imageMore, FrameLayout frameContent, LinearLayout linearTop, LinearLayout linearMiddle,
      LinearLayout linearBottom, RelativeLayout relativeRoot, FrameLayout frameContentBottom,
      RecyclerView recyclerView, TextView textView1, TextView textView2, TextView textView3) {
    // ViewDataBinding is set up first, and _localFieldCount tells it how many observed local
    // fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.sendButton = sendButton;
    this.checkBox = checkBox;
    this.emotionLayout = emotionLayout;
    this.messageInput = messageInput;
    this.titleInput = titleInput;
    this.emojiPanel = emojiPanel;
    this.gridView = gridView;
    this.imageAttach = imageAttach;
    this.imageCamera = imageCamera;
    this.imageEmoji = imageEmoji;
    this.imageVoice = imageVoice;
    this.imageMore = imageMore;
    this.frameContent = frameContent;
    this.linearTop = linearTop;
    this.linearMiddle = linearMiddle;
    this.linearBottom = linearBottom;
    this.relativeRoot = relativeRoot;
    this.frameContentBottom = frameContentBottom;
    this.recyclerView = recyclerView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
  }

  @android.support.annotation.NonNull
  public static ChatPanelBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater,
      @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil.getDefaultComponent() as the component. Use the four-argument overload to pass another.
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and attachToRoot false through the deprecated two-argument
   * overload, so no parent's layout params are applied to the inflated root.
   */
  @android.support.annotation.NonNull
  public static ChatPanelBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view that was inflated from activity_publish_question, and adds the default
   * component.
   */
  public static ChatPanelBinding bind(@android.support.annotation.NonNull View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @android.support.annotation.NonNull
  public static ChatPanelBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater,
      @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable Object component) {
    // The constant activity_publish_question must stay the same in all three deprecated methods.
    return (ChatPanelBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_publish_question, root, attachToRoot, component);
  }

  /**
   * Equivalent to the four-argument overload with a null parent and attachToRoot false.
   */
  @Deprecated
  @android.support.annotation.NonNull
  public static ChatPanelBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater,
      @android.support.annotation.Nullable Object component) {
    return (ChatPanelBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_publish_question, null, false, component);
  }

  /**
   * Takes the component as Object and passes it first, which is the argument order
   * ViewDataBinding.bind uses rather than this method's order.
   */
  @Deprecated
  public static ChatPanelBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable Object component) {
    return (ChatPanelBinding) ViewDataBinding.bind(component, view, R.layout.activity_publish_question);
  }
}
