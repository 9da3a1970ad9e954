/*
 * Builds the footer binding from an inflated tree: mapBindings places the root in slot 0 and the
 * ids listed in sparseIntArray in slots 1 to 4, and the constructor casts those slots to the
 * widget types ActionFooterBinding takes. After that the root is tagged with this binding and
 * marked dirty. No variables exist, so the only state is mDirtyFlags: invalidateAll sets it to 0x1
 * and asks for a rebind, executeBindings clears it, and hasPendingBindings reports whether it is
 * nonzero.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.developit.lib.widget.ImageTextView;
import com.vellano.vellano.R;

public class ActionFooterBindingImpl extends ActionFooterBinding {

    @android.support.annotation.Nullable
    public static final IncludedLayouts includes = null;
    @android.support.annotation.Nullable
    public static final SparseIntArray sparseIntArray = new SparseIntArray();

    static {
        // Slot numbers start at 1 because mapBindings keeps slot 0 for the root view.
        sparseIntArray.put(R.id.icon_text, 1);
        sparseIntArray.put(R.id.title_text, 2);
        sparseIntArray.put(R.id.subtitle_text, 3);
        sparseIntArray.put(R.id.confirm_button, 4);
    }

    public ActionFooterBindingImpl(@android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // 5 is the array length: slot 0 plus the four ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, sparseIntArray));
    }

    public ActionFooterBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // If a slot holds a view of another class, this cast throws ClassCastException while the
        // binding is being built.
        super(bindingComponent, root, 0
                , (Button) bindings[4]
                , (LinearLayout) bindings[0]
                , (ImageTextView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                );
        // Clears the lookup tag the layout set on the container, since mapping is finished.
        this.container.setTag(null);
        // Registers this binding on the root so a later DataBindingUtil lookup for that view
        // returns it.
        setRootTag(root);
        // Java runs the mDirtyFlags initializer right after super() returns. This call then
        // replaces that all-ones value with 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Stores nothing and reports every id as set.
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and clear happen under one lock, so an invalidateAll running at the same time
            // is either seen by this pass or left set for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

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
            // True from construction until executeBindings has cleared the flag.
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
}
