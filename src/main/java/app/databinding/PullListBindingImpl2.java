/*
 * Binds the list screen layout and forwards its one variable, title, into the included title
 * toolbar binding. setTitle stores the value, marks bit 0x1 and requests a rebind, while
 * invalidateAll marks 0x2 and also invalidates the toolbar. executeBindings reads and clears the
 * flags under the lock, then pushes the title when either bit is set. The toolbar and, once
 * inflated, the empty-stub binding are run from this binding's executeBindings, and
 * hasPendingBindings reports the toolbar's pending work as its own.
 */
package app.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.ViewStubProxy;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;

import com.vellano.vellano.R;
import com.vellano.vellano.widget.pull.PullClassicFrameLayout;

/**
 * Binds the reputation list screen: root container, included title toolbar, empty-view stub, pull
 * layout and list. The toolbar shows the title variable, or the screen's own name while it is
 * null.
 */
public class PullListBindingImpl2 extends PullListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized for the five binding slots that mapBindings fills.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The include sits under the root at slot 0 and its binding lands in slot 1.
        sIncludes.setIncludes(0, new String[] {"title_toolbar"}, new int[] {1}, new int[] {R.layout.title_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.empty_container, 2);
        sViewsWithIds.put(R.id.pull_layout, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
    }
    @Nullable
    public final TitleToolbarBinding titleToolbar;

    public PullListBindingImpl2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public PullListBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the parent as pull layout 3, container 0, list 4 and stub 2, matching the id
        // table above.
        super(bindingComponent, root, 0
            , (PullClassicFrameLayout) bindings[3]
            , (LinearLayout) bindings[0]
            , (RecyclerView) bindings[4]
            , new ViewStubProxy((ViewStub) bindings[2])
            );
        this.titleToolbar = (TitleToolbarBinding) bindings[1];
        // Registers the toolbar as a child binding so that its rebind requests go through this
        // one.
        setContainedBinding(this.titleToolbar);
        this.container.setTag(null);
        // Links whatever binding the stub inflates later back to this parent.
        this.emptyStub.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is invalidate-all and setTitle sets 0x1. executeBindings tests both with 0x3.
                mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated too, so a full rebind also reruns its own bindings.
        titleToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 33 is title. Other ids return false.
        if (33 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitle(@Nullable String title) {
        // Stored before the flag is set, so the pass requested below reads the new value.
        this.mTitle = title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar follows the same lifecycle owner as this binding.
        titleToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock means a setTitle during this pass sets the flag
        // again and gets a pass of its own.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String title = mTitle;
        String titleToolbarTitle = null;

        // Example: right after construction the flags are 0x2, so a null title takes the resource
        // string; after setTitle("X") they are 0x1, and "X" is passed on.
        if ((dirtyFlags & 0x3L) != 0) {
                // title ?? the name the drawer gives this screen
                titleToolbarTitle = ((title == null) ? (getRoot().getResources().getString(2131756040)) : (title));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.titleToolbar.setTitle(titleToolbarTitle);
        }
        // Runs after the toolbar's setTitle, so the new title reaches its views in this same pass.
        executeBindingsOn(titleToolbar);
        // The stub has no binding until it is inflated, so null means there is nothing to run.
        if (emptyStub.getBinding() != null) {
            executeBindingsOn(emptyStub.getBinding());
        }
    }
    // bit 0: title changed, bit 1: rebind everything
    public long mDirtyFlags = 0xffffffffffffffffL;
}
