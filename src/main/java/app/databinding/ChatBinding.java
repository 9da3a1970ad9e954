/*
 * Binds a layout whose root LinearLayout contains an included toolbar binding and three views
 * found by ID, and forwards a hint string into that toolbar's title. The short constructor has
 * ViewDataBinding.mapBindings fill a five-slot array. The long constructor hands those slots to
 * the parent binding and to this class's fields, then calls invalidateAll. setHint records its
 * change as a bit in mDirtyFlags and requests a rebind. executeBindings takes and clears the bits
 * under the object's lock, writes to the toolbar, and then runs the toolbar's own bindings.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.databinding.DataBindingComponent;
import android.arch.lifecycle.LifecycleOwner;

public class ChatBinding extends TextPromptBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The root in slot 0 contains one include, and the binding for that included layout is
        // stored in slot 1 of the mapped array.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(
            0, new String[] {"im_title_toolbar",}, new int[] {1,}, new int[] {R.layout.im_title_toolbar,});
        sViewsWithIds = new SparseIntArray();
        // These view IDs fill slots 2 to 4. With slots 0 and 1, that makes the five slots passed
        // to mapBindings.
        sViewsWithIds.put(2131297255, 2);
        sViewsWithIds.put(2131297503, 3);
        sViewsWithIds.put(2131296652, 4);
    }
    @NonNull
    public final LinearLayout rootLayout;
    @Nullable
    public final ActionButtonsBinding imTitleToolbar;
    public ChatBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar is a separate binding, so the owner is passed on to it explicitly.
        imTitleToolbar.setLifecycleOwner(lifecycleOwner);
    }
    public ChatBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields. Slots 4, 2 and 3 are cast in the parameter order of the
        // parent constructor, not in slot order.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.imTitleToolbar = (ActionButtonsBinding) bindings[1];
        setContainedBinding(this.imTitleToolbar);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Bit 0x1 marks a changed hint and 0x4 a full invalidation. The initial -1 is replaced by 0x4
     * when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1;
    @Override
    public void setHint(@Nullable String hint) {
        this.hint = hint;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to read and clear it,
            // so a change made between those steps is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String title) {
        // This only stores the value. It sets no dirty bit, requests no rebind, and
        // executeBindings never reads title.
        this.title = title;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (41 == variableId) {
            setHint((String) variable);
        }
        else if (17 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String hint = this.hint;
        // The mask 0x5 covers the hint bit 0x1 and the invalidation bit 0x4. For example, after
        // setHint alone dirtyFlags is 0x1, so the toolbar title becomes the hint.
        if ((dirtyFlags & 0x5L) != 0) {

            imTitleToolbar.setTitle(hint);
        }
        // The toolbar runs its own pending bindings after its title has been set, in the same
        // pass.
        ViewDataBinding.executeBindingsOn(imTitleToolbar);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (imTitleToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, because 0x4 alone already makes executeBindings
            // rewrite every value.
            mDirtyFlags = 0x4L;
        }
        imTitleToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
