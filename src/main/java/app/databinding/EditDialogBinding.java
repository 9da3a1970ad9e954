/*
 * Binds a dialog layout that has no variables or expressions. Construction maps the view tree into
 * a five-slot array, passes slots 3, 4, 2 and 1 to the InputDialogBinding superclass, keeps slot 0
 * as the LinearLayout root and marks the binding dirty. executeBindings then only clears that
 * flag, so hasPendingBindings turns false after the first pass.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.databinding.DataBindingComponent;

public class EditDialogBinding extends InputDialogBinding  {
    
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    
    @Nullable
    public static final android.util.SparseIntArray viewsWithIds;
    static {
        // Each key is a view id and each value is the slot that view takes in the bindings array.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(2131296623, 1);
        viewsWithIds.put(2131296508, 2);
        viewsWithIds.put(2131296464, 3);
        viewsWithIds.put(2131296497, 4);
    }
    /**
     * Starts at -1 so every bit reads dirty until the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public EditDialogBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 5, includes, viewsWithIds));
    }
    public EditDialogBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[2]
            , (android.widget.EditText) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x1 is the only bit this binding uses.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
