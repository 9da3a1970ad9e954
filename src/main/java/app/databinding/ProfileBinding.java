/*
 * Binds a profile layout that has no variables. It locates thirty-one views by resource id, hands
 * them to the parent binding's constructor and keeps the root layout itself. The dirty-flag cycle
 * still runs, with invalidateAll setting one bit and executeBindings clearing it, but
 * executeBindings writes to no view.
 */
package app.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ProfileBinding extends app.databinding.ItemLayoutBinding2 {

    @Nullable
    public static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each numeric resource id is paired with a slot from 1 to 31; slot 0 is left for the root
        // layout read below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131296993, 1);
        sViewsWithIds.put(2131297031, 2);
        sViewsWithIds.put(2131296851, 3);
        sViewsWithIds.put(2131297551, 4);
        sViewsWithIds.put(2131297462, 5);
        sViewsWithIds.put(2131297459, 6);
        sViewsWithIds.put(2131297534, 7);
        sViewsWithIds.put(2131297578, 8);
        sViewsWithIds.put(2131297019, 9);
        sViewsWithIds.put(2131296892, 10);
        sViewsWithIds.put(2131296506, 11);
        sViewsWithIds.put(2131296988, 12);
        sViewsWithIds.put(2131297503, 13);
        sViewsWithIds.put(2131297505, 14);
        sViewsWithIds.put(2131296987, 15);
        sViewsWithIds.put(2131297500, 16);
        sViewsWithIds.put(2131297501, 17);
        sViewsWithIds.put(2131296995, 18);
        sViewsWithIds.put(2131297526, 19);
        sViewsWithIds.put(2131297527, 20);
        sViewsWithIds.put(2131297002, 21);
        sViewsWithIds.put(2131297260, 22);
        sViewsWithIds.put(2131296869, 23);
        sViewsWithIds.put(2131297541, 24);
        sViewsWithIds.put(2131297249, 25);
        sViewsWithIds.put(2131296868, 26);
        sViewsWithIds.put(2131297468, 27);
        sViewsWithIds.put(2131296997, 28);
        sViewsWithIds.put(2131297529, 29);
        sViewsWithIds.put(2131297530, 30);
        sViewsWithIds.put(2131296891, 31);
    }
    /**
     * Bit 0x1, set by invalidateAll, is the only flag; the all-ones start value is replaced as
     * soon as the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    public ProfileBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 32 slots, one more than the highest index in the map, so slot 31 holds the
        // last view.
        this(bindingComponent, root, android.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    public ProfileBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views reach the parent in the order of its constructor's parameters, not in slot order;
        // each cast must match the view's type in the layout or it throws ClassCastException.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[11]
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[3]
                , (android.widget.ImageView) bindings[26]
                , (android.widget.ImageView) bindings[23]
                , (android.widget.ImageView) bindings[31]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.RelativeLayout) bindings[15]
                , (android.widget.RelativeLayout) bindings[12]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.RelativeLayout) bindings[18]
                , (android.widget.LinearLayout) bindings[28]
                , (android.widget.LinearLayout) bindings[21]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.RelativeLayout) bindings[25]
                , (android.widget.RelativeLayout) bindings[22]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[27]
                , (com.vellano.vellano.widget.MediumBoldTextView) bindings[16]
                , (android.widget.TextView) bindings[17]
                , (com.vellano.vellano.widget.MediumBoldTextView) bindings[13]
                , (android.widget.TextView) bindings[14]
                , (com.vellano.vellano.widget.MediumBoldTextView) bindings[19]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[29]
                , (android.widget.TextView) bindings[30]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[24]
                , (com.developit.lib.widget.ImageTextView) bindings[4]
                , (android.widget.TextView) bindings[8]
                );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings used to find the root, since the field now holds it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the single flag and posts a rebind; the resulting pass only clears the flag.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work until executeBindings clears the flag, even though that pass
            // changes no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent is given zero local fields, so no observed field exists whose change would
        // need a rebind.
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
        // Clears the flag under the same lock used by invalidateAll and hasPendingBindings; no
        // view depends on it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
