/*
 * Binds a comment row to a User and a CommentsBean.ContentBean. setUser and setContentBean set
 * dirty bits 0x4 and 0x8. executeBindings then fills the avatar and nickname from the user, and
 * the two counts, the time and a name label from the content bean. Two included bindings, a
 * MediaItemBinding2 in slot 8 and an ExpandableTextBinding2 in slot 9, run at the end of every
 * pass and count toward hasPendingBindings. They also receive invalidateAll and the lifecycle
 * owner, and are observed as local fields 0 and 1. invalidateAll's 0x10 bit is in both masks, so
 * it refreshes every view.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.common.DateFormatter;
import app.net.StringUtils;

import com.developit.lib.widget.ImageTextView;
import com.vellano.vellano.R;
import com.vellano.vellano.common.MVVPSetters;
import com.vellano.vellano.ui.thought.model.CommentsBean;
import com.vellano.vellano.ui.user.model.User;

public class CommentItemBinding4 extends ThoughtItemBinding {

    @android.support.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @android.support.annotation.Nullable
    public static final SparseIntArray viewIds;

    static {
        // Fifteen slots. The view in slot 0 includes layout_comment_pic_text, whose binding goes
        // into slot 8, and the view in slot 7 includes layout_comment_sub, whose binding goes into
        // slot 9.
        includedLayouts = new ViewDataBinding.IncludedLayouts(15);
        includedLayouts.setIncludes(0, new String[]{"layout_comment_pic_text"}, new int[]{8}, new int[]{R.layout.layout_comment_pic_text});
        includedLayouts.setIncludes(7, new String[]{"layout_comment_sub"}, new int[]{9}, new int[]{R.layout.layout_comment_sub});
        // Views located by id fill slots 10 to 14.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.replyContainer, 10);
        viewIds.put(R.id.commentSource, 11);
        viewIds.put(R.id.vMoreReply, 12);
        viewIds.put(R.id.more_action_comment, 13);
        viewIds.put(R.id.mainCommentReply, 14);
    }

    /**
     * Bits: 0x1 and 0x2 for changes in the two included bindings, 0x4 for the user, 0x8 for the
     * content bean and 0x10 for invalidateAll; it starts as all ones.
     */
    public long dirtyFlags = -1L;

    @android.support.annotation.NonNull
    public final LinearLayout commentRoot;

    @android.support.annotation.NonNull
    public final TextView nickname;

    @android.support.annotation.NonNull
    public final TextView subCount;

    @android.support.annotation.NonNull
    public final TextView supportCount;

    public CommentItemBinding4(@android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent,
            @android.support.annotation.NonNull View root) {
        // Maps the root into 15 slots, including the two included bindings, then delegates to the
        // array constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15,
                includedLayouts, viewIds));
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable) {
        // Id 22 takes a User and id 47 a CommentsBean.ContentBean, each cast without a check; any
        // other id returns false.
        boolean variableSet = true;
        if (22 == variableId) {
            setUser((User) variable);
        } else if (47 == variableId) {
            setContentBean((CommentsBean.ContentBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the lock, so bits set by a concurrent setter survive
        // for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        User userGetter = user;
        CommentsBean.ContentBean contentBeanGetter = contentBean;

        java.lang.String bindingNicknamev = null;
        java.lang.String bindingAvatarUrlv1 = null;
        // Mask 0x14 is the user bit or invalidateAll. With a null user, nickname and avatar URL
        // stay null, so the nickname view is cleared and the loader gets a null URL.
        if ((dirtyFlags & 0x14L) != 0) {
            if (userGetter != null) {
                bindingNicknamev = userGetter.getNickname();
                bindingAvatarUrlv1 = userGetter.getAvatarUrl();
            }
        }

        int commentBeanSubCommentCountbindingSuoAoImagevv = 0;
        int supportCountValue = 0;
        java.lang.String postTimeValue = null;
        java.lang.String stringUtils$formatStringUtils$formatvv = null;
        java.lang.String stringUtils$formatStringUtils$formatvvv1 = null;
        java.lang.String dateFormatter$formateddateFormatterv = null;
        java.lang.String commentBeanLocalNamecommentBeanPubLocalNamevv = null;
        boolean bindingLikeView_VMrealNamev3 = false;
        boolean stringUtils$notEmptycommentBeanLocalNamevvv1 = false;
        java.lang.String bindingLikeView_VMrealNamevv = null;
        java.lang.String commentBeanLocalNamev = null;
        // Mask 0x18 is the content-bean bit or invalidateAll. A null bean leaves both counts at 0
        // and the strings null, so both count views show formatCount(0).
        if ((dirtyFlags & 0x18L) != 0) {

            if (contentBeanGetter != null) {
                commentBeanLocalNamev = contentBeanGetter.getLocalName();
                commentBeanSubCommentCountbindingSuoAoImagevv = contentBeanGetter.getSubCommentCount();
                supportCountValue = contentBeanGetter.getSupportCount();
                postTimeValue = contentBeanGetter.getPostTime();
                commentBeanLocalNamecommentBeanPubLocalNamevv = contentBeanGetter.getPubLocalName();
            }

            // Both names are tested for emptiness before any view is set, because the label's text
            // and its visibility depend on them together.
            stringUtils$notEmptycommentBeanLocalNamevvv1 = !StringUtils.isEmpty(commentBeanLocalNamev);
            stringUtils$formatStringUtils$formatvv = StringUtils.formatCount(commentBeanSubCommentCountbindingSuoAoImagevv);
            stringUtils$formatStringUtils$formatvvv1 = StringUtils.formatCount(supportCountValue);
            dateFormatter$formateddateFormatterv = DateFormatter.formatTime(postTimeValue);
            bindingLikeView_VMrealNamev3 = !StringUtils.isEmpty(commentBeanLocalNamecommentBeanPubLocalNamevv);
            if ((dirtyFlags & 0x18L) != 0) {
                if (stringUtils$notEmptycommentBeanLocalNamevvv1) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x18L) != 0) {
                if (bindingLikeView_VMrealNamev3) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
        }

        int bindingLikeView_VMrealNameVISIBLEGONEvv = 0;
        if ((dirtyFlags & 0x18L) != 0) {

            // prefer pubLocalName, fall back to localName; hidden only when both are empty
            bindingLikeView_VMrealNamevv = bindingLikeView_VMrealNamev3 ? commentBeanLocalNamecommentBeanPubLocalNamevv : commentBeanLocalNamev;
            // Reuses the pubLocalName flag to mean "either name present": pubLocalName "" with
            // localName "A" yields text "A" and VISIBLE, while two empty names yield GONE.
            if (stringUtils$notEmptycommentBeanLocalNamevvv1) {
                bindingLikeView_VMrealNamev3 = true;
            }
            if ((dirtyFlags & 0x18L) != 0) {
                if (bindingLikeView_VMrealNamev3) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }

            bindingLikeView_VMrealNameVISIBLEGONEvv = bindingLikeView_VMrealNamev3 ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // Loads the avatar with default_avatar as the fallback drawable and
            // comment_user_avatar_size, converted to pixels by getDimension, as the size.
            MVVPSetters.imageLoader(this.avatarView, bindingAvatarUrlv1,
                    ViewDataBinding.getDrawableFromResource(this.avatarView, R.drawable.default_avatar),
                    this.avatarView.getResources().getDimension(R.dimen.comment_user_avatar_size));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nickname, bindingNicknamev);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.subCount, stringUtils$formatStringUtils$formatvv);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.supportCount, stringUtils$formatStringUtils$formatvvv1);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.likeView, bindingLikeView_VMrealNamevv);
            this.likeView.setVisibility(bindingLikeView_VMrealNameVISIBLEGONEvv);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, dateFormatter$formateddateFormatterv);
        }
        // The included bindings run on every pass, whatever bits were set, after this row's own
        // views.
        ViewDataBinding.executeBindingsOn(avatarBinding);
        ViewDataBinding.executeBindingsOn(contentBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (avatarBinding.hasPendingBindings()) {
            return true;
        }
        if (contentBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets 0x10 and invalidates both includes, so one rebind refreshes the whole row.
            dirtyFlags = 0x10L;
        }
        avatarBinding.invalidateAll();
        contentBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the pic-text include and field 1 the sub include; any other id returns
        // false.
        switch (localFieldId) {
            case 0:
                return onChangePicText((MediaItemBinding2) object, fieldId);
            case 1:
                return onChangeSub((ExpandableTextBinding2) object, fieldId);
        }
        return false;
    }

    private boolean onChangePicText(MediaItemBinding2 picText, int fieldId) {
        // fieldId 0 sets bit 0x1 and reports a change; other field ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSub(ExpandableTextBinding2 contentBinding, int fieldId) {
        // Same handling for the sub include, with bit 0x2.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setUser(@android.support.annotation.Nullable User user) {
        this.user = user;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        // Notifies id 22 so observers of this binding see the new user, then schedules a rebind.
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public void setContentBean(@android.support.annotation.Nullable CommentsBean.ContentBean contentBean) {
        this.contentBean = contentBean;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        // Notifies id 47, then schedules a rebind.
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@android.support.annotation.Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner to both included bindings so they follow the same lifecycle as this
        // one.
        super.setLifecycleOwner(lifecycleOwner);
        avatarBinding.setLifecycleOwner(lifecycleOwner);
        contentBinding.setLifecycleOwner(lifecycleOwner);
    }

    public CommentItemBinding4(android.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Passes 2 local fields (the two includes) and the mapped slots to the parent; slots 0, 2,
        // 5 and 6 become this class's own views.
        super(bindingComponent, root, 2
                , (LinearLayout) bindings[12]
                , (LinearLayout) bindings[13]
                , (ImageButton) bindings[11]
                , (ImageView) bindings[1]
                , (ImageView) bindings[14]
                , (MediaItemBinding2) bindings[8]
                , (ExpandableTextBinding2) bindings[9]
                , (LinearLayout) bindings[10]
                , (LinearLayout) bindings[7]
                , (ImageTextView) bindings[4]
                , (TextView) bindings[3]
        );
        // Each mapped view's tag is cleared once mapBindings has used it.
        this.avatarView.setTag(null);
        this.replyContainer.setTag(null);
        this.commentRoot = (LinearLayout) bindings[0];
        this.commentRoot.setTag(null);
        this.nickname = (TextView) bindings[2];
        this.nickname.setTag(null);
        this.subCount = (TextView) bindings[5];
        this.subCount.setTag(null);
        this.supportCount = (TextView) bindings[6];
        this.supportCount.setTag(null);
        this.likeView.setTag(null);
        this.timeView.setTag(null);
        setRootTag(root);
        // Comes last so every field is assigned before the first full rebind is scheduled.
        invalidateAll();
    }
}
