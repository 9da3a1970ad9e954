/*
 * Binds a layout whose only id-mapped view is a StarRecyclerview, with no variables and nothing
 * written during a pass. mapBindings fills a two-slot array: slot 1 comes from the view with id
 * recyclerView and goes to the superclass, and slot 0 is the LinearLayout root kept here. The
 * dirty flag only records invalidate-all. executeBindings clears it and updates no view, so
 * hasPendingBindings returns false after the first pass.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.databinding.DataBindingComponent;
import com.vellano.vellano.R;
import com.vellano.vellano.widget.recyclerview.StarRecyclerview;

public class RecyclerBinding extends StarRecyclerBinding3  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        // Slot 1 is found by id; slot 0 is the tagged root, so the array size is 2.
        VIEWS_WITH_IDS.put(R.id.recyclerView, 1);
    }
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final LinearLayout mboundView0;

    public RecyclerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, INCLUDES, VIEWS_WITH_IDS));
    }
    public RecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (StarRecyclerview) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag leaves the root tag, set next, as the only link from the hierarchy to
        // this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll(); // initiate Views
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this class uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Returns true for any id and ignores the value, so the result cannot show whether a
            // variable is known.
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local-field count is 0, so there are no observed fields to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Zeroing the flags is the whole pass; it makes hasPendingBindings report false
        // afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
