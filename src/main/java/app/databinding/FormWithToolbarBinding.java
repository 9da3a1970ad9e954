/*
 * Binds a form layout that includes a title toolbar. The constructor takes the toolbar's binding
 * from slot 3 and registers it as contained. Three variables (subtitle, title, enabled) each set
 * one dirty bit and schedule a rebind. executeBindings pushes the title into the toolbar binding,
 * the enabled flag into the hint's visibility and the subtitle into the submit button's text, then
 * runs the toolbar's own pending bindings. invalidateAll, hasPendingBindings and setLifecycleOwner
 * also forward to the toolbar binding, so the two are invalidated, queried and given an owner
 * together.
 */
package app.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class FormWithToolbarBinding extends LoginFormBinding  {

    @Nullable
    public static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the root, 1 and 2 are tagged views, 3 is the included toolbar, and 4
        // to 6 are id-mapped views.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(7);
        // The include sits directly under the root (index 0), and its binding lands in slot 3.
        sIncludes.setIncludes(0, 
            new String[] {"title_toolbar"},
            new int[] {3},
            new int[] {com.vellano.vellano.R.layout.title_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.vellano.vellano.R.id.hint, 4);
        sViewsWithIds.put(com.vellano.vellano.R.id.name_input, 5);
        sViewsWithIds.put(com.vellano.vellano.R.id.email_input, 6);
    }
    /**
     * Bits: 0x1 subtitle, 0x2 title, 0x4 enabled, 0x8 invalidate-all.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    public final android.widget.LinearLayout root;
    @Nullable
    public final TitleToolbarBinding toolbarBinding;
    @NonNull
    public final android.widget.TextView hintView;
    @NonNull
    public final android.widget.Button submitButton;

    public FormWithToolbarBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FormWithToolbarBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            );
        this.toolbarBinding = (TitleToolbarBinding) bindings[3];
        setContainedBinding(this.toolbarBinding);
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        this.hintView = (android.widget.TextView) bindings[1];
        this.hintView.setTag(null);
        this.submitButton = (android.widget.Button) bindings[2];
        this.submitButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x8 alone. Every test in executeBindings includes this bit, so all views
                // are written on the first pass.
                mDirtyFlags = 0x8L;
        }
        // The included toolbar is reset as well; otherwise its views would keep their old values
        // after a full invalidation.
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here too.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 36, 33 and 44 match those passed to notifyPropertyChanged in the setters. Any other
        // id returns false.
        if (36 == variableId) {
            setSubtitle((String) variable);
        }
        else if (33 == variableId) {
            setTitle((String) variable);
        }
        else if (44 == variableId) {
            // The value must be a non-null Boolean; unboxing a null throws NullPointerException.
            setEnabled((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSubtitle(@Nullable String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setEnabled(boolean Enabled) {
        this.mEnabled = Enabled;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included toolbar so that both bindings observe one
        // lifecycle.
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String subtitle = mSubtitle;
        java.lang.String title = mTitle;
        int hintViewVisibilityEnabledVisibleInvisible = 0;
        boolean enabled = mEnabled;
        // 0xc is the enabled bit plus invalidate-all. For example, setEnabled(false) leaves mask
        // 0x4, which passes, and the hint becomes INVISIBLE while still taking up its space in the
        // layout.
        if ((dirtyFlags & 0xcL) != 0) {
            if((dirtyFlags & 0xcL) != 0) {
                if(enabled) {
                        // 0x10 and 0x20 record the branch taken on the local copy and are not read
                        // afterwards.
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read (enabled) ? (View.VISIBLE) : (View.INVISIBLE)
                hintViewVisibilityEnabledVisibleInvisible = ((enabled) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // 0xa is title or invalidate-all. The title goes to the toolbar binding rather than to a
        // view in this layout.
        if ((dirtyFlags & 0xaL) != 0) {

            this.toolbarBinding.setTitle(title);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.hintView.setVisibility(hintViewVisibilityEnabledVisibleInvisible);
        }
        // 0x9 is subtitle or invalidate-all. The subtitle becomes the submit button's text.
        if ((dirtyFlags & 0x9L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.submitButton, subtitle);
        }
        // Runs the toolbar's bindings now, after its title was set, so its views update in this
        // pass rather than in a later one.
        android.databinding.ViewDataBinding.executeBindingsOn(toolbarBinding);
    }
}
