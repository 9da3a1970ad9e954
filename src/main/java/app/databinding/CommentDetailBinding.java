/*
 * Binds a detail screen whose one variable, a text string, becomes the title of an included
 * toolbar layout, while the parent fields hold the edit box, two lists and a toolbar view stub.
 * setText sets a dirty bit and requests a rebind. executeBindings later reads and clears the bits
 * under the object's lock, pushes the text to the included binding, then runs that binding and any
 * binding inflated from the stub.
 */
package app.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.vellano.vellano.R;

public class CommentDetailBinding extends app.databinding.ThoughtDetailBinding {

    @Nullable
    public static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    @Nullable
    public final app.databinding.TitleToolbarBinding titleToolbar2;
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    static {
        // Eight slots: 0 is the root layout, 1 the included toolbar binding, and 2 to 7 the views
        // found by id below.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[] {"title_toolbar"}, new int[] {1}, new int[] {R.layout.title_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.body_layout, 2);
        sViewsWithIds.put(R.id.edit_text, 3);
        sViewsWithIds.put(R.id.header_layout, 4);
        sViewsWithIds.put(R.id.comment_list, 5);
        sViewsWithIds.put(R.id.reply_list, 6);
        sViewsWithIds.put(R.id.titleToolbar, 7);
    }
    /**
     * Bit 0x1 marks the text as changed and 0x2 a full rebind from invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public CommentDetailBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, android.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public CommentDetailBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.EditText) bindings[3]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[2]
                , (com.vellano.vellano.widget.recyclerview.StarRecyclerview) bindings[5]
                , (com.vellano.vellano.widget.recyclerview.StarRecyclerview) bindings[6]
                , new android.databinding.ViewStubProxy((android.view.ViewStub) bindings[7])
                );
        // Must be assigned before invalidateAll at the end of the constructor, which calls into
        // it.
        this.titleToolbar2 = (app.databinding.TitleToolbarBinding) bindings[1];
        setContainedBinding(this.titleToolbar2);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Lets the binding created when the stub inflates find this binding as its container.
        this.titleToolbar.setContainingBinding(this);
        setRootTag(root);
        // Marks everything dirty so the first pass binds the current text, even when it is null.
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.titleToolbar2.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleToolbar2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        titleToolbar2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 33 is the id setText reports through notifyPropertyChanged; any other id returns false.
        if (33 == variableId) {
            setText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setText(@Nullable String Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen together, so a setText arriving during the pass sets its bit
        // again for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String text = this.mText;

        // Either bit triggers the update: after setText("Hi") the flags are 0x1, 0x1 & 0x3 is
        // nonzero, and the toolbar title becomes "Hi".
        if ((dirtyFlags & 0x3L) != 0) {

            this.titleToolbar2.setTitle(text);
        }
        // Runs on every pass, so the included binding's own pending work is flushed with this one.
        android.databinding.ViewDataBinding.executeBindingsOn(titleToolbar2);
        // getBinding stays null until the stub is inflated, so this step is skipped before then.
        if (this.titleToolbar.getBinding() != null) {
            android.databinding.ViewDataBinding.executeBindingsOn(titleToolbar.getBinding());
        }
    }
    /* flag mapping
        flag 0 (0x1L): text
        flag 1 (0x2L): null
        flag mapping end*/
}
