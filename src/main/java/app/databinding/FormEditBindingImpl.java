/*
 * Builds a DialogFormBinding from an inflated form layout. The constructor has mapBindings fill a
 * fourteen-slot array, with the root in slot 0 and the thirteen ids in sparseIntArray in slots 1
 * to 13. It then casts each slot to the widget type DialogFormBinding's constructor expects, among
 * them a CheckBox, two EditTexts and an ExpandableTextView. With no variables to apply, the rest
 * of the class only moves mDirtyFlags: invalidateAll sets it to 0x1 and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports it.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.vellano.vellano.R;

public class FormEditBindingImpl extends DialogFormBinding {

    @android.support.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @android.support.annotation.Nullable
    public static final SparseIntArray sparseIntArray = new SparseIntArray();

    static {
        // Slots run from 1 to 13 with no gaps. The array length of 14 passed below must stay one
        // more than the highest slot.
        sparseIntArray.put(R.id.third_row, 1);
        sparseIntArray.put(R.id.second_row, 2);
        sparseIntArray.put(R.id.take_picture_header, 3);
        sparseIntArray.put(R.id.take_picture_footer, 4);
        sparseIntArray.put(R.id.take_picture, 5);
        sparseIntArray.put(R.id.detail_container, 6);
        sparseIntArray.put(R.id.detail_icon_text, 7);
        sparseIntArray.put(R.id.button_header, 8);
        sparseIntArray.put(R.id.button_footer, 9);
        sparseIntArray.put(R.id.note_button, 10);
        sparseIntArray.put(R.id.upload_picture, 11);
        sparseIntArray.put(R.id.type_button, 12);
        sparseIntArray.put(R.id.type_container, 13);
    }

    public FormEditBindingImpl(@android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // 14 is slot 0 for the root plus the thirteen id slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, includes, sparseIntArray));
    }

    public FormEditBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass constructor, not slot order, so moving a slot here
        // changes which field gets that view. A view of the wrong class throws ClassCastException.
        super(bindingComponent, root, 0
                , (Button) bindings[10]
                , (Button) bindings[9]
                , (Button) bindings[5]
                , (ImageButton) bindings[8]
                , (CheckBox) bindings[12]
                , (EditText) bindings[3]
                , (EditText) bindings[4]
                , (LinearLayout) bindings[11]
                , (LinearLayout) bindings[6]
                , (LinearLayout) bindings[0]
                , (TextView) bindings[7]
                , (ExpandableTextView) bindings[13]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                );
        // Clears the lookup tag on thirdRow now that mapping is done.
        this.thirdRow.setTag(null);
        // Lets DataBindingUtil find this binding from the root view later.
        setRootTag(root);
        // Runs after the field initializer, so mDirtyFlags becomes 0x1 and a first pass is
        // scheduled.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Nothing is stored, and every id is reported as set.
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and reset under the lock so a concurrent invalidateAll is not lost between the
            // two steps.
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
            // Nonzero until executeBindings has run since the last invalidateAll.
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
