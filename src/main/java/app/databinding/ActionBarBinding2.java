/*
 * Binds a layout of two buttons, two image buttons, a relative layout and a text view, and pushes
 * only the title string into a view. mapBindings collects the views into a six-slot array, using
 * the id table for slots 2 to 5, and the second constructor hands those slots to the superclass
 * fields. setTitle sets dirty bit 0x2 and requests a rebind. executeBindings later swaps the flags
 * to zero under the object lock, then writes the title into messageText when bit 0x2 or the
 * full-refresh bit 0x8 is set.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.databinding.DataBindingComponent;

import com.vellano.vellano.R;

public class ActionBarBinding2 extends ActionButtonsBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.messageText, 2);
        sViewsWithIds.put(R.id.closeButton, 3);
        sViewsWithIds.put(R.id.facebookButton, 4);
        sViewsWithIds.put(R.id.twitterButton, 5);
    }

    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor's
     * invalidateAll narrows the flags to 0x8.
     */
    public long mDirtyFlags = -1L;

    public ActionBarBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ActionBarBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are registered, so onFieldChange has
        // nothing to handle and returns false.
        super(bindingComponent, root, 0
                , (Button) bindings[3]
                , (Button) bindings[4]
                , (ImageButton) bindings[5]
                , (ImageButton) bindings[2]
                , (RelativeLayout) bindings[0]
                , (TextView) bindings[1]
        );
        this.footer.setTag(null);
        this.messageText.setTag(null);
        setRootTag(root);
        invalidateAll();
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
        if (25 == variableId) {
            setSubtitle((String) variable);
        } else if (7 == variableId) {
            setIcon((Drawable) variable);
        } else if (33 == variableId) {
            setTitle((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSubtitle(@Nullable String subtitle) {
        this.mSubtitle = subtitle;
    }

    @Override
    public void setIcon(@Nullable Drawable icon) {
        this.mIcon = icon;
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.mTitle = title;
        // The flag update shares the lock with the swap in executeBindings. A title set during a
        // pass is either consumed by that pass or left for the next one, and is never lost.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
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
        String title = mTitle;
        // 0xa covers 0x2 from setTitle and 0x8 from invalidateAll. Right after construction the
        // flags are 0x8, 0x8 & 0xa is nonzero, and the title is written even while it is still
        // null.
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.messageText, title);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns instead of OR-ing, so earlier bits are replaced by the single full-refresh
            // bit, which the mask in executeBindings treats as covering the title.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

}
