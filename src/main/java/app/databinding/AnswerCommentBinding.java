/*
 * Binds a user and a comment content bean onto an answer-comment row whose layout includes two
 * sub-comment layouts. Each setter stores its value, ORs a bit into mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears the flags under the lock, recomputes only the
 * texts whose bits are set, then runs both included sub-comment bindings. Changes reported by
 * those included bindings arrive through onFieldChange. invalidateAll, hasPendingBindings and
 * setLifecycleOwner all forward to both of them as well.
 */
package app.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.common.DateFormatter;

import com.developit.lib.widget.ImageTextView;
import com.vellano.vellano.R;
import com.vellano.vellano.common.MVVPSetters;
import com.vellano.vellano.ui.thought.model.CommentsBean;
import com.vellano.vellano.ui.user.model.User;

public class AnswerCommentBinding extends CommentItemBinding5 {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Beyond the user, content and full-refresh bits, bits 1 and 2 record changes reported by the
     * first and second included binding. The -1 start value is replaced by 16 when the constructor
     * calls invalidateAll.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout mboundView2;

    static {
        // The size 14 matches the count given to mapBindings. Slots 0 to 8 are tagged views, 9 and
        // 10 are the included bindings, and 11 to 13 are views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // Both includes sit inside the view at slot 2 (mboundView2) and use the same sub-comment
        // layout, so their bindings come back in objs[9] and objs[10].
        sIncludes.setIncludes(2, new String[]{"layout_item_answer_comment_sub", "layout_item_answer_comment_sub"}, new int[]{9, 10}, new int[]{R.layout.layout_item_answer_comment_sub, R.layout.layout_item_answer_comment_sub});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flag_button, 11);
        sViewsWithIds.put(R.id.second_container, 12);
        sViewsWithIds.put(R.id.second_view, 13);
    }

    public AnswerCommentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 14-slot array of views and included bindings,
        // which the three-argument constructor then casts into fields.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    public AnswerCommentBinding(DataBindingComponent bindingComponent, View root, Object[] objs) {
        // The 2 is the local field count: one observed slot per included binding, matching field
        // ids 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2, (ImageButton) objs[11], (ImageTextView) objs[7], (ImageTextView) objs[6], (ImageView) objs[1], (AnswerSubCommentBinding) objs[9], (AnswerSubCommentBinding) objs[10], (LinearLayout) objs[8], (LinearLayout) objs[0], (TextView) objs[4], (TextView) objs[3], (TextView) objs[12], (TextView) objs[5], (View) objs[13]);
        // The binding tags are cleared once mapBindings has used them to locate these views.
        firstActionView.setTag(null);
        secondActionView.setTag(null);
        avatarImage.setTag(null);
        firstContainer.setTag(null);
        secondContainer.setTag(null);
        mboundView2 = (LinearLayout) objs[2];
        mboundView2.setTag(null);
        nameText.setTag(null);
        timeText.setTag(null);
        countText.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass shows whatever user and content are set before
        // it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing because 16 alone satisfies both masks used in
            // executeBindings (20 and 24).
            this.mDirtyFlags = 16;
        }
        firstHolder.invalidateAll();
        secondHolder.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending if this row has any dirty bit, or if either included binding still has work.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.firstHolder.hasPendingBindings()) {
            return true;
        }
        if (this.secondHolder.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int fieldId, Object object, int fieldType) {
        switch (fieldId) {
            case 0:
                // Field ids 0 and 1 are the two included bindings' slots. Any other id is ignored
                // and reports no change.
                return onChangeFirstHolder((AnswerSubCommentBinding) object, fieldType);
            case 1:
                return onChangeSecondHolder((AnswerSubCommentBinding) object, fieldType);
        }
        return false;
    }

    private boolean onChangeSecondHolder(AnswerSubCommentBinding secondHolder, int fieldType) {
        // Only fieldType 0 is handled. It sets bit 2, which no mask in executeBindings tests, so
        // its effect here is to make the row report pending bindings.
        if (fieldType == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeFirstHolder(AnswerSubCommentBinding firstHolder, int fieldType) {
        if (fieldType == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        firstHolder.setLifecycleOwner(owner);
        secondHolder.setLifecycleOwner(owner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Dispatches by variable id. An id this layout does not declare returns false, so the
        // caller can tell the value was not applied.
        if (22 == variableId) {
            setUser((User) variable);
        } else {
            if (47 != variableId) {
                return false;
            }
            setContent((CommentsBean.ContentBean) variable);
        }
        return true;
    }

    @Override
    public void setUser(@Nullable User user) {
        this.user = user;
        synchronized (this) {
            // Bit 4 falls under mask 20 in executeBindings, so only the avatar and nickname are
            // refreshed.
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public void setContent(@Nullable CommentsBean.ContentBean content) {
        this.content = content;
        synchronized (this) {
            // Bit 8 falls under mask 24, so only the four content texts are refreshed.
            this.mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String user_nickname = null;
        String user_avatarUrl = null;
        String content_subCommentCountStr = null;
        String content_supportCountStr = null;
        String content_message = null;
        String content_postTimeStr = null;
        // Reading and clearing the flags in one locked block means a setter that runs during this
        // pass sets fresh bits that trigger another pass, rather than being wiped.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        User user = this.user;
        CommentsBean.ContentBean content = this.content;
        // bit 4: user changed, bit 8: content changed, bit 16: everything invalidated
        if ((dirtyFlags & 20) != 0 && user != null) {
            user_nickname = user.getNickname();
            user_avatarUrl = user.getAvatarUrl();
        }
        // Example: after setContent alone the flags are 8. 8 & 24 is nonzero, so this branch runs,
        // while 8 & 20 is zero and the avatar is left alone. With a null content both counts stay
        // 0, so the texts become "0" and "0" and the message is null.
        if ((dirtyFlags & 24) != 0) {
            int content_subCommentCount = 0;
            int content_supportCount = 0;
            String content_postTime = null;
            if (content != null) {
                content_message = content.getMessage();
                content_subCommentCount = content.getSubCommentCount();
                content_supportCount = content.getSupportCount();
                content_postTime = content.getPostTime();
            }
            content_subCommentCountStr = String.valueOf(content_subCommentCount);
            content_supportCountStr = String.valueOf(content_supportCount);
            // DateFormatter.format receives null when content is null or has no post time.
            content_postTimeStr = DateFormatter.format(content_postTime);
        }
        if ((dirtyFlags & 24) != 0) {
            TextViewBindingAdapter.setText(this.firstActionView, content_subCommentCountStr);
            TextViewBindingAdapter.setText(this.secondActionView, content_supportCountStr);
            TextViewBindingAdapter.setText(this.nameText, content_message);
            TextViewBindingAdapter.setText(this.countText, content_postTimeStr);
        }
        if ((dirtyFlags & 20) != 0) {
            // The avatar loader gets the default_recom_img drawable and the comment_item_icon_size
            // dimension. When user is null the URL passed is null.
            MVVPSetters.imageLoader(this.avatarImage, user_avatarUrl, getDrawableFromResource(this.avatarImage, R.drawable.default_recom_img), this.avatarImage.getResources().getDimension(R.dimen.comment_item_icon_size));
            TextViewBindingAdapter.setText(this.timeText, user_nickname);
        }
        // Both included bindings run at the end of every pass, whichever bits were set.
        executeBindingsOn(this.firstHolder);
        executeBindingsOn(this.secondHolder);
    }
}
