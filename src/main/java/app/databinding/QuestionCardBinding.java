/*
 * Binds a question header: a cover image, a nickname and a title are filled from one variable,
 * question, which has variable id 40. setQuestion stores the model in mQuestion, sets bit 0x1,
 * notifies observers of id 40 and requests a rebind. invalidateAll sets bit 0x2. executeBindings
 * acts when either bit is set, reading the title and the anchor's nickname and avatar with null
 * guards. It then loads the avatar into coverImage and writes the two texts.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.vellano.vellano.R;
import com.vellano.vellano.common.MVVPSetters;
import com.vellano.vellano.ui.question.model.QuestionModel;
import com.vellano.vellano.ui.user.model.User;

public class QuestionCardBinding extends QuestionDetailBinding2  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final android.util.SparseIntArray viewsWithIds;

    static {
        // Ids fill slots 4 to 9; slots 1 to 3 hold the views the layout binds, and slot 0 is the
        // root.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.cover_image, 4);
        viewsWithIds.put(R.id.back_button, 5);
        viewsWithIds.put(R.id.refresh_button, 6);
        viewsWithIds.put(R.id.share_button, 7);
        viewsWithIds.put(R.id.top_layout, 8);
        viewsWithIds.put(R.id.title_text, 9);
    }

    // pending binding flags; all bits set until the first binding pass
    public long dirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public final android.widget.TextView nicknameText;

    public QuestionCardBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills ten slots; there are no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
    }

    public QuestionCardBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1], (android.widget.ImageView) bindings[5], (android.widget.LinearLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[0], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9], (com.vellano.vellano.widget.MediumBoldTextView) bindings[3]
        );
        this.coverImage.setTag(null);
        this.rightLayout.setTag(null);
        // nicknameText is held in this class, from slot 2, and is written in executeBindings.
        this.nicknameText = (android.widget.TextView) bindings[2];
        this.nicknameText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Uses a different bit from setQuestion's 0x1; executeBindings tests the mask 0x3, so
            // either path triggers the update.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 40 is accepted; the cast assumes the value is a QuestionModel or null.
        if (40 == variableId) {
            setQuestion((QuestionModel) variable);
        }
        else {
            // Returning false tells the caller this layout has no variable with that id.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setQuestion(@Nullable QuestionModel Question) {
        this.mQuestion = Question;
        synchronized (this) {
            // The bit is set under the same lock executeBindings uses to snapshot and clear.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The question is not observed, so changes inside the model after setQuestion reach the
        // views only through another setQuestion or invalidateAll.
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Reads mQuestion once, so the whole pass works from a single reference.
        QuestionModel Question = mQuestion;
        String TitleJavaLangString = null;
        User question_AnchorInfo = null;
        String question_AnchorInfoNickName = null;
        String question_AnchorInfoAvatar = null;

        // Example: after only setQuestion, the flags are 0x1 and 0x1 & 0x3 = 1, so the block runs;
        // after invalidateAll, 0x2 & 0x3 = 2, so it runs too. A null question leaves every value
        // null.
        if ((dirtyFlags & 0x3L) != 0) {


            if (Question != null) {
                // read question.Title
                TitleJavaLangString = Question.getTitle();
                // read question.anchorInfo
                question_AnchorInfo = Question.getAnchorInfo();
            }


            // A question with no anchor info still yields its title, while the nickname and avatar
            // stay null.
            if (question_AnchorInfo != null) {
                // read question.anchorInfo.nickName
                question_AnchorInfoNickName = question_AnchorInfo.getNickname();
                // read question.anchorInfo.avatar
                question_AnchorInfoAvatar = question_AnchorInfo.getAvatarUrl();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Passes the avatar URL, possibly null, together with a drawable and a dimension
            // resolved from coverImage's own resources.
            MVVPSetters.imageLoader(this.coverImage, question_AnchorInfoAvatar, ViewDataBinding.getDrawableFromResource(this.coverImage, 2131231585), this.coverImage.getResources().getDimension(2131165366));
            // TextViewBindingAdapter.setText returns early when the text is unchanged, so repeated
            // passes do not reset the TextView.
            TextViewBindingAdapter.setText(this.nicknameText, question_AnchorInfoNickName);
            TextViewBindingAdapter.setText(this.titleText, TitleJavaLangString);
        }
    }
}
