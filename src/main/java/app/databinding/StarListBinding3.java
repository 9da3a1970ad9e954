/*
 * Binds a pull-to-refresh star list screen that has no data variables. It maps the root, refresh
 * layout, recycler view and an empty-state stub. Each executeBindings pass only runs the stub's
 * binding, and only after the stub has been inflated. invalidateAll sets bit 0x1 and requests a
 * rebind, and the flags serve hasPendingBindings.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.ViewStubProxy;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;

import com.vellano.vellano.R;
import com.vellano.vellano.widget.pull.PullClassicFrameLayout;
import com.vellano.vellano.widget.recyclerview.StarRecyclerview;

public class StarListBinding3 extends PullRecyclerBinding4 {

    @android.support.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @android.support.annotation.Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: the root at slot 0, then by id the empty stub, the refresh layout and the
        // recycler view at slots 1 to 3.
        sIncludes =  null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.empty_layout, 1);
        sViewsWithIds.put(R.id.refresh_layout, 2);
        sViewsWithIds.put(R.id.star_recycler_view, 3);
    }

    public long mDirtyFlags = -1L;
    @android.support.annotation.NonNull
    public final LinearLayout rootLayout;

    public StarListBinding3(@android.support.annotation.Nullable DataBindingComponent component, @android.support.annotation.NonNull View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, sIncludes, sViewsWithIds));
    }

    public StarListBinding3(DataBindingComponent component, View view, Object[] bindings) {
        // The ViewStub is wrapped in a ViewStubProxy so the empty layout can be inflated later and
        // its binding reached through emptyStub.
        super(component, view, 0
                , (PullClassicFrameLayout) bindings[2]
                , (StarRecyclerview) bindings[3]
                , new ViewStubProxy((ViewStub) bindings[1])
        );
        // Links the stub's future binding to this binding as its container.
        this.emptyStub.setContainingBinding(this);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are cleared although no view depends on them, so hasPendingBindings turns
            // false after a pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // getBinding stays null until the stub is inflated, so nothing runs before then.
        if (this.emptyStub.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(this.emptyStub.getBinding());
        }
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable) {
        // Returns true for any id without storing the value; there is no field to store it in.
        return true;
    }

}
