/*
 * Concrete FilterPanelBinding for a layout with no includes. mapBindings fills twenty-five slots:
 * the root at slot 0 and twenty-four views found by ID in slots 1 to 24. The long constructor
 * passes those twenty-four views to the parent and keeps the root LinearLayout. Variable ID 31 is
 * accepted and stored through setChecked, but it marks nothing dirty, and executeBindings only
 * reads and clears the flags without touching any view. invalidateAll sets bit 0x2 and requests a
 * rebind, and hasPendingBindings stays true until the next executeBindings.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.databinding.DataBindingComponent;

public class SettingsFormBinding extends FilterPanelBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Null because no layout is included, so mapBindings uses only the ID map.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297267, 1);
        sViewsWithIds.put(2131296896, 2);
        sViewsWithIds.put(2131296752, 3);
        sViewsWithIds.put(2131296753, 4);
        sViewsWithIds.put(2131296654, 5);
        sViewsWithIds.put(2131297265, 6);
        sViewsWithIds.put(2131296970, 7);
        sViewsWithIds.put(2131297470, 8);
        sViewsWithIds.put(2131297334, 9);
        sViewsWithIds.put(2131297471, 10);
        sViewsWithIds.put(2131297259, 11);
        sViewsWithIds.put(2131296862, 12);
        sViewsWithIds.put(2131297528, 13);
        sViewsWithIds.put(2131296863, 14);
        sViewsWithIds.put(2131296989, 15);
        sViewsWithIds.put(2131296473, 16);
        sViewsWithIds.put(2131297214, 17);
        sViewsWithIds.put(2131296483, 18);
        sViewsWithIds.put(2131297506, 19);
        sViewsWithIds.put(2131297234, 20);
        sViewsWithIds.put(2131297222, 21);
        sViewsWithIds.put(2131297217, 22);
        sViewsWithIds.put(2131297216, 23);
        sViewsWithIds.put(2131296508, 24);
    }
    @NonNull
    public final LinearLayout rootLayout;
    public SettingsFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 covers the root in slot 0 plus the twenty-four ID-mapped slots. It must stay greater
        // than the largest index, 24.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    public SettingsFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parameter order of FilterPanelBinding's constructor, not slot
        // order. For example, the first argument is slot 16 and the last is slot 13.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.Button) bindings[24]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[15]
            , (com.jaygoo.widget.RangeSeekBar) bindings[17]
            , (com.developit.lib.widget.CenterRadioButton) bindings[23]
            , (com.developit.lib.widget.CenterRadioButton) bindings[22]
            , (com.developit.lib.widget.CenterRadioButton) bindings[21]
            , (android.widget.RadioGroup) bindings[20]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.SeekBar) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[13]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Starts at -1, with every bit set, until the constructor's invalidateAll replaces it with
     * 0x2.
     */
    public long mDirtyFlags = -1;
    @Override
    public void setChecked(boolean checked) {
        // Stores the value only. No dirty bit, notification or rebind follows.
        this.checked = checked;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ID 31 is accepted. Any other ID returns false.
        if (31 == variableId) {
            // The unboxing cast throws NullPointerException for null and ClassCastException for a
            // non-Boolean.
            setChecked((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    @Override
    public void executeBindings() {
        // Clearing the flags is the only effect, and it is what makes hasPendingBindings return
        // false again.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs. 0x2 is the only bit this class sets.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
