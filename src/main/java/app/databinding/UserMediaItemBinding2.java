/*
 * Fills a media list item from a UserMediaInfo: poster avatar and nickname, formatted creation
 * time, a location tag, and a view whose visibility depends on follow state. setMediaInfo stores
 * the item, sets dirty bit 0x4 and requests a rebind. invalidateAll sets bit 0x8, and changes in
 * the included toolbar arrive through onFieldChange as bit 0x1. executeBindings takes a snapshot
 * of the flags and recomputes the item views only under the mask 0xc. It always runs the included
 * toolbar binding.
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
import android.widget.ImageView;
import android.widget.TextView;

import app.R;
import app.common.DateFormatter;
import app.core.UserSession;
import app.net.StringUtils;

import com.vellano.vellano.common.MVVPSetters;
import com.vellano.vellano.ui.home.model.UserMediaInfo;
import com.vellano.vellano.ui.user.model.User;

public class UserMediaItemBinding2 extends UserMediaItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(9);
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView mboundView2;
    public long mDirtyFlags = -1L;

    static {
        // Places the fragment_article_pic_text include inside the view at index 0 and stores its
        // binding in slot 6, which becomes the item's included MediaItemBinding.
        sIncludes.setIncludes(0,
                new String[]{"fragment_article_pic_text"},
                new int[]{6},
                new int[]{R.layout.fragment_article_pic_text});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.media_photo_share, 7);
        sViewsWithIds.put(R.id.comment_image, 8);
    }

    public UserMediaItemBinding2(@Nullable DataBindingComponent sBindingComponent, @NonNull View root) {
        // Nine slots hold indexes 0 to 8; index 0 is the root LinearLayout, which is also passed
        // to the base class.
        this(sBindingComponent, root, ViewDataBinding.mapBindings(sBindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public UserMediaItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (android.widget.ImageButton) bindings[8]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[1]
                , (app.databinding.MediaItemBinding) bindings[6]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[0]
                , (com.developit.lib.widget.ImageTextView) bindings[4]
                , (android.widget.TextView) bindings[3]
        );
        this.thumbImage.setTag(null);
        this.playImage.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.rightLayout.setTag(null);
        this.mediaTag.setTag(null);
        this.durationText.setTag(null);
        // Stores this binding on the root view so the framework can look it up from the view.
        setRootTag(root);
        // Runs last so the included toolbar is assigned before invalidateAll forwards to it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 replaces the all-ones starting value and lies inside the mask 0xc, which
            // forces a full recompute on the first pass.
            mDirtyFlags = 0x8L;
        }
        itemToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts as pending for this item.
        if (itemToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than these two returns false, telling the caller this binding has no such
        // variable.
        if (6 == variableId) {
            setSelected((boolean) variable);
        } else if (26 == variableId) {
            setMediaInfo((com.vellano.vellano.ui.home.model.UserMediaInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSelected(boolean selected) {
        // Stores the flag only; it sets no dirty bit and requests no rebind.
        this.selected = selected;
    }

    @Override
    public void setMediaInfo(@Nullable com.vellano.vellano.ui.home.model.UserMediaInfo mediaInfo) {
        this.mediaInfo = mediaInfo;
        synchronized (this) {
            // Bit 0x4 is one of the two bits in the mask 0xc that gates the item recompute.
            mDirtyFlags |= 0x4L;
        }
        // Uses the same id that setVariable dispatches on.
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onPicTextChanged((app.databinding.MediaItemBinding) object, fieldId);
        }
        return false;
    }

    private boolean onPicTextChanged(app.databinding.MediaItemBinding PicText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Bit 0x1 lies outside 0xc, so a change in the included layout leaves the item
                    // views alone and only causes the toolbar binding to run again.
                    mDirtyFlags |= 0x1L;
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock keeps bits set by a concurrent setter for the
            // next pass.
            mDirtyFlags = 0;
        }
        UserMediaInfo mmediaInfo = mediaInfo;
        // 0xc is bit 0x8 from invalidateAll combined with bit 0x4 from setMediaInfo.
        long mediaInfoDirty = dirtyFlags & 0xcL;
        String mmediaInfoLocalName;
        boolean isCurrentUser;
        String postTimeAppCommonDateFormatterPostTime;
        String userAvatarUrl;
        String userNickname;
        boolean hasPubLocalName;
        boolean hasLocalName;
        String mmediaInfoPubLocalName;
        if (mediaInfoDirty != 0L) {
            String mmediaInfoUserId;
            User mmediaInfoAnchorInfo;
            String postTime;
            if (mmediaInfo != null) {
                mmediaInfoUserId = mmediaInfo.getUserId();
                mmediaInfoPubLocalName = mmediaInfo.getPubLocalName();
                mmediaInfoAnchorInfo = mmediaInfo.getAnchorInfo();
                mmediaInfoLocalName = mmediaInfo.getLocalName();
                // The post time comes from the createTime field directly rather than through a
                // getter.
                postTime = mmediaInfo.createTime;
            } else {
                postTime = null;
                mmediaInfoUserId = null;
                mmediaInfoPubLocalName = null;
                mmediaInfoAnchorInfo = null;
                mmediaInfoLocalName = null;
            }
            // With a null item the user id is null, and this result decides whether isFollow is
            // read below.
            isCurrentUser = UserSession.getInstance().isCurrentUser(mmediaInfoUserId);
            boolean isEmptyPubLocalName = StringUtils.isEmpty(mmediaInfoPubLocalName);
            boolean isEmptyLocalName = StringUtils.isEmpty(mmediaInfoLocalName);
            postTimeAppCommonDateFormatterPostTime = DateFormatter.format(postTime);
            if (mediaInfoDirty != 0L) {
                if (isCurrentUser) {
                    // 0x20 marks the current user's own item and 0x10 any other poster; only 0x10
                    // leads to isFollow being read.
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            if (mmediaInfoAnchorInfo != null) {
                userAvatarUrl = mmediaInfoAnchorInfo.getAvatarUrl();
                userNickname = mmediaInfoAnchorInfo.getNickname();
            } else {
                userAvatarUrl = null;
                userNickname = null;
            }
            hasPubLocalName = !isEmptyPubLocalName;
            hasLocalName = !isEmptyLocalName;
            if ((dirtyFlags & 0xcL) != 0L) {
                // These branch bits are bookkeeping only; every view write below depends on the
                // mask 0xc alone.
                dirtyFlags |= hasPubLocalName ? 0x80L : 0x40L;
            }
            if ((dirtyFlags & 0xcL) != 0L) {
                dirtyFlags |= hasLocalName ? 0x800L : 0x400L;
            }
        } else {
            // Defaults for a pass without item changes; they are never shown, because the view
            // writes use the same mask.
            userAvatarUrl = null;
            userNickname = null;
            postTimeAppCommonDateFormatterPostTime = null;
            isCurrentUser = false;
            hasPubLocalName = false;
            mmediaInfoPubLocalName = null;
            hasLocalName = false;
            mmediaInfoLocalName = null;
        }
        long locationDirty = dirtyFlags & 0xcL;
        int locationVisibility;
        if (locationDirty != 0L) {
            // the publish location wins over the local one; shown if either is set
            if (!hasPubLocalName) {
                // Example: an empty pubLocalName with localName set copies localName into the
                // displayed text, and the hasLocalName check below then shows the tag.
                mmediaInfoPubLocalName = mmediaInfoLocalName;
            }
            boolean showLocation = hasPubLocalName;
            if (hasLocalName) {
                showLocation = true;
            }
            if (locationDirty != 0L) {
                dirtyFlags |= showLocation ? 0x200L : 0x100L;
            }
            locationVisibility = showLocation ? View.VISIBLE : View.GONE;
        } else {
            // This value is never applied, because the view writes are gated by the same mask.
            locationVisibility = 0;
            mmediaInfoPubLocalName = null;
        }
        boolean mmediaInfoIsFollow;
        // isFollow is read only for items posted by someone other than the current user.
        if ((dirtyFlags & 0x10L) != 0L && mmediaInfo != null) {
            mmediaInfoIsFollow = mmediaInfo.isFollow();
        } else {
            mmediaInfoIsFollow = false;
        }
        long followDirty = dirtyFlags & 0xcL;
        int followVisibility;
        if (followDirty != 0L) {
            // the follow button is hidden for the current user and for users already followed
            if (isCurrentUser) {
                // Forcing the flag true sends the current user's own item to the GONE branch,
                // whatever the item holds.
                mmediaInfoIsFollow = true;
            }
            if (followDirty != 0L) {
                dirtyFlags |= mmediaInfoIsFollow ? 0x2000L : 0x1000L;
            }
            followVisibility = mmediaInfoIsFollow ? View.GONE : View.VISIBLE;
        } else {
            followVisibility = 0;
        }
        if ((dirtyFlags & 0xcL) != 0L) {
            // Example: another user's item with isFollow false leaves thumbImage VISIBLE, while
            // the current user's item hides it.
            this.thumbImage.setVisibility(followVisibility);
            ImageView avatarView = this.playImage;
            // The avatar loads into playImage, with ic_launcher_background as the fallback and the
            // common_image_round_radius dimension as the corner radius.
            com.vellano.vellano.common.MVVPSetters.imageLoader(avatarView, userAvatarUrl, getDrawableFromResource(avatarView, R.drawable.ic_launcher_background), this.playImage.getResources().getDimension(R.dimen.common_image_round_radius));
            TextViewBindingAdapter.setText(this.mboundView2, userNickname);
            TextViewBindingAdapter.setText(this.mediaTag, mmediaInfoPubLocalName);
            this.mediaTag.setVisibility(locationVisibility);
            TextViewBindingAdapter.setText(this.durationText, postTimeAppCommonDateFormatterPostTime);
        }
        // Runs on every pass, so a pass triggered only by bit 0x1 still applies the included
        // toolbar's changes.
        executeBindingsOn(itemToolbar);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Forwards the owner so the included binding follows the same lifecycle as the item.
        itemToolbar.setLifecycleOwner(owner);
    }
}
