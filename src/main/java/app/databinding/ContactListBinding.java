/*
 * Binds a contact list screen whose only data-driven view is an included title bar, which is given
 * the contact title string. The constructor maps six slots and passes the search field, index bar,
 * list and a text view to the superclass. It then calls invalidateAll, which sets bit 0x2 so that
 * the first executeBindings pass sets the title. The query variable is stored but never causes a
 * rebind.
 */
package app.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.vellano.vellano.R;
import com.mcxtzhang.indexlib.indexbar.widget.IndexBar;

public class ContactListBinding extends IndexListBinding {
    @android.support.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @android.support.annotation.Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: the root at slot 0 includes the title_toolbar_new layout, whose binding goes
        // to slot 1, and ids map views to slots 2 to 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"title_toolbar_new"}, new int[]{1}, new int[]{R.layout.title_toolbar_new});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296628, 2);
        sViewsWithIds.put(2131297271, 3);
        sViewsWithIds.put(2131296775, 4);
        sViewsWithIds.put(2131297450, 5);
    }

    public long mDirtyFlags = -1L;
    @android.support.annotation.NonNull
    public final RelativeLayout rootLayout;

    @android.support.annotation.Nullable
    public final ShareDialogBinding includedTitleBar;

    public ContactListBinding(@android.support.annotation.Nullable DataBindingComponent component, @android.support.annotation.NonNull View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, sIncludes, sViewsWithIds));
    }

    public ContactListBinding(DataBindingComponent component, View view, Object[] bindings) {
        // The 0 is the local field count: nothing is observed, which is why onFieldChange always
        // returns false.
        super(component, view, 0
                , (EditText) bindings[2]
                , (IndexBar) bindings[4]
                , (RecyclerView) bindings[3]
                , (TextView) bindings[5]
        );
        this.includedTitleBar = (ShareDialogBinding) bindings[1];
        // Registers the included title bar as contained by this binding, so the two are handled
        // together.
        setContainedBinding(this.includedTitleBar);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only bit in use; executeBindings sets the title only while it is present.
            mDirtyFlags = 0x2L;
        }
        includedTitleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@android.support.annotation.Nullable LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        includedTitleBar.setLifecycleOwner(owner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // The title is re-read from resources only after invalidateAll, including the call made in
        // the constructor.
        if ((dirtyFlags & 0x2L) != 0) {
            this.includedTitleBar.setTitle(getRoot().getResources().getString(R.string.contact_title));
        }
        // The included title bar is executed on every pass, so a title set just above takes effect
        // in the same pass.
        ViewDataBinding.executeBindingsOn(this.includedTitleBar);
    }

    @Override
    public void setQuery(@android.support.annotation.Nullable String Query) {
        // Stored only: no dirty bit is set and no rebind follows.
        this.query = Query;
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable) {
        switch (variableId) {
            // Id 33 is the only variable handled; any other id returns false.
            case 33 :
                setQuery((String) variable);
                return true;
        }
        return false;
    }

}
