/*
 * Fills a detail header from a DynamicDetailBean: poster avatar and nickname, formatted post time,
 * a location line, and a view whose visibility depends on follow state. setDynamicDetail stores
 * the bean, sets dirty bit 0x2 and requests a rebind. invalidateAll sets bit 0x8, and the included
 * toolbar binding reports changes through onFieldChange as bit 0x1. executeBindings takes a
 * snapshot of the flags and recomputes the header views only when bit 0x2 or 0x8 is present (mask
 * 0xa). It always runs the toolbar binding and, once the view stub has inflated, that binding too.
 */
package app.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.ViewStubProxy;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.R;
import app.common.DateFormatter;
import app.core.UserSession;
import app.net.StringUtils;

import com.vellano.vellano.common.MVVPSetters;
import com.vellano.vellano.ui.thought.model.DynamicDetailBean;
import com.vellano.vellano.ui.user.model.User;

public class DynamicDetailBinding2 extends DynamicDetailBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(10);
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final ImageView mboundView1;
    @NonNull
    public final TextView mboundView2;
    public long mDirtyFlags = -1L;

    static {
        // Puts the fragment_article_pic_text include inside the view at index 0 and stores its
        // binding in slot 6, which the constructor passes to the base class as the included
        // MediaItemBinding.
        sIncludes.setIncludes(0,
                new String[]{"fragment_article_pic_text"},
                new int[]{6},
                new int[]{R.layout.fragment_article_pic_text});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.photo_share, 7);
        sViewsWithIds.put(R.id.comment_image, 8);
        sViewsWithIds.put(R.id.view_stub, 9);
    }

    public DynamicDetailBinding2(@Nullable DataBindingComponent sBindingComponent, @NonNull View root) {
        // Ten slots hold indexes 0 to 9: 1 to 5 are tagged views, 6 is the include, and 7 to 9
        // come from the ids registered above.
        this(sBindingComponent, root, ViewDataBinding.mapBindings(sBindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public DynamicDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (android.widget.ImageButton) bindings[8]
                , (android.widget.ImageView) bindings[5]
                , (app.databinding.MediaItemBinding) bindings[6]
                , (android.widget.LinearLayout) bindings[7]
                , (com.developit.lib.widget.ImageTextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , new ViewStubProxy((ViewStub) bindings[9])
        );
        this.shareImage.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Each tagged view's marker tag is cleared once it has been mapped.
        this.commentView.setTag(null);
        this.nameText.setTag(null);
        this.viewStub.setContainingBinding(this);
        setRootTag(root);
        // Called last so the included toolbar exists when invalidateAll forwards to it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the all-ones starting value with bit 0x8, which lies inside the mask 0xa
            // and so forces a full recompute of the header.
            mDirtyFlags = 0x8L;
        }
        // The included binding keeps its own dirty state, so it has to be invalidated separately.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts too, even when this binding's own flags are
        // zero.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The numbers are the variable ids the binding framework passes in; any other id returns
        // false so the caller knows this binding has no such variable.
        if (30 == variableId) {
            setDynamicDetail((com.vellano.vellano.ui.thought.model.DynamicDetailBean) variable);
        } else if (8 == variableId) {
            setContent((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDynamicDetail(@Nullable com.vellano.vellano.ui.thought.model.DynamicDetailBean dynamicDetail) {
        this.dynamicDetail = dynamicDetail;
        synchronized (this) {
            // Bit 0x2 is one of the two bits in the mask 0xa that gates the header recompute in
            // executeBindings.
            mDirtyFlags |= 0x2L;
        }
        // Uses the same id that setVariable dispatches on, so observers of this property are told
        // about the new bean.
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setContent(@Nullable String content) {
        this.content = content;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the included MediaItemBinding; every other field id is ignored
                // and returns false.
                return onPicTextChanged((app.databinding.MediaItemBinding) object, fieldId);
        }
        return false;
    }

    private boolean onPicTextChanged(app.databinding.MediaItemBinding PicText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Bit 0x1 lies outside the mask 0xa, so a change in the included layout leaves
                    // the header views alone and only causes the toolbar binding to run again.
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
            // The flags are copied and cleared under the lock; a setter that runs during the pass
            // sets fresh bits for the next pass.
            mDirtyFlags = 0;
        }
        DynamicDetailBean dynamicDetail = this.dynamicDetail;
        // 0xa is bit 0x8 from invalidateAll combined with bit 0x2 from setDynamicDetail.
        long detailDirty = dirtyFlags & 0xaL;
        String localName;
        String pubLocalName;
        boolean isCurrentUser;
        String userAvatarUrl;
        boolean hasLocalName;
        boolean hasPubLocalName;
        String userInfoNickname;
        String formattedPostTime;
        if (detailDirty != 0L) {
            String postTime;
            User userInfo;
            String userId;
            // A null bean leaves every field null, so the texts are cleared and, since
            // StringUtils.isEmpty is given nulls, the location ends up hidden.
            if (dynamicDetail != null) {
                localName = dynamicDetail.getLocalName();
                postTime = dynamicDetail.getPostTime();
                pubLocalName = dynamicDetail.getPubLocalName();
                userId = dynamicDetail.getUserId();
                userInfo = dynamicDetail.getUserInfo();
            } else {
                userId = null;
                localName = null;
                postTime = null;
                pubLocalName = null;
                userInfo = null;
            }
            boolean isEmptyLocalName = StringUtils.isEmpty(localName);
            formattedPostTime = DateFormatter.format(postTime);
            boolean isEmptyPubLocalName = StringUtils.isEmpty(pubLocalName);
            // The user id is null when the bean is null, and the result of isCurrentUser decides
            // whether the follow flag is read below.
            isCurrentUser = UserSession.getInstance().isCurrentUser(userId);
            if (detailDirty != 0L) {
                if (isCurrentUser) {
                    // 0x2000 marks the current user's own post and 0x1000 any other poster; only
                    // 0x1000 leads to isFollow being read.
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
            if (userInfo != null) {
                userAvatarUrl = userInfo.getAvatarUrl();
                userInfoNickname = userInfo.getNickname();
            } else {
                userInfoNickname = null;
                userAvatarUrl = null;
            }
            hasLocalName = !isEmptyLocalName;
            hasPubLocalName = !isEmptyPubLocalName;
            if ((dirtyFlags & 0xaL) != 0L) {
                // These branch bits are set only for bookkeeping; the view updates below depend
                // only on the mask 0xa.
                dirtyFlags |= hasLocalName ? 0x200L : 0x100L;
            }
            if ((dirtyFlags & 0xaL) != 0L) {
                dirtyFlags |= hasPubLocalName ? 0x800L : 0x400L;
            }
        } else {
            // These defaults are never shown, because the view writes below are gated by the same
            // mask that skipped this branch.
            formattedPostTime = null;
            hasLocalName = false;
            userInfoNickname = null;
            isCurrentUser = false;
            userAvatarUrl = null;
            localName = null;
            pubLocalName = null;
            hasPubLocalName = false;
        }
        long locationDirty = dirtyFlags & 0xaL;
        int locationVisibility;
        if (locationDirty != 0L) {
            // the publish location wins over the local one; shown if either is set
            boolean showLocation;
            // For example, an empty localName with a non-empty pubLocalName still sets
            // showLocation to true, and the text becomes pubLocalName.
            if (hasLocalName) {
                showLocation = true;
            } else {
                showLocation = hasPubLocalName;
            }
            if (hasPubLocalName) {
                localName = pubLocalName;
            }
            if (locationDirty != 0L) {
                dirtyFlags |= showLocation ? 0x20L : 0x10L;
            }
            locationVisibility = showLocation ? View.VISIBLE : View.GONE;
        } else {
            // This value is never applied, because the view writes are gated by the same mask.
            locationVisibility = 0;
            localName = null;
        }
        boolean follow;
        // isFollow is read only for a poster other than the current user, so the current user's
        // bean is never queried for it.
        if ((dirtyFlags & 0x1000L) != 0L && dynamicDetail != null) {
            follow = dynamicDetail.isFollow();
        } else {
            follow = false;
        }
        long followDirty = dirtyFlags & 0xaL;
        int followVisibility;
        if (followDirty != 0L) {
            // the follow button is hidden for the current user and for users already followed
            if (isCurrentUser) {
                // Forcing follow to true makes the current user's own post take the GONE branch,
                // whatever the bean holds.
                follow = true;
            }
            if (followDirty != 0L) {
                dirtyFlags |= follow ? 0x80L : 0x40L;
            }
            if (follow) {
                followVisibility = View.GONE;
            } else {
                followVisibility = View.VISIBLE;
            }
        } else {
            followVisibility = 0;
        }
        if ((dirtyFlags & 0xaL) != 0L) {
            // Example: another user's post with isFollow false gives VISIBLE here, while the
            // current user's post gives GONE.
            this.shareImage.setVisibility(followVisibility);
            ImageView avatarView = this.mboundView1;
            // The avatar loads into mboundView1, with ic_launcher_background as the fallback
            // drawable and the common_image_round_radius dimension as the corner radius.
            com.vellano.vellano.common.MVVPSetters.imageLoader(avatarView, userAvatarUrl, getDrawableFromResource(avatarView, R.drawable.ic_launcher_background), this.mboundView1.getResources().getDimension(R.dimen.common_image_round_radius));
            TextViewBindingAdapter.setText(this.mboundView2, userInfoNickname);
            TextViewBindingAdapter.setText(this.commentView, localName);
            this.commentView.setVisibility(locationVisibility);
            TextViewBindingAdapter.setText(this.nameText, formattedPostTime);
        }
        // Runs on every pass, including one triggered only by bit 0x1, so changes in the included
        // toolbar are applied.
        executeBindingsOn(toolbar);
        if (viewStub.getBinding() != null) {
            executeBindingsOn(viewStub.getBinding());
        }
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Forwards the owner so the included binding observes LiveData with the same lifecycle as
        // this one.
        toolbar.setLifecycleOwner(owner);
    }
}
