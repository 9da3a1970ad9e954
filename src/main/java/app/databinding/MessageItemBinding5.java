/*
 * Fills a message list row from a single Message: avatar, picture, title, content, formatted
 * creation time, and two visibility switches. setMessage stores the message, sets bit 1 and
 * requests a rebind, while invalidateAll sets bit 2. executeBindings takes and clears the flags
 * under the lock. If either bit is set, it reads every message field once and writes all the views
 * together.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.common.DateFormatter;
import app.net.StringUtils;

import com.vellano.vellano.R;
import com.vellano.vellano.common.MVVPSetters;
import com.vellano.vellano.ui.mine.model.Message;
import com.vellano.vellano.widget.AutoLayout;

public class MessageItemBinding5 extends MessageItemBinding4 {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 means the message changed and bit 2 means a full refresh. The constructor's
     * invalidateAll replaces the -1 start value with 2.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final FrameLayout mboundView5;
    @NonNull
    public final ImageView mboundView6;
    @NonNull
    public final ImageView mboundView7;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 8 to 10 follow the eight tagged views at 0 to 7, giving the 11 slots passed to
        // mapBindings.
        sViewsWithIds.put(R.id.badge_view, 8);
        sViewsWithIds.put(R.id.image_container, 9);
        sViewsWithIds.put(R.id.video_view, 10);
    }

    public MessageItemBinding5(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public MessageItemBinding5(DataBindingComponent bindingComponent, View root, Object[] objs) {
        // Slots 5, 6 and 7 are not handed to the parent. They are kept here as the picture frame,
        // the picture image and the marker image that executeBindings updates.
        super(bindingComponent, root, 0, (ImageView) objs[1], (ImageView) objs[8], (AutoLayout) objs[9], (TextView) objs[4], (TextView) objs[10], (TextView) objs[2], (TextView) objs[3]);
        avatarImage.setTag(null);
        mboundView0 = (LinearLayout) objs[0];
        mboundView0.setTag(null);
        mboundView5 = (FrameLayout) objs[5];
        mboundView5.setTag(null);
        mboundView6 = (ImageView) objs[6];
        mboundView6.setTag(null);
        mboundView7 = (ImageView) objs[7];
        mboundView7.setTag(null);
        contentText.setTag(null);
        titleText.setTag(null);
        countText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int fieldId, Object object, int fieldType) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only one variable id is accepted, the same id setMessage passes to
        // notifyPropertyChanged. Any other id returns false.
        if (1 != variableId) {
            return false;
        }
        setMessage((Message) variable);
        return true;
    }

    @Override
    public void setMessage(@Nullable Message message) {
        this.message = message;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String message_avatarUrl = null;
        String message_content = null;
        String message_picUrl = null;
        String message_title = null;
        String message_createTimeStr = null;
        int mboundView5Visibility = 0;
        int mboundView7Visibility = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Message message = this.message;
        // Mask 3 covers both setMessage (1) and invalidateAll (2), so either one recomputes the
        // whole row.
        if ((dirtyFlags & 3) != 0) {
            String message_createTime = null;
            int messageTypeFlag = 0;
            // With a null message every string stays null and the type flag stays 0.
            if (message != null) {
                message_avatarUrl = message.getAvatarUrl();
                message_content = message.getContent();
                messageTypeFlag = message.getTag();
                message_createTime = message.getCreateTime();
                message_picUrl = message.getPicUrl();
                message_title = message.getTitle();
            }
            // Trace for tag 2 with a non-empty picture URL: typeMsg is false and picUrlEmpty is
            // false. mboundView7 therefore gets 8 (GONE) and mboundView5 gets 0 (VISIBLE).
            boolean typeMsg = messageTypeFlag == 1;
            // DateFormatter.format is called even when the creation time is null.
            message_createTimeStr = DateFormatter.format(message_createTime);
            boolean picUrlEmpty = StringUtils.isEmpty(message_picUrl);
            if ((dirtyFlags & 3) != 0) {
                if (typeMsg) {
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 16;
                }
            }
            if ((dirtyFlags & 3) != 0) {
                if (picUrlEmpty) {
                    dirtyFlags |= 8;
                } else {
                    dirtyFlags |= 4;
                }
            }
            // the marker image shows only for tag 1, the picture frame only when there is a picture
            mboundView7Visibility = typeMsg ? 0 : 8;
            mboundView5Visibility = picUrlEmpty ? 8 : 0;
        }
        if ((dirtyFlags & 3) != 0) {
            // The avatar uses the same placeholder drawable and size dimension as the comment
            // rows.
            MVVPSetters.imageLoader(this.avatarImage, message_avatarUrl, getDrawableFromResource(this.avatarImage, R.drawable.default_recom_img), this.avatarImage.getResources().getDimension(R.dimen.comment_item_icon_size));
            this.mboundView5.setVisibility(mboundView5Visibility);
            // The picture is loaded into mboundView6 whatever the visibility of its frame.
            MVVPSetters.imageLoader(this.mboundView6, message_picUrl);
            this.mboundView7.setVisibility(mboundView7Visibility);
            TextViewBindingAdapter.setText(this.contentText, message_content);
            TextViewBindingAdapter.setText(this.titleText, message_title);
            TextViewBindingAdapter.setText(this.countText, message_createTimeStr);
        }
    }
}
