/*
 * Binds a LinearLayout root that wraps one included header layout, and forwards invalidation,
 * pending-binding checks, the lifecycle owner and execution to that nested binding. The static
 * include table makes mapBindings put the root in slot 0 and the nested binding in slot 1, and the
 * constructor hands both to the superclass before marking everything dirty. A change reported by
 * the nested binding under field id 0 sets bit 0x1, and invalidateAll sets bit 0x2.
 * executeBindings clears both bits and then runs the nested binding's own pending work.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.vellano.vellano.R;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.databinding.DataBindingComponent;
import android.arch.lifecycle.LifecycleOwner;

public class AttentionRecommendHeaderBinding extends ItemLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Two slots in all: the include hangs off the view in slot 0 and its binding, built from
        // layout_attention_recommend_header, fills slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0,
                new String[] {"layout_attention_recommend_header"},
                new int[] {1},
                new int[] {R.layout.layout_attention_recommend_header});
        sViewsWithIds = null;
    }

    public long mDirtyFlags = -1L;

    public AttentionRecommendHeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public AttentionRecommendHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared, which matches the single case that onFieldChange handles.
        super(bindingComponent, root, 1
            , (ImageGridBinding) bindings[1]
            , (LinearLayout) bindings[0]
            );
        this.rootLayout.setTag(null);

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
        // The nested binding counts as well, so work pending only in the header still reports
        // true.
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        // Invalidating the nested binding too keeps a full refresh from stopping at this level.
        includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // The nested binding gets the same owner, so both levels observe under one lifecycle.
        includedBinding.setLifecycleOwner(owner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onHeaderChanged((ImageGridBinding) object, fieldId);
        }
        return false;
    }
    private boolean onHeaderChanged(ImageGridBinding HeaderChanged, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // This class sets no views of its own; the nested binding flushes whatever it has pending
        // right away.
        ViewDataBinding.executeBindingsOn(includedBinding);
    }
}
