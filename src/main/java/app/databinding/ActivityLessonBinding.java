/*
 * Fills ProfileCardBinding with nine views for a lesson screen and pushes the description string
 * into countText. mapBindings fills a 9-slot array, with sViewsWithIds placing slots 2 to 8, and
 * the second constructor casts the slots in the superclass's parameter order. setVariable routes
 * ids 33 and 17 to the description and name setters. setDescription and invalidateAll set bits in
 * mDirtyFlags and request a rebind; executeBindings swaps the flags out under the lock and writes
 * the text when bit 0 or bit 2 is set.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class ActivityLessonBinding extends ProfileCardBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297267, 2);
        sViewsWithIds.put(2131296896, 3);
        sViewsWithIds.put(2131297593, 4);
        sViewsWithIds.put(2131296752, 5);
        sViewsWithIds.put(2131297255, 6);
        sViewsWithIds.put(2131297503, 7);
        sViewsWithIds.put(2131296655, 8);
    }

    public ActivityLessonBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is one past the highest index in sViewsWithIds, 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ActivityLessonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags on these bound views; setRootTag then ties the root view to this
        // binding.
        this.actionLayout.setTag(null);
        this.countText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is bit 2, the rebind-all bit; executeBindings' mask 0x5 includes it, so the
                // first pass always writes countText.
                mDirtyFlags = 0x4L;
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
        // Ids that match no branch change nothing and return false.
        if (33 == variableId) {
            setDescription((java.lang.String) variable);
        }
        else if (17 == variableId) {
            setName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDescription(@Nullable java.lang.String description) {
        this.description = description;
        synchronized(this) {
            // Bit 0 records the description change; OR keeps any rebind-all bit that is already
            // pending.
            mDirtyFlags |= 0x1L;
        }
        // Property id 33 is the same id setVariable routes to this setter.
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setName(@Nullable java.lang.String name) {
        this.name = name;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing under the lock means a setter that runs during the pass sets
            // fresh bits for the next rebind instead of losing them.
            mDirtyFlags = 0;
        }
        // Read once, so the check and the write see the same value.
        java.lang.String description = this.description;

        // 0x5 is bit 0 | bit 2: flags 0x1 after setDescription or 0x4 after invalidateAll both
        // pass, while 0x0 skips the write.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.countText, description);
        }
    }
    // bit 0: description changed, bit 2: rebind everything
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
