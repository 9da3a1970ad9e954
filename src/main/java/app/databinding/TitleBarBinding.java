/*
 * Binds a layout whose container view includes title_toolbar and whose other views are located by
 * the ids appName, slogan and splash_icon. The only bound value is R.string.app_name, set as the
 * included TitleToolbarBinding's title when bit 0x1 is set. Only invalidateAll and the initial
 * all-ones flags set that bit. The included binding is run, checked for pending work, invalidated
 * and given the lifecycle owner together with this one.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.vellano.vellano.R;

public class TitleBarBinding extends ImageTextRowBinding {

    @android.support.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @android.support.annotation.Nullable
    public static final SparseIntArray viewIds;

    static {
        // Six slots. The view in slot 1 includes title_toolbar, whose binding goes into slot 2.
        includedLayouts = new ViewDataBinding.IncludedLayouts(6);
        includedLayouts.setIncludes(1, new String[]{"title_toolbar"}, new int[]{2}, new int[]{R.layout.title_toolbar});
        viewIds = new SparseIntArray();
        // Ids map to slots 3 to 5.
        viewIds.put(R.id.appName, 3);
        viewIds.put(R.id.slogan, 4);
        viewIds.put(R.id.splash_icon, 5);
    }

    public long dirtyFlags = -1L;

    @android.support.annotation.NonNull
    public final LinearLayout container;

    @android.support.annotation.Nullable
    public final TitleToolbarBinding titleBar;

    public TitleBarBinding(@android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent,
            @android.support.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6,
                includedLayouts, viewIds));
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable) {
        // Returns true for any variableId and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@android.support.annotation.Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner to the included toolbar so both follow the same lifecycle.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // The string is looked up through the root view's Resources.
        if ((dirtyFlags & 0x1L) != 0) {
            titleBar.setTitle(getRoot().getResources().getString(R.string.app_name));
        }
        // The included binding's pass runs on every pass, after its title is set here.
        ViewDataBinding.executeBindingsOn(titleBar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // Invalidates the include too, so one rebind refreshes both.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public TitleBarBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 0, 3, 5 and 4 go to the parent; container is slot 1 and titleBar is slot 2.
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[0]
                , (ImageView) bindings[3]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
        );
        this.rootLayout.setTag(null);
        this.container = (LinearLayout) bindings[1];
        this.container.setTag(null);
        this.titleBar = (TitleToolbarBinding) bindings[2];
        // Registers titleBar as a child binding of this one.
        setContainedBinding(titleBar);
        setRootTag(root);
        // Comes last so titleBar is assigned before invalidateAll dereferences it.
        invalidateAll();
    }
}
