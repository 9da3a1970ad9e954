/*
 * Concrete form of RecyclerBinding2. It collects a PullClassicFrameLayout, a
 * RecyclerViewWithContextMenu, a ViewStub and an included toolbar binding, and links the toolbar
 * and presenter to itself. invalidateAll sets bit 0x2 and invalidates the toolbar. executeBindings
 * then fills the toolbar title from a string resource, runs the toolbar's bindings and, once
 * presenter yields a binding, runs that one too.
 */
package app.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.ViewStubProxy;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;

import com.vellano.vellano.R;
import com.vellano.vellano.widget.pull.PullClassicFrameLayout;
import com.vellano.vellano.widget.recyclerview.RecyclerViewWithContextMenu;

public class RecyclerBindingImpl extends RecyclerBinding2 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Slot 1 holds the binding of the title_toolbar_new include placed under the root at slot
        // 0; ids then fill slots 2 to 4, five in all.
        sIncludes.setIncludes(0, new String[]{"title_toolbar_new"}, new int[]{1}, new int[]{R.layout.title_toolbar_new});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_layout, 2);
        sViewsWithIds.put(R.id.app_bar_layout, 3);
        sViewsWithIds.put(R.id.state_view, 4);
    }

    public long mDirtyFlags = -1L;

    // views
    @Nullable
    public final ShareDialogBinding toolbar;
    @NonNull
    public final LinearLayout root;

    public RecyclerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public RecyclerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The ViewStub at slot 2 is wrapped in a ViewStubProxy before it reaches the base class,
        // and no local fields are observed.
        super(bindingComponent, root, 0
                , (PullClassicFrameLayout) bindings[3]
                , (RecyclerViewWithContextMenu) bindings[4]
                , new ViewStubProxy((ViewStub) bindings[2])
        );
        this.toolbar = (ShareDialogBinding) bindings[1];
        // Marks the toolbar as contained in this binding, so the toolbar's own rebind requests are
        // handled through this one.
        setContainedBinding(this.toolbar);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        // Links presenter back to this binding in the same way, so whatever binding it later
        // yields can be run from executeBindings.
        this.presenter.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending for this binding too.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 33 is accepted. Its value is cast to String, so another type throws
        // ClassCastException, while other ids return false.
        if (33 == variableId) {
            setText((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included toolbar follows the same lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setText(@Nullable String text) {
        this.mText = text;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x2 is set only by invalidateAll, so the title is written on a full refresh. It
        // comes from R.string.title_recycler_example through the root's resources, not from mText.
        if ((dirtyFlags & 0x2L) != 0) {
            this.toolbar.setTitle(getRoot().getResources().getString(R.string.title_recycler_example));
        }
        executeBindingsOn(toolbar);
        // getBinding stays null until the stub has been inflated, so this step is skipped before
        // then.
        if (presenter.getBinding() != null) {
            executeBindingsOn(presenter.getBinding());
        }
    }

}
