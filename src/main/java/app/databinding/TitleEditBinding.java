/*
 * Binds a title, a hint and a description onto an input screen whose root includes a title_toolbar
 * layout. Each setter stores its string, sets its own dirty bit and requests a rebind.
 * executeBindings takes and clears the flags under the lock and pushes each changed value into the
 * edit field, the included toolbar or a text view. It then runs the toolbar's own binding.
 * invalidateAll, hasPendingBindings and setLifecycleOwner also forward to the included toolbar
 * binding.
 */
package app.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vellano.vellano.R;

public class TitleEditBinding extends InputDialogBinding2 {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bits: 1 title, 2 hint, 4 description, 8 full refresh. Every mask in executeBindings includes
     * 8.
     */
    public long mDirtyFlags = -1L;
    @Nullable
    public final TitleToolbarBinding mboundView2;
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final TextView mboundView1;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The toolbar include sits in the root at slot 0, and its binding lands in objs[3], the
        // last of the 4 slots.
        sIncludes.setIncludes(0, new String[]{"title_toolbar"}, new int[]{3}, new int[]{R.layout.title_toolbar});
        // No views are looked up by id, because every bound view is found by its tag.
        sViewsWithIds = null;
    }

    public TitleEditBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public TitleEditBinding(DataBindingComponent bindingComponent, View root, Object[] objs) {
        // Local field count 0 means nothing is observed, so onFieldChange always returns false.
        super(bindingComponent, root, 0, (EditText) objs[1]);
        inputField.setTag(null);
        mboundView2 = (TitleToolbarBinding) objs[3];
        // Registers the toolbar as a contained binding, so a rebind requested by the toolbar is
        // routed through this binding.
        setContainedBinding(mboundView2);
        mboundView0 = (LinearLayout) objs[0];
        mboundView0.setTag(null);
        mboundView1 = (TextView) objs[2];
        mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 8 instead of ORing because 8 alone satisfies all three masks (9, 10 and 12).
            this.mDirtyFlags = 8L;
        }
        this.mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending if this binding has any dirty bit or the included toolbar still has work.
        if (this.mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int fieldId, Object object, int fieldType) {
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        this.mboundView2.setLifecycleOwner(owner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Each id is the one the matching setter passes to notifyPropertyChanged. An unknown id
        // returns false, so the caller can tell the value was not applied.
        if (35 == variableId) {
            setTitle((String) variable);
        } else if (33 == variableId) {
            setHint((String) variable);
        } else if (38 != variableId) {
            return false;
        } else {
            setDescription((String) variable);
        }
        return true;
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.title = title;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public void setHint(@Nullable String hint) {
        this.hint = hint;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public void setDescription(@Nullable String description) {
        this.description = description;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String title = this.title;
        String hint = this.hint;
        String description = this.description;
        // Example: after setHint alone the flags are 2. 2 & 10 is nonzero, so the toolbar title
        // updates. 2 & 9 and 2 & 12 are zero, so the edit field and description keep their text.
        boolean hintChanged = (dirtyFlags & 10) != 0;
        boolean descriptionChanged = (dirtyFlags & 12) != 0;
        if ((dirtyFlags & 9) != 0) {
            TextViewBindingAdapter.setText(this.inputField, title);
        }
        if (hintChanged) {
            // The hint value becomes the included toolbar's title.
            this.mboundView2.setTitle(hint);
        }
        if (descriptionChanged) {
            TextViewBindingAdapter.setText(this.mboundView1, description);
        }
        // Runs the toolbar's pending bindings after the setTitle call above, so the new value
        // reaches its views in this same pass.
        executeBindingsOn(this.mboundView2);
    }
}
