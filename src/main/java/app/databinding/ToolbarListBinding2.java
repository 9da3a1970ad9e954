/*
 * Binds a page made of an included title toolbar, a pull layout wrapping a StarRecyclerview, and a
 * view stub, and forwards a bindable title into the toolbar. setTitle marks bit 0x1 and
 * invalidateAll marks bit 0x2. On either bit, executeBindings pushes the title into the toolbar
 * binding. On every pass it then runs the toolbar's bindings and, once the stub is inflated, the
 * stub's binding. Pending state, invalidation and the lifecycle owner are also passed down to the
 * toolbar.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewStubProxy;
import android.arch.lifecycle.LifecycleOwner;
import com.vellano.vellano.R;

public class ToolbarListBinding2 extends RefreshListBinding2  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    public static final SparseIntArray VIEW_ID_MAP;
    static {
        // Five slots; slot 0 holds the include, whose title_toolbar binding lands in slot 1.
        INCLUDES = new ViewDataBinding.IncludedLayouts(5);
        INCLUDES.setIncludes(0, new String[] {"title_toolbar"}, new int[] {1}, new int[] {R.layout.title_toolbar});
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.layout_list, 2);
        VIEW_ID_MAP.put(R.id.main_layout, 3);
        VIEW_ID_MAP.put(R.id.recycle_view, 4);
    }
    // views
    @Nullable
    public final TitleToolbarBinding toolbar;
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ToolbarListBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, INCLUDES, VIEW_ID_MAP));
    }
    public ToolbarListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.vellano.vellano.widget.pull.PullClassicFrameLayout) bindings[3]
            , (com.vellano.vellano.widget.recyclerview.StarRecyclerview) bindings[4]
            , new ViewStubProxy((android.view.ViewStub) bindings[2])
            );
        this.toolbar = (TitleToolbarBinding) bindings[1];
        // Links the included toolbar binding to this binding as its container.
        setContainedBinding(this.toolbar);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Hands this binding to the stub proxy, so a binding created when the stub inflates is
        // linked here.
        this.stateLayout.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A pending toolbar change counts as pending here, since this binding's pass runs the
        // toolbar's.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        // Also resets the toolbar so its next pass rebinds everything.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String title = mTitle;

        if ((dirtyFlags & 0x3L) != 0) {

            this.toolbar.setTitle(title);
        }
        // Runs on every pass, not only when the title changed.
        executeBindingsOn(this.toolbar);
        // The stub has a binding only after it is inflated; until then this is null and the step
        // is skipped.
        if (this.stateLayout.getBinding() != null) {
            executeBindingsOn(this.stateLayout.getBinding());
        }
    }
    // dirty flag
    public long dirtyFlags = -1;
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only id 33 is known; a non-String value throws ClassCastException.
            if (33 == variableId) {
                setTitle((String) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included toolbar so both bindings observe under one
        // lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

}
