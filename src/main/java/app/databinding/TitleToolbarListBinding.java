/*
 * Concrete binding for a layout that includes title_toolbar_new as a ShareDialogBinding, next to a
 * text view and a button. The constructor maps four slots, registers the included binding as a
 * child and calls invalidateAll, which marks both bindings. executeBindings then sets the toolbar
 * title from a string resource and runs the included binding's own pending work. Lifecycle owner,
 * pending checks and invalidation are forwarded to the included binding. setText only stores its
 * value.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vellano.vellano.R;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.arch.lifecycle.LifecycleOwner;

public class TitleToolbarListBinding extends ButtonTextBinding  {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final LinearLayout container;

    @Nullable
    public final ShareDialogBinding titleToolbar;

    public long mDirtyFlags = -1L;

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included toolbar binding follows the same lifecycle.
        titleToolbar.setLifecycleOwner(lifecycleOwner);
    }

    public TitleToolbarListBinding(@Nullable android.databinding.DataBindingComponent component, @NonNull View view) {
        this(component, view, mapBindings(component, view, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        // Id 33 goes to setText; any other id returns false.
        if (33 == variableId) {
            setText((String) value);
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
        String titleToolbarTitle = null;
        // Only invalidateAll() sets bit 0x2, so the resource title is loaded and pushed just on the first pass
        // after invalidateAll().
        if ((dirtyFlags & 0x2L) != 0) {

                // Reads the string resource with this fixed numeric id from the root view's
                // resources.
                titleToolbarTitle = getRoot().getResources().getString(2131755075);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            titleToolbar.setTitle(titleToolbarTitle);
        }
        // Runs the included binding's pending bindings now, after its title has been set, so the
        // toolbar updates in the same pass.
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
            // The include is marked dirty as well, so the next pass refreshes it along with this
            // binding.
            titleToolbar.invalidateAll();
        requestRebind();
    }

    public TitleToolbarListBinding(android.databinding.DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0
            , (Button) bindings[3]
            , (TextView) bindings[2]
            );
        this.titleToolbar = (ShareDialogBinding) bindings[1];
        // setContainedBinding makes this binding the include's container, which ties the include's
        // rebind requests to this binding.
        setContainedBinding(this.titleToolbar);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"title_toolbar_new"}, new int[] {1}, new int[] {R.layout.title_toolbar_new});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_view, 2);
        sViewsWithIds.put(R.id.comment_text, 3);
    }

    @Override
    public void setText(@Nullable String text) {
        // Only the field changes: no dirty bit or rebind follows, and executeBindings never reads
        // mText.
        this.mText = text;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
