/*
 * Concrete ProgressFooterBinding that builds its views from a seven-slot array filled by
 * mapBindings. It has no variables and its binding pass updates no view. Slot 0 is the
 * LinearLayout root kept here. Slots 1 to 6, found by id, go to the superclass constructor in its
 * parameter order. The dirty flag only records invalidate-all, and executeBindings clears it.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.databinding.DataBindingComponent;
import com.vellano.vellano.R;

public class StatsBinding extends ProgressFooterBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        // Ids fill slots 1 to 6. Through the constructor below, playAll becomes loadingText,
        // cancel becomes emptyText, play_container becomes container, selectAll becomes
        // progressBar, publicText becomes countText and statistic becomes timeText.
        VIEWS_WITH_IDS.put(R.id.statistic, 1);
        VIEWS_WITH_IDS.put(R.id.publicText, 2);
        VIEWS_WITH_IDS.put(R.id.selectAll, 3);
        VIEWS_WITH_IDS.put(R.id.play_container, 4);
        VIEWS_WITH_IDS.put(R.id.playAll, 5);
        VIEWS_WITH_IDS.put(R.id.cancel, 6);
    }
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final LinearLayout mboundView0;

    public StatsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, INCLUDES, VIEWS_WITH_IDS));
    }
    public StatsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type that the mapped id has in the layout; a mismatch
        // throws ClassCastException during construction.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The first pass only clears the flag set here, since executeBindings writes nothing.
        invalidateAll(); // initiate Views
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
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Returns true for every id and ignores the value, so an unknown variable is not
            // reported.
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // After this, hasPendingBindings returns false until invalidateAll runs again.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
