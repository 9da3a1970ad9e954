/*
 * Binds a LorreRiaBean into an item layout made of an image, several text views and a container.
 * setLorreRia stores the bean, sets bit 1 of mDirtyFlags, notifies listeners and requests a
 * rebind. executeBindings then snapshots and clears the flags. When bit 1 or bit 2 is set, it
 * writes the bean's title into titleText and its address into addressView. Bit 2 comes from
 * invalidateAll, which the constructor calls so that the first pass always runs.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.databinding.DataBindingComponent;
import com.vellano.vellano.R;
import com.vellano.vellano.ui.lorreria.model.LorreRiaBean;
import com.vellano.vellano.widget.MediumBoldTextView;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Binding for the activity item layout. It fills two text views from a LorreRiaBean and does
 * nothing while no bean is set.
 */
public class LorreRiaItemBinding2 extends LorreRiaItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2, which receive text in executeBindings, are not listed here; only the four
        // views with no bound text are.
        sViewsWithIds.put(R.id.imageView0, 3);
        sViewsWithIds.put(R.id.detailView, 4);
        sViewsWithIds.put(R.id.remainText, 5);
        sViewsWithIds.put(R.id.remainView, 6);
    }

    /**
     * All bits stay set until the constructor's invalidateAll replaces them with 2.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final TextView addressView;

    public LorreRiaItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 for the root, 1 and 2 for the bound text views, and 3–6 from
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes,
                sViewsWithIds));
    }

    @Override
    public void setLorreRia(@Nullable LorreRiaBean lorreRia) {
        this.lorreRia = lorreRia;
        synchronized (this) {
            // OR keeps any bit already pending, such as 2 from invalidateAll, so both reasons
            // survive until the next executeBindings.
            mDirtyFlags |= 1L;
        }
        // 15 is the binding variable id of the activity bean
        notifyPropertyChanged(15);
        // Schedules executeBindings instead of running it now, so several sets before the next
        // pass are written once.
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        LorreRiaBean lorreRia = this.lorreRia;
        // Mask 3 covers bit 1 (bean set) and bit 2 (invalidateAll). For example, flags 2 after
        // construction give 2 & 3 = 2, so the views are written even with no bean.
        long temp0 = dirtyFlags & 3L;
        String address = null;
        String title = null;
        if (temp0 != 0L) {
            // With a null bean both strings stay null, so both text views are cleared.
            if (lorreRia != null) {
                address = lorreRia.getTitle();
                title = lorreRia.getAddress();
            }
        }
        if ((dirtyFlags & 3L) != 0) {
            // title holds getAddress and address holds getTitle, so addressView shows the bean's
            // address and titleText its title.
            TextViewBindingAdapter.setText(addressView, title);
            TextViewBindingAdapter.setText(titleText, address);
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
            // Sets only bit 2 and drops any pending bit 1. The bean is read from the field in
            // executeBindings anyway, so no value is lost.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    public LorreRiaItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RoundedImageView) bindings[3], (LinearLayout) bindings[0],
                (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[6],
                (MediumBoldTextView) bindings[1]);
        this.container.setTag(null);
        // Slot 2 is kept here because the superclass constructor takes no parameter for it.
        this.addressView = (TextView) bindings[2];
        this.addressView.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (15 == variableId) {
            // A value that is not a LorreRiaBean throws ClassCastException here. Any other id
            // returns false.
            setLorreRia((LorreRiaBean) variable);
        } else {
            variableSet = false;
        }
        // Returns true only for id 15.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never asks for a rebind.
        return false;
    }

}
