/*
 * Concrete binding for layout_lesson_home_header, with a LinearLayout root and no variables. The
 * two-argument constructor asks mapBindings to collect the root plus the eight ids in viewIds into
 * a nine-slot array. The second constructor then casts each slot into the BannerCardBinding
 * fields. A single dirty-flag word, guarded by the object's monitor, records whether a rebind is
 * pending: invalidateAll sets it and schedules a rebind, and executeBindings clears it, with no
 * expressions to apply in between.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.vellano.vellano.R;

public class BannerFormBinding  extends BannerCardBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root, so the ids take
     * slots 1 to 8 and mapBindings is asked for 9 slots.
     */
    @Nullable
    public static final android.util.SparseIntArray viewIds = new android.util.SparseIntArray();
    static {
        viewIds.put(R.id.banner, 1);
        viewIds.put(R.id.card, 2);
        viewIds.put(R.id.item_one, 3);
        viewIds.put(R.id.item_two, 4);
        viewIds.put(R.id.item_three, 5);
        viewIds.put(R.id.title_text, 6);
        viewIds.put(R.id.subtitle_text, 7);
        viewIds.put(R.id.checkBox, 8);
    }
    // dirty flags
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout root;

    public BannerFormBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewIds));
    }
    /**
     * Example: bindings[3], bindings[4] and bindings[5] become itemOne, itemTwo and itemThree.
     * Each cast throws ClassCastException if the layout holds a different view type at that id.
     */
    public BannerFormBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[1]
            , (com.meetsl.scardview.SCardView) bindings[2]
            , (android.widget.CheckBox) bindings[8]
            , (com.developit.lib.widget.ImageTextView) bindings[3]
            , (com.developit.lib.widget.ImageTextView) bindings[4]
            , (com.developit.lib.widget.ImageTextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.root = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag, then setRootTag stores this binding on the root view so
        // that a later bind on that view can find it.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The write here and the read-and-reset in executeBindings use the same lock, so a flag
        // set here is not lost in the middle of that swap.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;

    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and resets the flags in one locked step. After this, hasPendingBindings
            // returns false until invalidateAll runs again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

}
