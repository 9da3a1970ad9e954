/*
 * Fills ListPanelBinding's fields from a six-slot bindings array and keeps a binding that has no
 * variables. Nothing is observed, so a rebind only clears the single dirty bit. If the empty-view
 * stub has been inflated and carries its own binding, that nested binding's pending work is run
 * too.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewStubProxy;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

public class ListPanelBindingImpl extends ListPanelBinding  {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 5 come from these ids; slot 0 is not listed and becomes rootLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296465, 1);
        sViewsWithIds.put(2131297487, 2);
        sViewsWithIds.put(2131297620, 3);
        sViewsWithIds.put(2131297229, 4);
        sViewsWithIds.put(2131297006, 5);
    }
    @NonNull
    public final LinearLayout rootLayout;

    public ListPanelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ListPanelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The raw ViewStub in slot 3 is wrapped here, so callers always reach it through the
        // proxy.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (com.vellano.vellano.widget.recyclerview.RecyclerViewWithContextMenu) bindings[4]
            , (android.widget.TextView) bindings[2]
            , new ViewStubProxy((android.view.ViewStub) bindings[3])
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Links the proxy to this binding, so a binding created when the stub inflates becomes its
        // child. This must follow super(), which assigns emptyStub.
        this.emptyStub.setContainingBinding(this);
        setRootTag(root);
        // Runs after all fields and the proxy link are in place, so the first rebind can reach the
        // stub.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
            // Returns true for every id without storing anything.
            return variableSet;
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
            mDirtyFlags = 0;
        }
        // getBinding is null until the stub has inflated a layout with its own binding. After
        // that, each rebind of the panel also flushes the child's pending work.
        if (this.emptyStub.getBinding() != null) {
            executeBindingsOn(this.emptyStub.getBinding());
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
