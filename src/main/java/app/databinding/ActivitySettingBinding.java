/*
 * Fills ShareDialogBinding with six views and shows the title string in messageText. mapBindings
 * fills a 6-slot array, with slots 2 to 5 coming from sViewsWithIds, and the second constructor
 * casts the slots in the superclass's parameter order. setVariable routes ids 33, 7 and 25 to the
 * title, icon and subtitle setters. setTitle and invalidateAll mark mDirtyFlags and request a
 * rebind; executeBindings clears the flags under the lock and writes the title when bit 1 or bit 3
 * is set.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class ActivitySettingBinding extends ShareDialogBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296896, 2);
        sViewsWithIds.put(2131296511, 3);
        sViewsWithIds.put(2131296752, 4);
        sViewsWithIds.put(2131296500, 5);
    }

    public ActivitySettingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is one past the highest mapped index, 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ActivitySettingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[3]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags on the bound dialog layout and messageText; setRootTag then links the
        // root view to this binding.
        this.dialogLayout.setTag(null);
        this.messageText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 (bit 3) is the rebind-all bit, so the constructor's call makes the first
                // executeBindings pass write messageText.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A value of the wrong type throws ClassCastException in the matching branch: a non-String
        // for 33 or 25, or a non-Drawable for 7. A null passes every cast.
        if (33 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (7 == variableId) {
            setIcon((android.graphics.drawable.Drawable) variable);
        }
        else if (25 == variableId) {
            setSubtitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable java.lang.String title) {
        this.title = title;
        synchronized(this) {
            // Bit 1 records the title change; OR keeps any rebind-all bit that is already pending.
            mDirtyFlags |= 0x2L;
        }
        // Uses id 33, the id of setVariable's title branch.
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setIcon(@Nullable android.graphics.drawable.Drawable icon) {
        this.icon = icon;
    }
    @Override
    public void setSubtitle(@Nullable java.lang.String subtitle) {
        this.subtitle = subtitle;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swapped out under the lock, so setters called during the pass queue new bits instead
            // of having them cleared.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = this.title;

        // 0xa is bit 1 | bit 3: flags 0x2 from setTitle or 0x8 from invalidateAll both update
        // messageText, while 0x0 leaves it as it is.
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.messageText, title);
        }
    }
    // bit 1: title changed, bit 3: rebind everything
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
