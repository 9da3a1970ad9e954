/*
 * Binds a layout whose inner row holds an included audio row, keeping the included
 * GifChronometerBinding in step with this binding. Construction maps views into a 14-slot array
 * from layout tags, the include table and the id table, hands them to ProfileBinding2, and then
 * marks everything dirty. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * each forward to the included binding. A change reported by that binding arrives through
 * onFieldChange and sets bit 0x1 of mDirtyFlags, while invalidateAll sets bit 0x2.
 */
package app.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.vellano.vellano.R;

public class AudioListBinding extends ProfileBinding2 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // The included row's parent is view slot 1 and its binding lands in slot 2; the array has
        // 14 slots, one for each index from 0 to 13 used below.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(
            1
            , new String[] {"layout_audio_row"}
            , new int[] {2}
            , new int[] {R.layout.layout_audio_row});
        // Views that carry an id but no binding tag are found by id and stored at the slot given
        // here, so each index has to match the cast applied to that slot in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.countText, 3);
        sViewsWithIds.put(R.id.autoLayout, 4);
        sViewsWithIds.put(R.id.so, 5);
        sViewsWithIds.put(R.id.stateText, 6);
        sViewsWithIds.put(R.id.flTodayLesson, 7);
        sViewsWithIds.put(R.id.fl_today, 8);
        sViewsWithIds.put(R.id.fl_mine_asset, 9);
        sViewsWithIds.put(R.id.ll_panel_first, 10);
        sViewsWithIds.put(R.id.enableCount, 11);
        sViewsWithIds.put(R.id.ll_panel_second, 12);
        sViewsWithIds.put(R.id.queryHistory, 13);
    }

    /**
     * Starts with every bit set; the constructor's call to invalidateAll narrows it to 0x2.
     */
    public long mDirtyFlags = -1;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout mboundView1;

    public AudioListBinding(@Nullable DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
}
    public AudioListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives one observed slot, local field 0, which onFieldChange
        // treats as the included binding.
        super(bindingComponent, root, 1
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[13]
            , (GifChronometerBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (com.vellano.vellano.widget.MediumBoldTextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            );
        this.panelThree.setTag(null);
        // The inner row is kept here, and its tag is cleared once mapping has located it.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags in this class happens under this lock.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated too, so a full refresh also redraws the audio row.
        includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, even when this binding's
        // own flags are 0.
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable id as set without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((GifChronometerBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 marks this binding dirty, with bit 0x1; any other id returns false. Example:
     * flags 0 with fieldId 0 become 0x1, and hasPendingBindings then returns true.
     */
    private boolean onChangeItem(GifChronometerBinding Item, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change that arrives during execution
        // sets fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the included row has bindings to run; this binding's own flags are simply consumed.
        executeBindingsOn(includedBinding);
    }
}
