/*
 * Binds a comment row from a User and a CommentsBean.ContentBean, together with one included
 * layout (fragment_article_pic_text) and a superclass field titleBar. Setting the user ORs 0x2
 * into the dirty flags, setting the content ORs 0x4, a reported change of local field 0 ORs 0x1,
 * and invalidateAll sets 0x8. executeBindings takes the flags under the lock. It writes the avatar
 * and nickname when 0xa matches, and the time, location text and its visibility when 0xc matches.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each also forward to
 * titleBar.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.DataBindingComponent;
import com.vellano.vellano.R;
import com.vellano.vellano.common.MVVPSetters;
import com.vellano.vellano.ui.thought.model.CommentsBean;
import com.vellano.vellano.ui.user.model.User;
import app.common.DateFormatter;
import android.arch.lifecycle.LifecycleOwner;
import app.net.StringUtils;

public class UserCommentBinding extends CommentItemBinding3  {

    /**
     * Eight slots in all. The include set registered under index 0, the root LinearLayout, places
     * the fragment_article_pic_text binding in slot 5.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(8);
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        INCLUDES.setIncludes(0,
            new String[] {"fragment_article_pic_text"},
            new int[] {5},
            new int[] {R.layout.fragment_article_pic_text});
        // Two views found by id fill slots 6 and 7, which the constructor passes to the superclass
        // as the LinearLayout and the ImageButton.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(2131296925, 6);
        VIEWS_WITH_IDS.put(2131296750, 7);
    }
    // 0x1: included layout, 0x2: user, 0x4: content, 0x8: invalidate all
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final TextView mboundView2;

    public UserCommentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, INCLUDES, VIEWS_WITH_IDS));
    }
    public UserCommentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local-field count is 1; onFieldChange treats local field 0 as a MediaItemBinding.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (MediaItemBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (com.developit.lib.widget.ImageTextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Tags on the bound views are cleared, leaving the root tag from setRootTag as the link to
        // this binding.
        this.imageView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.imageTextView.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll(); // initiate Views
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // Forwarding makes one invalidateAll redraw the included part as well as this row.
        titleBar.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked under the lock; titleBar is asked afterwards, outside it, so
            // pending work in either one counts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids match those each setter passes to notifyPropertyChanged. A value of the wrong
        // type throws ClassCastException; an unknown id returns false.
        if (22 == variableId) {
            setUser((User) variable);
        }
        else if (47 == variableId) {
            setContent((CommentsBean.ContentBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable User user) {
        // A null user is accepted; the next pass then passes a null avatar url and nickname.
        this.mUser = user;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setContent(@Nullable CommentsBean.ContentBean content) {
        // Null content is accepted; the derived values are then computed from null strings.
        this.mContent = content;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // titleBar receives the same lifecycle owner as this binding, so both follow one
        // lifecycle.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInfo((MediaItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInfo(MediaItemBinding Info, int fieldId) {
        // Only fieldId 0 sets 0x1 and returns true, which asks for a rebind. Any other field id is
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        java.lang.String nickName = null;
        java.lang.String imageUrl = null;
        User user = this.mUser;
        java.lang.String pubLocalName = null;
        java.lang.String localName = null;
        java.lang.String time = null;
        java.lang.String postTime = null;
        java.lang.String status = null;
        CommentsBean.ContentBean content = this.mContent;
        boolean hasLocalName = false;
        boolean hasPubLocalName = false;
        int statusVisibility = 0;

        // 0xa means user (0x2) or invalidate-all (0x8).
        if ((dirtyFlags & 0xaL) != 0) {
                if (user != null) {
                    // read user.nickname
                    nickName = user.getNickname();
                    // read user.avatarUrl
                    imageUrl = user.getAvatarUrl();
                }
        }
        // 0xc means content (0x4) or invalidate-all (0x8). StringUtils.isEmpty and
        // DateFormatter.format run even when content is null, and then receive null.
        if ((dirtyFlags & 0xcL) != 0) {
                if (content != null) {
                    // read content.localName
                    localName = content.getLocalName();
                    // read content.postTime
                    postTime = content.getPostTime();
                    // read content.pubLocalName
                    pubLocalName = content.getPubLocalName();
                }
                hasLocalName = !StringUtils.isEmpty(localName);
                time = DateFormatter.format(postTime);
                hasPubLocalName = !StringUtils.isEmpty(pubLocalName);

            if((dirtyFlags & 0xcL) != 0) {
                if(hasLocalName) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(hasPubLocalName) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {
                // the public location name is preferred over the local one
                status = hasPubLocalName ? pubLocalName : localName;
                // Example: an empty pubLocalName with a non-empty localName gives localName as the
                // status and VISIBLE. If both are empty, status is localName (empty or null) and
                // the view is GONE.
                boolean showStatus = hasPubLocalName || hasLocalName;

            if((dirtyFlags & 0xcL) != 0) {
                if(showStatus) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                statusVisibility = showStatus ? View.VISIBLE : View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {
                // The image call receives the avatar url (null with no user), the
                // user_default_avatar drawable and the user_avatar_small_radius dimension.
                MVVPSetters.imageLoader(this.imageView, imageUrl
                , ViewDataBinding.getDrawableFromResource(imageView, R.drawable.user_default_avatar)
                , imageView.getResources().getDimension(R.dimen.user_avatar_small_radius));
            TextViewBindingAdapter.setText(this.mboundView2, nickName);
        }
        if ((dirtyFlags & 0xcL) != 0) {
                // Text and visibility are set in the same step, so a hidden status never keeps
                // stale text from a previous item.
                TextViewBindingAdapter.setText(this.imageTextView, status);
                this.imageTextView.setVisibility(statusVisibility);
                TextViewBindingAdapter.setText(this.textView, time);
        }
        // Runs on every pass, including one caused only by 0x1, which matches neither mask above.
        ViewDataBinding.executeBindingsOn(titleBar);
    }
}
