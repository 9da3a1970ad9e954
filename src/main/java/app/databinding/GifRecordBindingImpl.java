/*
 * Builds a GifItemBinding from the recording layout. The constructor has mapBindings fill a
 * seven-slot array, with the root in slot 0 and the six ids in sparseIntArray in slots 1 to 6,
 * then casts the slots to the types GifItemBinding's constructor takes. The binding has no
 * variables, so its only state is mDirtyFlags: invalidateAll sets it to 0x1 and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is set.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.developit.lib.widget.ImageTextView;
import com.vellano.vellano.R;

import pl.droidsonroids.gif.GifImageView;

public class GifRecordBindingImpl extends GifItemBinding {

    @android.support.annotation.Nullable
    public static final IncludedLayouts includes = null;
    @android.support.annotation.Nullable
    public static final SparseIntArray sparseIntArray = new SparseIntArray();

    static {
        // Slot 0 is kept for the root, so id slots start at 1.
        sparseIntArray.put(R.id.gif_view, 1);
        sparseIntArray.put(R.id.icon_view, 2);
        sparseIntArray.put(R.id.pause_button, 3);
        sparseIntArray.put(R.id.controls_layout, 4);
        sparseIntArray.put(R.id.label, 5);
        sparseIntArray.put(R.id.timer, 6);
    }

    public GifRecordBindingImpl(@android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // 7 is the array length, one more than the highest slot, 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, sparseIntArray));
    }

    public GifRecordBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of these arguments follows GifItemBinding's constructor, so moving a slot here
        // changes which field gets that view. A slot whose view is of another type throws
        // ClassCastException.
        super(bindingComponent, root, 0
                , (GifImageView) bindings[1]
                , (ImageView) bindings[3]
                , (ImageButton) bindings[2]
                , (LinearLayout) bindings[0]
                , (ImageTextView) bindings[4]
                , (TextView) bindings[6]
                , (Chronometer) bindings[5]
                );
        // Clears the lookup tag on container, as mapping is finished.
        this.container.setTag(null);
        setRootTag(root);
        // Runs after the mDirtyFlags initializer, leaving the flag at 0x1 with a first pass
        // scheduled.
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
            // Taken and cleared under the lock so a concurrent invalidateAll is kept for the next
            // pass.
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
            // Stays true from invalidateAll until executeBindings clears the flag.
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
