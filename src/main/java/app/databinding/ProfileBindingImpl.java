/*
 * Concrete binding for the profile header layout. It maps fourteen slots, the root LinearLayout
 * plus thirteen ids, and passes them to ProfileHeaderBinding's constructor in the order that
 * constructor expects. The layout has no variables or observed fields. A binding pass therefore
 * only clears the dirty flag, and invalidateAll exists to request a rebind.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.vellano.vellano.R;

public class ProfileBindingImpl extends ProfileHeaderBinding  {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each id is given a fixed slot from 1 to 13; slot 0 is left for the root view.
        sViewsWithIds.put(R.id.line_goodAt, 1);
        sViewsWithIds.put(R.id.line_intro, 2);
        sViewsWithIds.put(R.id.upperBackground, 3);
        sViewsWithIds.put(R.id.background, 4);
        sViewsWithIds.put(R.id.circleImage, 5);
        sViewsWithIds.put(R.id.connectButton, 6);
        sViewsWithIds.put(R.id.title_city, 7);
        sViewsWithIds.put(R.id.userNameText, 8);
        sViewsWithIds.put(R.id.genderImage, 9);
        sViewsWithIds.put(R.id.text_introduction, 10);
        sViewsWithIds.put(R.id.title_introduction, 11);
        sViewsWithIds.put(R.id.layout_goodAt, 12);
        sViewsWithIds.put(R.id.layout_intro, 13);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;
    // every bit set until the first binding pass
    public long mDirtyFlags = -1L;

    public ProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 14 is the root plus the thirteen registered ids; a new id added to
        // sViewsWithIds needs this count raised to match.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public ProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, not in numeric order. For example,
        // R.id.upperBackground is stored in slot 3, and bindings[3] is the first view argument.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            );
        // The root LinearLayout from slot 0 is kept on this class, because the parent constructor
        // does not take it.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the root carried for mapping, and setRootTag then tags the root with this
        // binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and schedules the first pass.
        invalidateAll();
    }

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
            // Reports a pending pass while any dirty bit is set, including the initial -1L.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the flags and clears them under the lock, so a change arriving during the pass
            // marks a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
