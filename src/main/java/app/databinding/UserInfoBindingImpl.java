/*
 * Concrete form of UserInfoBinding2. It collects eight views by slot, routes nine variable ids in
 * setVariable to the typed setters, and pushes title, subtitle and visible into views. Each of
 * those three setters stores its value, ORs its own bit into mDirtyFlags (title 0x1, subtitle 0x4,
 * visible 0x80), notifies listeners and schedules a rebind. executeBindings takes and clears the
 * flags under the lock, then updates only the views whose masks match.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.vellano.vellano.R;
import com.vellano.vellano.ui.user.model.User;

public class UserInfoBindingImpl extends UserInfoBinding2 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottom_layout, 4);
        sViewsWithIds.put(R.id.top_layout, 5);
        sViewsWithIds.put(R.id.avatar, 6);
        // Slots 1 to 3 have no id entry; mapBindings finds those views by their binding tags,
        // giving eight slots with the root at 0.
        sViewsWithIds.put(R.id.container, 7);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x200.
     */
    public long mDirtyFlags = -1L;

    // views
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView titleView;

    public UserInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public UserInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order: slot 6 is the avatar, 7 the container, 5
        // the top layout, 4 the bottom layout and 3 the subtitle view.
        super(bindingComponent, root, 0
                , (ImageView) bindings[6]
                , (LinearLayout) bindings[7]
                , (RelativeLayout) bindings[5]
                , (RelativeLayout) bindings[4]
                , (TextView) bindings[3]
        );
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.iconView = (ImageView) bindings[1];
        this.iconView.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        // subtitleView is a base-class field set by the super call above, so its tag can only be
        // cleared after that call.
        this.subtitleView.setTag(null);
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
            // 0x200 is the full-refresh bit. It is part of 0x280, 0x201 and 0x204, so the next
            // pass rewrites the icon's visibility and both text views.
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Boolean ids are cast and then unboxed, so null throws NullPointerException and a wrong
        // type throws ClassCastException. An unknown id changes nothing and returns false.
        if (35 == variableId) {
            setTitle((String) variable);
        } else if (39 == variableId) {
            setExpanded((java.lang.Boolean) variable);
        } else if (19 == variableId) {
            setSubtitle((String) variable);
        } else if (5 == variableId) {
            setFocused((java.lang.Boolean) variable);
        } else if (11 == variableId) {
            setPressed((java.lang.Boolean) variable);
        } else if (16 == variableId) {
            setEnabled((java.lang.Boolean) variable);
        } else if (27 == variableId) {
            setUser((User) variable);
        } else if (29 == variableId) {
            setVisible((java.lang.Boolean) variable);
        } else if (4 == variableId) {
            setChecked((java.lang.Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setExpanded(boolean expanded) {
        this.mExpanded = expanded;
    }

    @Override
    public void setEnabled(boolean enabled) {
        this.mEnabled = enabled;
    }

    @Override
    public void setChecked(boolean checked) {
        this.mChecked = checked;
    }

    @Override
    public void setPressed(boolean pressed) {
        this.mPressed = pressed;
    }

    @Override
    public void setFocused(boolean focused) {
        this.mFocused = focused;
    }

    @Override
    public void setSubtitle(@Nullable String subtitle) {
        this.mSubtitle = subtitle;
        // The bit is set under the same lock executeBindings uses to take the flags, so the change
        // lands either in this pass's snapshot or in the next one.
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.mTitle = title;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public void setUser(@Nullable User user) {
        // Only stores the value: no dirty bit, notification or rebind follows.
        this.mUser = user;
    }

    @Override
    public void setVisible(boolean visible) {
        this.mVisible = visible;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String title = null;
        int visibilityViewVISIBLEViewINVISIBLE = 0;
        java.lang.String subtitle = null;
        boolean visible = false;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All three values are read on every pass, but each is applied below only if its own bit
        // or 0x200 is set.
        title = mTitle;
        subtitle = mSubtitle;
        visible = mVisible;

        // 0x280 joins setVisible's bit 0x80 and the full-refresh bit 0x200. Example: after
        // setVisible(false) the snapshot is 0x80, so 0x80 & 0x280 is nonzero and the icon becomes
        // View.INVISIBLE, while 0x80 & 0x201 and 0x80 & 0x204 are zero, so both texts are left
        // alone.
        if ((dirtyFlags & 0x280L) != 0) {
            if ((dirtyFlags & 0x280L) != 0) {
                if (visible) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            // INVISIBLE rather than GONE, so a hidden icon keeps its space in the layout.
            visibilityViewVISIBLEViewINVISIBLE = ((visible) ? (View.VISIBLE) : (View.INVISIBLE));
        }
        if ((dirtyFlags & 0x280L) != 0) {
            this.iconView.setVisibility(visibilityViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x201L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
        // 0x204 covers setSubtitle's bit 0x4 and the full-refresh bit; a null subtitle is passed
        // on as null.
        if ((dirtyFlags & 0x204L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, subtitle);
        }
    }

}
