/*
 * Concrete binding for a fan-user row. setFansUser stores a FansUserBean, sets dirty bit 0x1,
 * notifies property 49 and schedules a rebind. executeBindings then copies the nickname,
 * signature, answer and fan counts and the avatar URL into the views. The follow button's
 * background, text colour and label each switch on the bean's followed flag. The constructor maps
 * eight slots, keeps four TextViews and passes four other views to the superclass, then calls
 * invalidateAll so the first pass writes every view.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vellano.vellano.R;
import com.vellano.vellano.common.MVVPSetters;
import com.vellano.vellano.ui.user.model.FansUserBean;
import com.vellano.vellano.widget.MediumBoldTextView;

import android.databinding.adapters.ViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.databinding.DataBindingComponent;

public class FansUserItemBinding3 extends FansItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Only answerIcon is found by ID, and it lands in slot 7, the last of the eight slots that
        // mapBindings allocates.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.answerIcon, 7);
    }
    // views
    @NonNull
    public final TextView answerCountView;
    @NonNull
    public final TextView fansCountView;
    @NonNull
    public final MediumBoldTextView nicknameView;
    @NonNull
    public final TextView signatureView;

    /**
     * Every bit starts set; the invalidateAll call in the constructor replaces this with 0x2.
     */
    public long mDirtyFlags = -1L;

    public FansUserItemBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FansUserItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, which matches onFieldChange handling none. Slots are cast to the
        // types given here, so a layout whose slot holds another view type fails with
        // ClassCastException.
        super(bindingComponent, root, 0
            , (Button) bindings[6]
            , (ImageView) bindings[1]
            , (ImageView) bindings[7]
            , (LinearLayout) bindings[0]
            );
        this.answerCountView = (TextView) bindings[4];
        // Each mapped view's tag is cleared. avatarView, infoLayout and followButton are
        // superclass fields that the super call filled from the bindings array.
        this.answerCountView.setTag(null);
        this.avatarView.setTag(null);
        this.infoLayout.setTag(null);
        this.followButton.setTag(null);
        this.fansCountView = (TextView) bindings[5];
        this.fansCountView.setTag(null);
        this.nicknameView = (MediumBoldTextView) bindings[2];
        this.nicknameView.setTag(null);
        this.signatureView = (TextView) bindings[3];
        this.signatureView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 lies inside the 0x3 mask that executeBindings tests, so the next pass
            // rewrites every view.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setFansUser(@Nullable FansUserBean FansUser) {
        this.mFansUser = FansUser;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 49 is the same id under which setVariable accepts the bean.
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false. A value under id 49 that is not a FansUserBean throws
        // ClassCastException at the cast.
        if (49 == variableId) {
            setFansUser((FansUserBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and reset under the lock, so a setter that runs during the pass
            // sets fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String fansUserAvatarUrl = null;
        boolean fansUserFollowed = false;
        Drawable followButtonBackground = null;
        int followButtonTextColor = 0;
        String fansUserSignatureText = null;
        FansUserBean fansUser = mFansUser;
        String followButtonText = null;
        String fansUserNickname = null;
        String fansUserAnswerCount = null;
        String fansUserFansCount = null;

        // Either a new bean (0x1) or a full invalidation (0x2) refreshes everything. For example,
        // setFansUser after the first pass leaves 0x1, and 0x1 & 0x3 is non-zero.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null bean leaves every value at its default, null strings and followed false,
                // so the button gets its not-followed styling.
                if (fansUser != null) {
                    // read fansUser.isFollowed
                    fansUserFollowed = fansUser.isFollowed();
                    // read fansUser.nickname
                    fansUserNickname = fansUser.getNickname();
                    // read fansUser.signatureText
                    fansUserSignatureText = fansUser.getSignatureText();
                    // read fansUser.avatarUrl
                    fansUserAvatarUrl = fansUser.getAvatarUrl();
                    // read fansUser.answerCount
                    fansUserAnswerCount = fansUser.getAnswerCount();
                    // read fansUser.fansCount
                    fansUserFansCount = fansUser.getFansCount();
                }

                if((dirtyFlags & 0x3L) != 0) {
                    if(fansUserFollowed) {
                            dirtyFlags |= 0x8L | 0x20L | 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x4L | 0x10L | 0x40L;
                    }
                }
                    // follow button background, text color and label depend on the followed state
                    followButtonBackground = ViewDataBinding.getDrawableFromResource(this.followButton, fansUserFollowed ? 2131231422 : 2131231340);
                    followButtonTextColor = ViewDataBinding.getColorFromResource(this.followButton, fansUserFollowed ? 2131099733 : 2131099736);
                    followButtonText = fansUserFollowed ? this.followButton.getResources().getString(2131755376) : this.followButton.getResources().getString(2131755370);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Every view write happens after all reads, outside the lock.
            ViewBindingAdapter.setBackground(this.followButton, followButtonBackground);
            TextViewBindingAdapter.setText(this.followButton, followButtonText);
            this.followButton.setTextColor(followButtonTextColor);
            // The image setter gets a placeholder drawable and a dimension, both read from
            // resources. The URL is passed through unchanged, including null.
            MVVPSetters.imageLoader(this.avatarView, fansUserAvatarUrl, ViewDataBinding.getDrawableFromResource(avatarView, 2131231585), avatarView.getResources().getDimension(2131165366));
            TextViewBindingAdapter.setText(this.answerCountView, fansUserAnswerCount);
            TextViewBindingAdapter.setText(this.fansCountView, fansUserFansCount);
            TextViewBindingAdapter.setText(this.nicknameView, fansUserNickname);
            TextViewBindingAdapter.setText(this.signatureView, fansUserSignatureText);
        }
    }
}
