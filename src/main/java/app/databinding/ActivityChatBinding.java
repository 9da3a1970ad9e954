/*
 * Hands a chat screen's views to ChatInputBinding2; it has no bindable variables and nothing to
 * update on rebind. The one-argument constructor has mapBindings walk the view tree into a 20-slot
 * array, with sViewsWithIds placing views found by id, and the three-argument constructor casts
 * each slot to the widget type the superclass expects. invalidateAll, hasPendingBindings and
 * executeBindings share mDirtyFlags under the object's lock: invalidateAll sets it,
 * hasPendingBindings tests it and executeBindings clears it.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class ActivityChatBinding extends ChatInputBinding2 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its index in the array that mapBindings fills; indices 2 to 19 come
        // from here, and 0 and 1 are not listed.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296985, 2);
        sViewsWithIds.put(2131297253, 3);
        sViewsWithIds.put(2131296879, 4);
        sViewsWithIds.put(2131296476, 5);
        sViewsWithIds.put(2131296731, 6);
        sViewsWithIds.put(2131296978, 7);
        sViewsWithIds.put(2131296793, 8);
        sViewsWithIds.put(2131296477, 9);
        sViewsWithIds.put(2131297617, 10);
        sViewsWithIds.put(2131296622, 11);
        sViewsWithIds.put(2131296886, 12);
        sViewsWithIds.put(2131296884, 13);
        sViewsWithIds.put(2131296885, 14);
        sViewsWithIds.put(2131296883, 15);
        sViewsWithIds.put(2131296882, 16);
        sViewsWithIds.put(2131297567, 17);
        sViewsWithIds.put(2131296649, 18);
        sViewsWithIds.put(2131296601, 19);
    }

    public ActivityChatBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is one past the highest index in sViewsWithIds (19), so every mapped view fits in the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public ActivityChatBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0 because no observable fields are tracked, which matches
        // onFieldChange returning false. Each cast must match the superclass parameter at that
        // position, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (com.lqr.emoji.EmotionLayout) bindings[19]
            , (android.widget.EditText) bindings[11]
            , (com.zhy.autolayout.AutoFrameLayout) bindings[18]
            , (android.support.v7.widget.RecyclerView) bindings[6]
            , (com.developit.lib.widget.ImageTextView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[10]
            );
        // Clears the tags on these two bound views once mapping is done; setRootTag then ties the
        // root view to this binding.
        this.panelFour.setTag(null);
        this.panelTwo.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so hasPendingBindings reports true until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any earlier bits with the single rebind-all bit.
                mDirtyFlags = 0x1L;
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
        // Accepts any variable id and reports it as set without storing anything.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only takes and clears the flags, because there are no expressions to apply; a rebind
        // just resets the pending state.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // bit 0: rebind everything
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
