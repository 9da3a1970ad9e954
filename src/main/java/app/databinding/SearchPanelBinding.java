/*
 * Wraps an eight-slot layout in which mapBindings fills slots 1 to 7 from sViewsWithIds and slot 0
 * is kept as the LinearLayout container. The array constructor passes the seven mapped views to
 * TagLayoutBinding in that class's parameter order. setVariable() accepts one id, 33, and forwards
 * its value to setText(), which stores it in the inherited text field. invalidateAll() sets the
 * dirty flag to 0x2 and executeBindings() clears it.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.developit.lib.widget.QMUIFloatLayout;

public class SearchPanelBinding extends TagLayoutBinding {

    @android.support.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @android.support.annotation.Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static  {
        // view id -> index in the bindings array
        sViewsWithIds.put(2131297013, 1);
        // Slot numbers 1 to 7 must match the indices cast in the array constructor.
        sViewsWithIds.put(2131296628, 2);
        sViewsWithIds.put(2131296466, 3);
        sViewsWithIds.put(2131297011, 4);
        sViewsWithIds.put(2131296843, 5);
        sViewsWithIds.put(2131296659, 6);
        sViewsWithIds.put(2131296653, 7);
    }
    @android.support.annotation.NonNull
    public final LinearLayout container;

    public SearchPanelBinding(@android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // The 8 covers slot 0 plus the seven mapped slots.
        this(bindingComponent, root, mapBindings (bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public SearchPanelBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow TagLayoutBinding's constructor order, not slot order: slot 3 TextView,
        // slot 2 EditText, slot 7 FrameLayout, slot 6 QMUIFloatLayout, slot 5 ImageView, then
        // slots 4 and 1 as LinearLayouts. The two LinearLayouts could be swapped without a compile
        // error.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (EditText) bindings[2]
            , (FrameLayout) bindings[7]
            , (QMUIFloatLayout) bindings[6]
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[1]
            );
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 and schedules the first rebind.
        invalidateAll();
    }

    // variable id 33 carries the text
    @Override
    public boolean setVariable(int localFieldId, @android.support.annotation.Nullable Object data) {
        boolean variableSet = true;
        // Any other id returns false, which tells the caller the variable does not belong to this
        // layout.
        if (33 == localFieldId) {
            // The cast throws ClassCastException for a non-String value, while null passes through
            // and is stored as null.
            setText((String) data);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value; it neither changes mDirtyFlags nor calls requestRebind().
     */
    @Override
    public void setText(@android.support.annotation.Nullable String Text) {
        this.text = Text;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
                long dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true after construction, since invalidateAll() leaves 0x2.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // This layout sets 0x2 rather than 0x1. Any nonzero value makes hasPendingBindings() return true.
                mDirtyFlags = 0x2;
        }
        requestRebind ();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observed fields were passed to super, so no field change asks for a rebind.
        return false;
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
