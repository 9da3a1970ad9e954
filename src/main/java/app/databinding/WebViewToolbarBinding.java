/*
 * Binds a page with an included toolbar, a BridgeWebView and a load progress bar, and forwards a
 * bindable title into the toolbar. Three dirty bits drive it: 0x1 when the observed toolbar
 * reports a change, 0x2 from setTitle and 0x4 from invalidateAll. executeBindings resends the
 * title only for 0x2 or 0x4, but runs the toolbar's own bindings on every pass. Pending state,
 * invalidation and the lifecycle owner are passed down to the toolbar as well.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.databinding.DataBindingComponent;
import android.arch.lifecycle.LifecycleOwner;
import com.vellano.vellano.R;

public class WebViewToolbarBinding extends WebViewBinding3  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    public static final SparseIntArray VIEW_ID_MAP;
    static {
        // Four slots; slot 0 holds the include, whose binding lands in slot 1.
        INCLUDES = new ViewDataBinding.IncludedLayouts(4);
        INCLUDES.setIncludes(0, new String[] {"title_toolbar_new"}, new int[] {1}, new int[] {R.layout.title_toolbar_new});
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.web_container, 2);
        VIEW_ID_MAP.put(R.id.load_progress, 3);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public WebViewToolbarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, VIEW_ID_MAP));
    }
    public WebViewToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot; onFieldChange treats slot 0 as the toolbar binding.
        super(bindingComponent, root, 1
            , (android.widget.ProgressBar) bindings[3]
            , (ShareDialogBinding) bindings[1]
            , (com.github.lzyzsd.jsbridge.BridgeWebView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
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
        // Pending work inside the toolbar keeps this binding pending too.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x4L;
        }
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

        // Mask 0x6 leaves out 0x1, so a toolbar change alone does not resend the title: flags 0x1
        // & 0x6 is 0, while 0x2 & 0x6 is 2.
        if ((dirtyFlags & 0x6L) != 0) {

            this.toolbar.setTitle(title);
        }
        // Runs the toolbar's pending bindings whether or not the title was sent.
        executeBindingsOn(this.toolbar);
    }
    // dirty flag
    public long dirtyFlags = -1;
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
        // Only local field 0 is handled; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((ShareDialogBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(ShareDialogBinding Toolbar, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks bit 0x1 and returns true; other ids leave the flags unchanged.
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        // Listeners hear about id 33 right away, but the toolbar gets the title only in the next
        // executeBindings.
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

}
