/*
 * Binds one comment row from two variables, a user and a comment content bean, onto avatar, name,
 * message, count, time and badge views. Each setter stores its value, sets its own dirty bit and
 * requests a rebind. executeBindings snapshots the bits and recomputes only the group whose inputs
 * changed: user values for the user bit, content values for the content bit, and both after
 * invalidateAll. Every read is guarded against null, so a missing user or content skips the
 * getters and leaves those values null.
 */
package app.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.vellano.vellano.R;
import com.vellano.vellano.common.MVVPSetters;

public class CommentItemBinding extends app.databinding.AnswerSubCommentBinding {

    @Nullable
    public static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 8 and 9 are found by id; mapBindings fills the other slots of the ten-slot array
        // from view tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.avatar_image, 8);
        sViewsWithIds.put(R.id.badge_image, 9);
    }
    /**
     * Bit 0x1 is the user, 0x2 the content and 0x4 the full rebind requested by invalidateAll.
     */
    public long mDirtyFlags = -1L;

    @NonNull
    public final android.widget.ImageView badgeImage;
    public CommentItemBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, android.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public CommentItemBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageButton) bindings[8]
                , (com.developit.lib.widget.ImageTextView) bindings[9]
                , (com.developit.lib.widget.ImageTextView) bindings[7]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[6]
                );
        // Clears the tags mapBindings used to locate these views, since the fields now hold them
        // directly.
        this.replyButton.setTag(null);
        this.avatarImage.setTag(null);
        this.actionBar.setTag(null);
        // badgeImage is declared here rather than in the parent and comes from slot 3.
        this.badgeImage = (android.widget.ImageView) bindings[3];
        this.badgeImage.setTag(null);
        this.contentText.setTag(null);
        this.nameText.setTag(null);
        this.countText.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 22 and 47 are the ones setUser and setContent report through notifyPropertyChanged;
        // a value of the wrong type fails the cast with ClassCastException.
        if (22 == variableId) {
            setUser((com.vellano.vellano.ui.user.model.User) variable);
        }
        else if (47 == variableId) {
            setContent((com.vellano.vellano.ui.thought.model.CommentsBean.ContentBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable com.vellano.vellano.ui.user.model.User user) {
        this.mUser = user;
        synchronized(this) {
            // Only the user bit is set, so the next pass leaves the content-driven views
            // untouched.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setContent(@Nullable com.vellano.vellano.ui.thought.model.CommentsBean.ContentBean Content) {
        this.mContent = Content;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared together under the lock, so a setter racing with this pass
        // re-marks its bit for the following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.vellano.vellano.ui.user.model.User user = this.mUser;
        java.lang.String userNickname = null;
        java.lang.String userAvatarUrl = null;
        com.vellano.vellano.ui.thought.model.CommentsBean.ContentBean content = this.mContent;
        java.lang.String messageText = null;
        java.lang.String replyToText = null;
        int supportCount = 0;
        java.lang.String countText = null;
        int replyButton_VISIBILITY = 0;
        java.lang.String replyToRoleNickname = null;
        java.lang.String timeAgoText = null;
        boolean maxBy2Nickname = false;
        java.lang.String maxBy2Nickname__ToString_ = null;
        com.vellano.vellano.ui.thought.model.CommentsBean.ContentBean replyComment = null;
        com.vellano.vellano.ui.user.model.User replyToRole = null;

        // 0x5 covers the user bit and the invalidateAll bit: after setUser alone the flags are
        // 0x1, so only this block and the avatar and name writes run.
        if ((dirtyFlags & 0x5L) != 0) {

                    if (user != null) {
                        // read user.nickname
                        userNickname = user.getNickname();
                        // read user.avatarUrl
                        userAvatarUrl = user.getAvatarUrl();
                    }
        }
        // 0x6 covers the content bit and the invalidateAll bit; after setContent alone the flags
        // are 0x2, and since 0x2 & 0x5 is zero the user block is skipped.
        if ((dirtyFlags & 0x6L) != 0) {


                    if (content != null) {
                        // read content.message
                        messageText = content.getMessage();
                        // read content.replyTo
                        replyToText = content.getReplyTo();
                        // read content.supportCount
                        supportCount = content.getSupportCount();
                        // read content.postTime
                        timeAgoText = content.getPostTime();
                        // read content.replyComment
                        replyComment = content.getReplyComment();
                    }


                    // read StringUtils.isEmpty(content.replyTo)
                    maxBy2Nickname = app.net.StringUtils.isEmpty(replyToText);
                    // With null content supportCount keeps its default 0, so the text is "0"; a
                    // count of 12 becomes "12".
                    countText = java.lang.String.valueOf(supportCount);
                    // read DateFormatter.format(content.postTime)
                    maxBy2Nickname__ToString_ = app.common.DateFormatter.format(timeAgoText);
            if((dirtyFlags & 0x6L) != 0) {
                if(maxBy2Nickname) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                    // The reply nickname needs both a reply comment and its commenter; if either
                    // is null, replyToRoleNickname stays null.
                    if (replyComment != null) {
                        // read content.replyComment.commenter
                        replyToRole = replyComment.getCommenter();
                    }
                    // read StringUtils.isEmpty(content.replyTo) ? View.GONE : View.VISIBLE
                    replyButton_VISIBILITY = maxBy2Nickname ? android.view.View.GONE : android.view.View.VISIBLE;
                    if (replyToRole != null) {
                        // read content.replyComment.commenter.nickname
                        replyToRoleNickname = replyToRole.getNickname();
                    }

        }
        // All content-derived values are written together; a view whose source was null gets null
        // text.
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.replyButton, countText);
            // An empty reply-to value hides the badge with GONE; any other value makes it VISIBLE.
            this.badgeImage.setVisibility(replyButton_VISIBILITY);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, messageText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.countText, replyToRoleNickname);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, maxBy2Nickname__ToString_);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Passes the user's avatar URL, a drawable and a dimension read from fixed resources
            // to MVVPSetters.imageLoader; with a null user the URL is null.
            MVVPSetters.imageLoader(this.avatarImage, userAvatarUrl, android.databinding.ViewDataBinding.getDrawableFromResource(this.avatarImage, 2131231585), this.avatarImage.getResources().getDimension(2131165366));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, userNickname);
            }
    }
}
