/*
 * Concrete binding for the tab bar layout: a root LinearLayout in slot 0 wraps a FrameLayout in
 * slot 1 that holds the tab group, four tabs and a back button. The view-array constructor hands
 * the slots to TabBarBinding, clears the root tag and invalidates. setVariable accepts only id 33
 * and routes it to setText, which stores the string. executeBindings reads no variables and only
 * clears the flags.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.databinding.DataBindingComponent;
import com.developit.lib.widget.CenterRadioButton;
import com.vellano.vellano.R;

public class TabSwitchBinding extends TabBarBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // root_layout here is slot 1, the inner FrameLayout, not the outer root in slot 0.
        sViewsWithIds.put(R.id.root_layout, 1);
        sViewsWithIds.put(R.id.tab_group, 2);
        sViewsWithIds.put(R.id.tab_pre, 3);
        sViewsWithIds.put(R.id.tab_favor, 4);
        sViewsWithIds.put(R.id.back_button, 5);
        sViewsWithIds.put(R.id.tab_info, 6);
        sViewsWithIds.put(R.id.tab_mine, 7);
    }

    /**
     * All bits start set, so the binding is pending until the first executeBindings.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout rootLayout2;

    public TabSwitchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at 0 plus the seven ids in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes,
                sViewsWithIds));
    }

    @Override
    public void setText(@Nullable String text) {
        // Only the field is assigned. No dirty bit is set and no rebind is requested.
        this.mText = text;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks the binding pending, and requestRebind schedules
            // executeBindings.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    public TabSwitchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // tabOne gets tab_favor (slot 4), tabTwo gets tab_info (6), tabThree gets tab_pre (3) and
        // tabFour gets tab_mine (7). The back button is slot 5 and the group is slot 2.
        super(bindingComponent, root, 0, (FrameLayout) bindings[1], (ImageButton) bindings[5], (CenterRadioButton) bindings[4], (CenterRadioButton) bindings[6], (CenterRadioButton) bindings[3], (CenterRadioButton) bindings[7], (RadioGroup) bindings[2]);
        // The outer root from slot 0 is kept in rootLayout2, because the superclass rootLayout
        // already holds slot 1.
        this.rootLayout2 = (LinearLayout) bindings[0];
        this.rootLayout2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 33 is the binding variable id of the text
        if (33 == variableId) {
            // A value that is not a String throws ClassCastException; null is accepted.
            setText((String) variable);
        } else {
            variableSet = false;
        }
        // Returns false for any id other than 33.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
