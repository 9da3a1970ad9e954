/*
 * Binds a pull-to-refresh layout that is itself the root and wraps a default container found by
 * id. No variables are bound, so the only state is the dirty flag, which invalidateAll sets and
 * executeBindings clears.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.vellano.vellano.R;
import com.vellano.vellano.widget.pull.PullClassicFrameLayout;

public class PullFrameBinding extends PullRefreshBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1 and is set to 1 by the constructor's invalidateAll. Only zero versus nonzero is
     * read, in hasPendingBindings.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // The container is stored at slot 1, where the constructor reads it. Slot 0 is the root.
        sViewsWithIds.put(R.id.default_container, 1);
    }

    public PullFrameBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root pull layout and the container.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public PullFrameBinding(DataBindingComponent bindingComponent, View root, Object[] objs) {
        // The parent receives the container first, then the root cast as the pull layout.
        super(bindingComponent, root, 0, (FrameLayout) objs[1], (PullClassicFrameLayout) objs[0]);
        // Only the root's tag is cleared, because the container was located by id rather than by
        // tag.
        pullRefreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int fieldId, Object object, int fieldType) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Clearing the flag is the whole pass, so hasPendingBindings turns false with no view
            // updated.
            this.mDirtyFlags = 0L;
        }
    }
}
