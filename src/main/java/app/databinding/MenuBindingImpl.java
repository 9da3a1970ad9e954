/*
 * Concrete form of FourPanelBinding. Its static table maps three button ids and four panel ids to
 * slots 1 to 7, mapBindings fills an eight-slot array with the root at slot 0, and the constructor
 * hands the slots to the base class. There are no variables or observed fields, so invalidateAll
 * only sets flag 0x1 and schedules a pass, and executeBindings only clears it.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.vellano.vellano.R;

public class MenuBindingImpl extends FourPanelBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.button_01, 1);
        sViewsWithIds.put(R.id.button_02, 2);
        sViewsWithIds.put(R.id.button_03, 3);
        sViewsWithIds.put(R.id.panel_02, 4);
        sViewsWithIds.put(R.id.panel_01, 5);
        sViewsWithIds.put(R.id.panel_04, 6);
        // Panel ids do not follow slot order: panel_02 is slot 4, panel_01 slot 5, panel_04 slot 6
        // and panel_03 slot 7.
        sViewsWithIds.put(R.id.panel_03, 7);
    }

    public long mDirtyFlags = -1L;

    // views
    @NonNull
    public final LinearLayout root;

    public MenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public MenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. For example,
        // the first LinearLayout passed is bindings[6], the panel_04 view, so changing the table
        // means changing these casts to match.
        super(bindingComponent, root, 0
                , (View) bindings[1]
                , (View) bindings[2]
                , (View) bindings[3]
                , (LinearLayout) bindings[6]
                , (LinearLayout) bindings[7]
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[4]
        );
        this.root = (LinearLayout) bindings[0];
        // Clears the root's tag after the view has been captured; setRootTag then stores this
        // binding on it.
        this.root.setTag(null);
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
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;}

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

}
