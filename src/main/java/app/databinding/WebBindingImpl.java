/*
 * Concrete form of WebViewBaseBinding. It collects a progress bar, a BridgeWebView and an included
 * toolbar binding, and feeds its text variable into the toolbar title. setText sets bit 0x2 and
 * schedules a rebind, while invalidateAll sets 0x4 and also invalidates the toolbar.
 * executeBindings copies the text to the toolbar when either bit is set, then runs the toolbar's
 * own bindings in the same pass. The toolbar is observed as local field 0, and a change it reports
 * for BR._all sets bit 0x1.
 */
package app.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.vellano.vellano.BR;
import com.vellano.vellano.R;

public class WebBindingImpl extends WebViewBaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Four slots: the root at 0, the title_toolbar_new include at 1 under the root, the web
        // view at 2 and the progress bar at 3.
        sIncludes.setIncludes(0, new String[]{"title_toolbar_new"}, new int[]{1}, new int[]{R.layout.title_toolbar_new});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.web_view, 2);
        sViewsWithIds.put(R.id.progress, 3);
    }

    public long mDirtyFlags = -1L;

    // views
    @NonNull
    public final LinearLayout root;

    public WebBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public WebBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because the included toolbar binding is observed as field 0,
        // which onFieldChange handles. Arguments go in the order slot 3, 1, 2, matching the base
        // constructor.
        super(bindingComponent, root, 1
                , (ProgressBar) bindings[3]
                , (ShareDialogBinding) bindings[1]
                , (BridgeWebView) bindings[2]
        );
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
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
        // Pending work in the included toolbar counts as pending for this binding too.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // Invalidates the toolbar as well, so a full refresh reaches the included views.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 33 is accepted and cast to String; any other id returns false without changing
        // anything.
        if (33 == variableId) {
            setText((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setText(@Nullable String text) {
        this.mText = text;
        synchronized (this) {
            // Set under the lock that executeBindings takes, so the new text is applied in this
            // pass or the next.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included toolbar follows the same lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onToolbarChanged((ShareDialogBinding) object, fieldId);
        }
        return false;
    }
    private boolean onToolbarChanged(ShareDialogBinding Toolbar, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change is handled: it sets 0x1 and returns true, and other field
            // ids return false. Bit 0x1 is outside the 0x6 mask in executeBindings, so on its own
            // it does not rewrite the title.
            case BR._all: {
                synchronized (this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String text = null;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        text = this.mText;

        // 0x6 is the text bit 0x2 plus the full-refresh bit 0x4. Example: after setText("Help")
        // the snapshot is 0x2, and 0x2 & 0x6 = 0x2, so the toolbar title becomes "Help"; a null
        // text is passed on as null.
        if ((dirtyFlags & 0x6L) != 0) {
            this.toolbar.setTitle(text);
        }
        // Runs the toolbar's pending bindings now, so the title set above is applied within this
        // same pass.
        executeBindingsOn(toolbar);
    }

}
