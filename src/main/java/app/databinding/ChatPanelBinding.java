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
 * Abstract holder for the 23 views of one layout. Subclasses pass them all through the
 * constructor.
 */
public abstract class ChatPanelBinding extends ViewDataBinding {

  @k.F_2
  public final Button cancelButton;

  @k.F_2
  public final Button sendButton;

  @k.F_2
  public final CheckBox checkBox;

  @k.F_2
  public final EmotionLayout emotionLayout;

  @k.F_2
  public final EditText messageInput;

  @k.F_2
  public final EditText titleInput;

  @k.F_2
  public final AutoFrameLayout emojiPanel;

  @k.F_2
  public final NoScrollGridView gridView;

  @k.F_2
  public final ImageView imageAttach;

  @k.F_2
  public final ImageView imageCamera;

  @k.F_2
  public final ImageView imageEmoji;

  @k.F_2
  public final ImageView imageVoice;

  @k.F_2
  public final ImageView imageMore;

  @k.F_2
  public final FrameLayout frameContent;

  @k.F_2
  public final LinearLayout linearTop;

  @k.F_2
  public final LinearLayout linearMiddle;

  @k.F_2
  public final LinearLayout linearBottom;

  @k.F_2
  public final RelativeLayout relativeRoot;

  @k.F_2
  public final FrameLayout frameContentBottom;

  @k.F_2
  public final RecyclerView recyclerView;

  @k.F_2
  public final TextView textView1;

  @k.F_2
  public final TextView textView2;

  @k.F_2
  public final TextView textView3;

  /**
   * Views are bound by position only. Neighbours share types: two Buttons, two EditTexts, five
   * ImageViews, three LinearLayouts and three TextViews. A swapped argument therefore compiles and
   * silently wires the wrong view. Keep this order in step with every subclass that calls it.
   */
  public ChatPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancelButton, Button sendButton, CheckBox checkBox, EmotionLayout emotionLayout,
      EditText messageInput, EditText titleInput, AutoFrameLayout emojiPanel, NoScrollGridView gridView,
      ImageView imageAttach, ImageView imageCamera, ImageView imageEmoji, ImageView imageVoice,
      ImageView imageMore, FrameLayout frameContent, LinearLayout linearTop, LinearLayout linearMiddle,
      LinearLayout linearBottom, RelativeLayout relativeRoot, FrameLayout frameContentBottom,
      RecyclerView recyclerView, TextView textView1, TextView textView2, TextView textView3) {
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

  @k.F_2
  public static ChatPanelBinding inflate(@k.F_2 LayoutInflater inflater,
      @k.G_2 ViewGroup root, boolean attachToRoot) {
    // Passes i.l_2.a() as the component. Use the four-argument overload to pass another.
    return inflate(inflater, root, attachToRoot, i.l_2.a());
  }

  @k.F_2
  public static ChatPanelBinding inflate(@k.F_2 LayoutInflater inflater) {
    return inflate(inflater, i.l_2.a());
  }

  public static ChatPanelBinding bind(@k.F_2 View view) {
    return bind(view, i.l_2.a());
  }

  @Deprecated
  @k.F_2
  public static ChatPanelBinding inflate(@k.F_2 LayoutInflater inflater,
      @k.G_2 ViewGroup root, boolean attachToRoot, @k.G_2 Object component) {
    // The constant 2131492943 must stay the same in all three deprecated methods.
    return (ChatPanelBinding) ViewDataBinding.a(inflater, 2131492943, root, attachToRoot, component);
  }

  @Deprecated
  @k.F_2
  public static ChatPanelBinding inflate(@k.F_2 LayoutInflater inflater,
      @k.G_2 Object component) {
    // With no parent and attachToRoot false, the view comes back detached.
    return (ChatPanelBinding) ViewDataBinding.a(inflater, 2131492943, null, false, component);
  }

  @Deprecated
  public static ChatPanelBinding bind(@k.F_2 View view, @k.G_2 Object component) {
    // Throws ClassCastException if the result is not a ChatPanelBinding.
    return (ChatPanelBinding) ViewDataBinding.a(component, view, 2131492943);
  }
}
