/*
 * Binds a user profile header. The user drives the avatar, nickname, id, birth date, follow-button
 * visibility and count-text visibility. The expanded flag drives the follow button's text, color
 * and background. Each setter stores its value, sets its dirty bit (expanded 0x1, user 0x2),
 * notifies listeners and requests a rebind, while invalidateAll sets 0x4. executeBindings swaps
 * the flags to zero under the lock and computes values only for the dirty groups. It then writes
 * them to the views in two blocks: the 0x5 block for expanded and the 0x6 block for user.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.databinding.adapters.ViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.databinding.DataBindingComponent;
import app.core.UserSession;

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.vellano.vellano.R;
import com.vellano.vellano.common.MVVPSetters;
import com.vellano.vellano.ui.user.model.User;
import com.vellano.vellano.widget.MediumBoldTextView;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class UserProfileBinding2 extends UserProfileBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 8 to 13 are found by view id, and slots 0 to 7 through the layout's binding tags.
        // The 14 passed to mapBindings must cover both ranges.
        sViewsWithIds.put(R.id.headerLayout, 8);
        sViewsWithIds.put(R.id.messageText, 9);
        sViewsWithIds.put(R.id.facebookButton, 10);
        sViewsWithIds.put(R.id.titleView, 11);
        sViewsWithIds.put(R.id.tabLayout, 12);
        sViewsWithIds.put(R.id.viewPager, 13);
    }

    // views
    @NonNull
    public final LinearLayout headerLayout;
    @NonNull
    public final TextView userIdView;
    @NonNull
    public final TextView birthDateView;
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows the flags to 0x4.
     */
    public long mDirtyFlags = -1L;

    public UserProfileBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    public UserProfileBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppBarLayout) bindings[1]
                , (Button) bindings[7]
                , (TextView) bindings[10]
                , (ImageView) bindings[2]
                , (ImageButton) bindings[9]
                , (RelativeLayout) bindings[8]
                , (SmartTabLayout) bindings[12]
                , (TextView) bindings[4]
                , (MediumBoldTextView) bindings[3]
                , (ExpandableTextView) bindings[11]
                , (ViewPager) bindings[13]
        );
        // These views were located by binding tags, and clearing the tags after mapping leaves
        // them free. invalidateAll runs last so that the first pass sees every field assigned.
        this.appBar.setTag(null);
        this.followButton.setTag(null);
        this.avatarView.setTag(null);
        this.headerLayout = (LinearLayout) bindings[0];
        this.headerLayout.setTag(null);
        this.userIdView = (TextView) bindings[5];
        this.userIdView.setTag(null);
        this.birthDateView = (TextView) bindings[6];
        this.birthDateView.setTag(null);
        this.countText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setExpanded(boolean expanded) {
        this.mExpanded = expanded;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public void setUser(@Nullable User user) {
        this.mUser = user;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (43 == variableId) {
            // The cast unboxes the value, so passing null for id 43 throws NullPointerException.
            setExpanded((boolean) variable);
        } else if (49 == variableId) {
            setUser((User) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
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
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals so the whole pass uses one snapshot, even if a setter
        // runs meanwhile.
        boolean expanded = mExpanded;
        User user = mUser;
        String expandedFollowerText = null;
        int followerTextColor = 0;
        Drawable expandedFollowerDrawableRight = null;
        String userUserId = null;
        String userNickname = null;
        String userBirthDate = null;
        String userAvatarUrl = null;
        boolean userIsNull = false;
        boolean userIsCurrentUser = false;
        int followButtonVisibility = 0;
        boolean userIsNotBuddhist = false;
        int countTextVisibility = 0;

        // 0x5 means expanded changed (0x1) or a full refresh was requested (0x4). The bits OR-ed
        // into the local copy here only record which branch was taken, and none of them is read
        // later in the pass.
        if ((dirtyFlags & 0x5L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {
                if (expanded) {
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x800L;
                }
                if (expanded) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }


            expandedFollowerText = this.followButton.getResources().getString(expanded ? R.string.follower_expanded : R.string.follower_collapsed);


            followerTextColor = ViewDataBinding.getColorFromResource(this.followButton, expanded ? R.color.unfollow_text : R.color.follow_text);


            expandedFollowerDrawableRight = ViewDataBinding.getDrawableFromResource(this.followButton, expanded ? R.drawable.follower_expanded_drawable_right : R.drawable.follower_collapsed_drawable_right);
        }
        // 0x6 means the user changed (0x2) or a full refresh was requested (0x4). With a null
        // user, all four strings stay null.
        if ((dirtyFlags & 0x6L) != 0) {

            if (user != null) {
                // read user.userId
                userUserId = user.getUserId();
                // read user.nickname
                userNickname = user.getNickname();
                // read user.birthDate
                userBirthDate = user.getBirthDate();
                // read user.avatarUrl
                userAvatarUrl = user.getAvatarUrl();
            }


            // read user == null
            userIsNull = user == null;

            // 0x80 marks a non-null user and gates the isBuddhist read below. 0x100 marks a null
            // user.
            if ((dirtyFlags & 0x6L) != 0) {
                if (userIsNull) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }

            // read UserSession.getInstance().isCurrentUser(user.getUserId())
            userIsCurrentUser = UserSession.getInstance().isCurrentUser(userUserId);

            if ((dirtyFlags & 0x6L) != 0) {
                if (userIsCurrentUser) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }

            // The follow button is GONE when the session reports the shown user as the current
            // user, and VISIBLE otherwise. A null user passes a null id to that check.
            followButtonVisibility = userIsCurrentUser ? View.GONE : View.VISIBLE;
        }

        // Reached only with a non-null user in a user or full pass. For example, a user whose
        // isBuddhist() is false gives userIsNotBuddhist true.
        if ((dirtyFlags & 0x80L) != 0) {
            // read !user.isBuddhist()
            userIsNotBuddhist = user != null ? !user.isBuddhist() : true;

        }

        if ((dirtyFlags & 0x6L) != 0) {

            // A null user skipped the read above, so the value is forced to true here, which hides
            // countText.
            if (userIsNull) {
                userIsNotBuddhist = true;
            }

            if ((dirtyFlags & 0x6L) != 0) {
                if (userIsNotBuddhist) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }

            // For example, a non-null user whose isBuddhist() is true gives VISIBLE. A null user,
            // or one whose isBuddhist() is false, gives GONE.
            countTextVisibility = userIsNotBuddhist ? View.GONE : View.VISIBLE;
        }

        if ((dirtyFlags & 0x5L) != 0) {
            // Applied only when the expanded group is dirty. A user change alone leaves the follow
            // button's text, color and background as they were.
            ViewBindingAdapter.setBackground(this.followButton, expandedFollowerDrawableRight);
            TextViewBindingAdapter.setText(this.followButton, expandedFollowerText);
            this.followButton.setTextColor(followerTextColor);

        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.followButton.setVisibility(followButtonVisibility);
            ImageView view = this.avatarView;

            // Hands the avatar URL, the ic_rounded_user_placeholder drawable and the
            // avatar_view_radius dimension to MVVPSetters.imageLoader. With a null user the URL is
            // null.
            MVVPSetters.imageLoader(view, userAvatarUrl, ViewDataBinding.getDrawableFromResource(view, R.drawable.ic_rounded_user_placeholder), this.avatarView.getResources().getDimension(R.dimen.avatar_view_radius), true);
            TextViewBindingAdapter.setText(this.userIdView, userUserId);


            TextViewBindingAdapter.setText(this.birthDateView, userBirthDate);


            this.countText.setVisibility(countTextVisibility);
            TextViewBindingAdapter.setText(this.titleText, userNickname);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs. 0x4 is part of both the 0x5 and 0x6 masks, so the next pass
            // recomputes and rewrites every bound view.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

}
