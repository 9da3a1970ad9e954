/*
 * Concrete binding for a list screen. It includes the title_toolbar layout as a
 * TitleToolbarBinding, alongside a pull-to-refresh ListView with a header, an empty view and a
 * title view. The constructor maps seven slots, registers the include and calls invalidateAll,
 * which marks both bindings. setTitle stores the title and sets bit 0x1. executeBindings copies
 * the title into the included toolbar and then runs the toolbar's own pending bindings. Lifecycle
 * owner, pending checks and invalidation are forwarded to the include.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.vellano.vellano.R;

import in.srain.cube.views.ptr.PtrFrameLayout;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.arch.lifecycle.LifecycleOwner;

public class ToolbarPtrListBinding extends PtrListBinding  {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final LinearLayout container4;

    @Nullable
    public final TitleToolbarBinding titleToolbar;

    public long mDirtyFlags = -1L;


    public ToolbarPtrListBinding(@Nullable android.databinding.DataBindingComponent component, @NonNull View view) {
        // Slot 0 is the root, slot 1 is the included toolbar, and slots 2 to 6 come from the ids
        // in sViewsWithIds.
        this(component, view, mapBindings(component, view, 7, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        // Id 33 goes to setTitle and any other id returns false. setTitle in turn notifies
        // property 33.
        if (33 == variableId) {
            setTitle((String) value);
        }  else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The title is read after the flags are taken, so this pass uses the latest stored title.
        String title1 = title;
        // Mask 0x3 is 0x1 from setTitle or 0x2 from invalidateAll(). Either one pushes the title into the
        // toolbar, null included.
        if ((dirtyFlags & 0x3L) != 0) {

            this.titleToolbar.setTitle(title1);
        }
        // Runs after the toolbar's setTitle, so the included binding's pending work, including any
        // that the new title caused, executes in this same pass.
        executeBindingsOn(titleToolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A change that is pending only in the included toolbar also counts as pending here.
        if (titleToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x2L;
        }
        // invalidateAll() is repeated on the included toolbar, so both bindings are marked together.
        titleToolbar.invalidateAll();
        requestRebind();
    }

    public ToolbarPtrListBinding(android.databinding.DataBindingComponent component, View root, Object[] bindings) {
        // The superclass takes, in this order, the R.id.title view, the ptr_layout frame, the
        // empty view, the list and the list header.
        super(component, root, 0
            , (TextView) bindings[6]
            , (PtrFrameLayout) bindings[2]
            , (TextView) bindings[5]
            , (ListView) bindings[3]
            , (LinearLayout) bindings[4]
            );
        this.titleToolbar = (TitleToolbarBinding) bindings[1];
        // setContainedBinding makes this binding the include's container, so the include's rebind
        // requests are handled through this binding.
        setContainedBinding(this.titleToolbar);
        this.container4 = (LinearLayout) bindings[0];
        this.container4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[] {"title_toolbar"}, new int[] {1}, new int[] {R.layout.title_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ptr_layout, 2);
        sViewsWithIds.put(R.id.list_view, 3);
        sViewsWithIds.put(R.id.list_header, 4);
        sViewsWithIds.put(R.id.empty_view, 5);
        sViewsWithIds.put(R.id.title, 6);
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.title = title;
        // The bit is set under the lock executeBindings() reads with, so the title is not lost if executeBindings() runs at
        // the same time.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included toolbar follows the same lifecycle.
        titleToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
