/*
 * Concrete binding for the work header layout. Slot 0 is the root container, slot 1 is an inner
 * LinearLayout not listed in sViewsWithIds, and slots 2–4 hold the three text views. setVariable
 * routes id 9 to setWorkSts, which only stores the bean. executeBindings binds none of the bean's
 * fields and only clears the dirty flags.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.databinding.DataBindingComponent;
import com.vellano.vellano.R;
import com.vellano.vellano.ui.work.model.MyWorkModel;

public class WorkStsDetailBinding extends WorkStsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here do not follow the superclass parameter order: subtitleView is slot 4
        // and timeView is slot 3.
        sViewsWithIds.put(R.id.titleView, 2);
        sViewsWithIds.put(R.id.timeView, 3);
        sViewsWithIds.put(R.id.subtitleView, 4);
    }

    /**
     * All bits start set, so the binding is pending until the first executeBindings.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout detailLayout;

    public WorkStsDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0, the inner layout at 1, and the text views at 2–4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes,
                sViewsWithIds));
    }

    @Override
    public void setWorkSts(@Nullable MyWorkModel.WorkStsBean workSts) {
        // Only the field is assigned. No dirty bit is set, no listener is notified and no rebind
        // is requested.
        this.mWorkSts = workSts;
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
            // Any nonzero value marks the binding pending before requestRebind schedules
            // executeBindings.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    public WorkStsDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order is container, title, subtitle, time, so the slots are passed as 0,
        // 2, 4, 3.
        super(bindingComponent, root, 0, (LinearLayout) bindings[0], (TextView) bindings[2], (TextView) bindings[4], (TextView) bindings[3]);
        this.containerLayout.setTag(null);
        // Slot 1 has no superclass field, so it is kept here.
        this.detailLayout = (LinearLayout) bindings[1];
        this.detailLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 9 is the binding variable id of the work status bean
        if (9 == variableId) {
            // A value that is not a WorkStsBean throws ClassCastException; null is accepted.
            setWorkSts((MyWorkModel.WorkStsBean) variable);
        } else {
            variableSet = false;
        }
        // Returns false for any id other than 9.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never asks for a rebind.
        return false;
    }

}
