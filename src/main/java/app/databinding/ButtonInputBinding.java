/*
 * Binds a layout made of a text field, a send button and an input container, none of which carry
 * data expressions. mapBindings fills a four-slot array. Slots 1 to 3 go to InputBarBinding's
 * constructor, and slot 0 becomes rootLayout. There are no variables or observed fields, so the
 * dirty flags only record that a pass is pending, and executeBindings just clears them.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.databinding.DataBindingComponent;
import com.vellano.vellano.R;

public class ButtonInputBinding extends InputBarBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    static {
        // Maps each view id to its slot in the array that mapBindings returns; the constructor
        // reads these slots back by index.
        VIEW_ID_MAP.put(R.id.txt_content, 1);
        VIEW_ID_MAP.put(R.id.action_send, 2);
        VIEW_ID_MAP.put(R.id.input_container, 3);
    }
    // views
    @NonNull
    public final RelativeLayout rootLayout;

    /**
     * Starts as -1, with every bit set, so hasPendingBindings reports true until a pass has run.
     */
    public long dirtyFlags = -1;
    public ButtonInputBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 4 covers the root at slot 0 plus the three mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, VIEW_ID_MAP));
    }
    public ButtonInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets bit 0x1 and schedules a rebind, so the first pass runs and clears the pending
        // state.
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a field change never marks this binding dirty.
        return false;
    }

}
