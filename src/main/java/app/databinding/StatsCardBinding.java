/*
 * Binds a stats card whose four text views, located by id in slots 1 to 4, go to the parent, and
 * whose root LinearLayout sits in slot 0. No expressions are bound, so executeBindings only clears
 * the dirty flags. invalidateAll just sets a bit and schedules that empty pass.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vellano.vellano.R;

public class StatsCardBinding extends QuadTextBinding {

    @android.support.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @android.support.annotation.Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Slots 1 to 4 are filled by id lookup.
        viewIds.put(R.id.vHeader, 1);
        viewIds.put(R.id.vScreenScore, 2);
        viewIds.put(R.id.vFocus, 3);
        viewIds.put(R.id.vScreenDuration, 4);
    }

    /**
     * The initial all-ones value keeps hasPendingBindings true until the first pass clears it.
     */
    public long dirtyFlags = -1L;

    @android.support.annotation.NonNull
    public final LinearLayout root;

    public StatsCardBinding(@android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent,
            @android.support.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5,
                includedLayouts, viewIds));
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable) {
        // Returns true for every variableId and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Clears the flags under the lock; no view is updated.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public StatsCardBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes slots 3, 2, 1 and 4, in that order, to the parent and keeps slot 0 as the root
        // layout.
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                , (TextView) bindings[4]
        );
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
