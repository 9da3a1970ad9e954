/*
 * Binds the RecyclerPanelBinding layout. A scroll view root holds two linear layouts that include
 * three nested bindings, plus a recycler view. The three included bindings are the parent's
 * observed local fields. A full-change notification from one of them sets that child's dirty bit
 * here. Invalidation, pending-work checks, lifecycle owner and execution are all passed on to
 * every child. The parent's own executeBindings only clears its flags and runs the three child
 * bindings.
 */
package app.databinding;

import com.vellano.vellano.BR;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.NestedScrollView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.arch.lifecycle.LifecycleOwner;

public class UserCenterBinding2 extends RecyclerPanelBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        // Seven slots in all. Slot 1 includes the header layout as slot 3, slot 2 includes the
        // item layout twice as slots 4 and 5, and slot 6 is the recycler view found by id.
        includes = new ViewDataBinding.IncludedLayouts(7);
        includes.setIncludes(1, new String[]{"layout_user_center_header_view"}, new int[]{3}, new int[]{R.layout.layout_user_center_header_view});
        includes.setIncludes(2, new String[]{"layout_user_center_item_view", "layout_user_center_item_view"}, new int[]{4, 5}, new int[]{R.layout.layout_user_center_item_view, R.layout.layout_user_center_item_view});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.recycler_view, 6);
    }

    /**
     * Bits 0x1, 0x2 and 0x4 record changes in local fields 0, 1 and 2, and 0x8 marks a full
     * invalidation. Starting at -1 sets all of them until invalidateAll narrows it to 0x8.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final LinearLayout itemLayoutFirst;
    @NonNull
    public final LinearLayout itemLayoutSecond;

    public UserCenterBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }

    public UserCenterBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A count of 3 reserves a local field slot for each included binding. The arguments follow
        // the superclass order: slot 4, slot 5, slot 3, then slot 6.
        super(bindingComponent, root, 3
                , (DrawerListItemBinding) bindings[4]
                , (DrawerListItemBinding) bindings[5]
                , (ItemLayoutBinding2) bindings[3]
                , (android.support.v7.widget.RecyclerView) bindings[6]
        );
        this.scrollView = (android.support.v4.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.itemLayoutFirst = (android.widget.LinearLayout) bindings[1];
        this.itemLayoutFirst.setTag(null);
        this.itemLayoutSecond = (android.widget.LinearLayout) bindings[2];
        this.itemLayoutSecond.setTag(null);
        setRootTag(root);
        // Marks this binding and all three children dirty and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Uses bit 0x8, which none of the child-change handlers set, so it always means the
            // whole binding was invalidated.
            mDirtyFlags = 0x8L;
        }
        // The children are invalidated too, because executeBindings below only runs their pending
        // work and would otherwise leave stale child views.
        actionItem.invalidateAll();
        headerItem.invalidateAll();
        footerItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks each child after the parent's own flags. Any child with unrun work makes the
        // whole binding report pending work.
        if (actionItem.hasPendingBindings()) {
            return true;
        }
        if (headerItem.hasPendingBindings()) {
            return true;
        }
        if (footerItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        actionItem.setLifecycleOwner(lifecycleOwner);
        headerItem.setLifecycleOwner(lifecycleOwner);
        footerItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot each included binding observes: 0 for the header, 1 and 2 for
        // the two item views. Any other id, or a cast that does not match its slot, is not handled
        // by these branches.
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderView((ItemLayoutBinding2) object, fieldId);
            case 1 :
                return onChangeFirstItemView((DrawerListItemBinding) object, fieldId);
            case 2 :
                return onChangeSecondItemView((DrawerListItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderView(ItemLayoutBinding2 headerItem, int fieldId) {
        switch (fieldId) {
            // Only a BR._all change, meaning the whole child changed, is recorded. The returned
            // true tells the base class this binding must rebind. Any other field id returns
            // false.
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeFirstItemView(DrawerListItemBinding actionItem, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    // Same as the header case, but for local field 1, which sets bit 0x2.
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeSecondItemView(DrawerListItemBinding footerItem, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    // Same pattern for local field 2, which sets bit 0x4. For example, a full
                    // change in this child turns flags 0 into 0x4, so hasPendingBindings becomes
                    // true.
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Clears every bit, including child-change bits, before running the children. A change
        // that arrives during their execution therefore sets a fresh bit.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs each included binding directly. A child's own pending work is therefore flushed
        // whenever the parent executes, even without a change flag for it.
        ViewDataBinding.executeBindingsOn(this.actionItem);
        ViewDataBinding.executeBindingsOn(this.headerItem);
        ViewDataBinding.executeBindingsOn(this.footerItem);
    }
}
