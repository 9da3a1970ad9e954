/*
 * Fills a row's two text views from a CyvaDorBean's title and subtitle, driven by a dirty-flag
 * word. The first constructor has mapBindings collect the views into a seven-slot array, and the
 * second passes them to the superclass and then marks everything dirty. setVariable or setCyvaDor
 * stores the bean, ORs bit 0x1 and requests a rebind; invalidateAll sets 0x2. executeBindings
 * takes and clears the flags under the object lock, then writes both strings, so the views change
 * only when that pass runs.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.DataBindingComponent;
import com.developit.lib.widget.QMUIFloatLayout;
import com.vellano.vellano.R;
import com.vellano.vellano.ui.cyvador.model.CyvaDorBean;
import com.vellano.vellano.widget.MediumBoldTextView;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Binds a bud content row: the title and subtitle texts from CyvaDorBean.
 */
public class CyvaDorBinding extends CyvaDorItemBinding  {

    /**
     * With no included sub-layouts, mapBindings receives null for the include set.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        // Maps view ids to slots 3 to 6 of the bindings array. Slots 0 to 2 hold views found by
        // their layout tags, which is why the array size passed to mapBindings is 7.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.more, 3);
        VIEWS_WITH_IDS.put(R.id.subtitle, 4);
        VIEWS_WITH_IDS.put(R.id.imageView, 5);
        VIEWS_WITH_IDS.put(R.id.title, 6);
    }
    // 0x1: bud content, 0x2: invalidate all
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final TextView mboundView2;

    public CyvaDorBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, INCLUDES, VIEWS_WITH_IDS));
    }
    public CyvaDorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: slot 4 comes first and
        // slot 0 third. Editing either list means keeping every cast and position in step.
        super(bindingComponent, root, 0
            , (QMUIFloatLayout) bindings[4]
            , (RoundedImageView) bindings[3]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (MediumBoldTextView) bindings[1]
            );
        // mapBindings needed these tags only to locate the views. After they are cleared,
        // setRootTag below leaves the root tag as the link from the hierarchy to this binding.
        this.layout.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Marking everything dirty makes the first executeBindings pass write both texts, even
        // while no bean is set.
        invalidateAll(); // initiate Views
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. Flag 0x2 alone already passes the 0x3 mask in
                // executeBindings, so a pending 0x1 is still covered.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts at -1, so this returns true until the first executeBindings pass
            // zeroes it.
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 45 must match the id passed to notifyPropertyChanged in setCyvaDor; any other id
        // returns false.
        if (45 == variableId) {
            // A value of another type throws ClassCastException here instead of returning false.
            setCyvaDor((CyvaDorBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCyvaDor(@Nullable CyvaDorBean cyvaDorBean) {
        // A null bean is accepted; the next pass then passes null for both texts.
        this.mCyvaDor = cyvaDorBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local-field count is 0, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a setter that runs during this pass
        // sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        java.lang.String subTitle = null;
        java.lang.String title = null;
        CyvaDorBean cyvaDorBean = this.mCyvaDor;

        // Example: after construction the flags are 0x2. If setCyvaDor runs before the first pass
        // they become 0x3, and either bit passes this mask.
        if ((dirtyFlags & 0x3L) != 0) {
                if (cyvaDorBean != null) {
                    // read cyvaDorBean.subTitle
                    subTitle = cyvaDorBean.getSubTitle();
                    // read cyvaDorBean.title
                    title = cyvaDorBean.getTitle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Both texts are written in the same step, each from the bean or as null when the bean
            // is null.
            TextViewBindingAdapter.setText(this.mboundView2, subTitle);
            TextViewBindingAdapter.setText(this.titleText, title);
        }
    }
}
