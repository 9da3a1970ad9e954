/*
 * Abstract base for a comment input panel binding. It keeps references to the input field and its
 * frame, the emoji button and emotion panel, the send, tools and reply layouts, and two text
 * views. Its static factories inflate or bind the layout_answer_comment_publish layout: the
 * overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads, which hand the layout id to ViewDataBinding and cast the result to this type.
 */
package app.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;

public abstract class EmotionInputBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.EditText inputText;
    @NonNull
    public final com.zhy.autolayout.AutoFrameLayout inputFrame;
    @NonNull
    public final android.widget.ImageView emojiButton;
    @NonNull
    public final android.widget.LinearLayout sendLayout;
    @NonNull
    public final android.widget.LinearLayout toolsLayout;
    @NonNull
    public final android.widget.LinearLayout replyLayout;
    @NonNull
    public final android.widget.TextView replyText;
    @NonNull
    public final android.widget.TextView countText;
    @NonNull
    public final com.lqr.emoji.EmotionLayout emotionLayout;
    /**
     * Subclasses pass the views in this parameter order; emotion_ll is stored as emotionLayout and
     * textCount as countText.
     */
    public EmotionInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  com.lqr.emoji.EmotionLayout emotion_ll, android.widget.EditText inputText, com.zhy.autolayout.AutoFrameLayout inputFrame, android.widget.ImageView emojiButton, android.widget.LinearLayout sendLayout, android.widget.LinearLayout toolsLayout, android.widget.LinearLayout replyLayout, android.widget.TextView replyText, android.widget.TextView textCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emotionLayout = emotion_ll;
        this.inputText = inputText;
        this.inputFrame = inputFrame;
        this.emojiButton = emojiButton;
        this.sendLayout = sendLayout;
        this.toolsLayout = toolsLayout;
        this.replyLayout = replyLayout;
        this.replyText = replyText;
        this.countText = textCount;
    }

    @NonNull
    public static EmotionInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot follows the LayoutInflater rule: true adds the view to root, false only
        // uses root for layout parameters.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static EmotionInputBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    } 

    @Deprecated
    @NonNull
    public static EmotionInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast throws ClassCastException if the binding registered for this layout is not an
        // EmotionInputBinding.
        return (EmotionInputBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.layout_answer_comment_publish, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static EmotionInputBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static EmotionInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller adds the view itself.
        return (EmotionInputBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.layout_answer_comment_publish, null, false, bindingComponent);
    }
    @Deprecated
    public static EmotionInputBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view that is already inflated instead of creating one; the view must come from
        // this layout.
        return (EmotionInputBinding)android.databinding.ViewDataBinding.bind(bindingComponent, view, R.layout.layout_answer_comment_publish);
    }
}
