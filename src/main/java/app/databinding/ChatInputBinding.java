/*
 * Abstract binding for the layout activity_reply_question that keeps one final reference per view
 * of a chat input area: buttons, a checkbox, an emotion panel, an edit text, image and text views,
 * and two nested bindings for included layouts. A concrete subclass finds these views in the
 * inflated tree and passes them to the constructor. The static inflate and bind overloads create
 * that subclass through the data binding library, and all of them use the same layout resource.
 */
package app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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

public abstract class ChatInputBinding extends ViewDataBinding {
  @NonNull
  public final Button firstButton;

  @NonNull
  public final Button secondButton;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final EmotionLayout emotionLayout;

  @NonNull
  public final EditText inputEditText;

  @NonNull
  public final AutoFrameLayout autoFrameLayout;

  @NonNull
  public final NoScrollGridView gridView;

  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final ImageView rightImage;

  @NonNull
  public final ImageView middleImage;

  @NonNull
  public final ImageView faceImage;

  @NonNull
  public final ImageView sendImage;

  /**
   * A nested binding, not a plain view: it has its own pending bindings and rebind cycle, and the
   * constructor registers it as a contained binding of this one.
   */
  @NonNull
  public final GifChronometerBinding2 audioRecord;

  @NonNull
  public final FrameLayout audioFrame;

  @NonNull
  public final GifItemBinding recordPreview;

  @NonNull
  public final LinearLayout linearLayoutLeft;

  @NonNull
  public final LinearLayout linearLayoutRight;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  /**
   * localFieldCount tells the base class how many observable slots to reserve for change tracking.
   * The views are stored exactly as passed, so a subclass must pass them in this order. Several
   * arguments share a type, so a swapped pair would still compile.
   */
  public ChatInputBinding(Object bindingComponent, View root, int localFieldCount,
      Button firstButton, Button secondButton, CheckBox checkBox, EmotionLayout emotionLayout,
      EditText inputEditText, AutoFrameLayout autoFrameLayout, NoScrollGridView gridView,
      ImageView leftImage, ImageView rightImage, ImageView middleImage, ImageView faceImage,
      ImageView sendImage, GifChronometerBinding2 audioRecord, FrameLayout audioFrame,
      GifItemBinding recordPreview, LinearLayout linearLayoutLeft, LinearLayout linearLayoutRight,
      RelativeLayout relativeLayout, FrameLayout frameContainer, TextView textView1,
      TextView textView2, TextView textView3, TextView textView4) {
    super(bindingComponent, root, localFieldCount);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.checkBox = checkBox;
    this.emotionLayout = emotionLayout;
    this.inputEditText = inputEditText;
    this.autoFrameLayout = autoFrameLayout;
    this.gridView = gridView;
    this.leftImage = leftImage;
    this.rightImage = rightImage;
    this.middleImage = middleImage;
    this.faceImage = faceImage;
    this.sendImage = sendImage;
    this.audioRecord = audioRecord;
    // Registers the nested binding with this one, so its rebind requests go through this binding
    // instead of being scheduled on their own.
    setContainedBinding(this.audioRecord);
    this.audioFrame = audioFrame;
    this.recordPreview = recordPreview;
    // Same registration for the second nested binding.
    setContainedBinding(this.recordPreview);
    this.linearLayoutLeft = linearLayoutLeft;
    this.linearLayoutRight = linearLayoutRight;
    this.relativeLayout = relativeLayout;
    this.frameContainer = frameContainer;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
  }

  /**
   * Uses the app's default binding component. When attachToRoot is true the inflated view is added
   * to root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ChatInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static ChatInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // Every inflate overload ends here or in the two-argument form below, so the layout resource
    // is named in these two places; inflateInternal returns the concrete binding the library has
    // for that layout.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_reply_question, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ChatInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent and attachToRoot false, the caller gets a detached view and must add
    // getRoot() to a hierarchy itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_reply_question, null, false, bindingComponent);
  }

  @Deprecated
  public static ChatInputBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes that the binding the library creates for activity_reply_question is a
    // subclass of this type.
    return (ChatInputBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_reply_question);
  }
}
