/*
 * Binds a panel layout with an included title toolbar. The constructor takes the toolbar binding
 * from slot 3 and registers it, and invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each forward to it. Only the first text variable triggers a rebind: its setter
 * sets bit 0x4 and schedules a rebind that copies the text into the status view. A full
 * invalidation (bit 0x10) also writes the home action string into the toolbar title.
 */
package app.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.vellano.vellano.R;

public class ToolbarPanelBinding extends ProfileInfoBinding  {

    @Nullable
    public static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root, 1 and 2 are tagged views, 3 is the included toolbar, and 4 is
        // an id-mapped view.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"title_toolbar"},
            new int[] {3},
            new int[] {com.vellano.vellano.R.layout.title_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.vellano.vellano.R.id.fr_avisor_box, 4);
    }
    /**
     * Apart from this all-ones start, only bits 0x4 (first text) and 0x10 (invalidate-all) are
     * ever set here.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @Nullable
    public final TitleToolbarBinding titleToolbar;
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout rightPanel;
    @NonNull
    public final android.widget.TextView statusText;

    public ToolbarPanelBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ToolbarPanelBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            );
        this.titleToolbar = (TitleToolbarBinding) bindings[3];
        setContainedBinding(this.titleToolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rightPanel = (android.widget.LinearLayout) bindings[1];
        this.rightPanel.setTag(null);
        this.statusText = (android.widget.TextView) bindings[2];
        this.statusText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x10 only. It makes executeBindings set the toolbar title, and the 0x14
                // test also catches it, so the status text is written too.
                mDirtyFlags = 0x10L;
        }
        // Resets the included toolbar as well.
        titleToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 23, 21, 14 and 20 route to the four text setters; only id 14 leads to a rebind.
        if (23 == variableId) {
            setThirdText((String) variable);
        }
        else if (21 == variableId) {
            setSecondText((String) variable);
        }
        else if (14 == variableId) {
            setFirstText((String) variable);
        }
        else if (20 == variableId) {
            setFourthText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setThirdText(@Nullable String ThirdText) {
        // Stores the value only, with no dirty bit and no rebind, so executeBindings writes
        // nothing for it.
        this.thirdText = ThirdText;
    }
    @Override
    public void setSecondText(@Nullable String SecondText) {
        // Like setThirdText, this stores the value without a rebind.
        this.secondText = SecondText;
    }
    @Override
    public void setFirstText(@Nullable String FirstText) {
        // The field is set first, then bit 0x4, so the rebind reads the new text.
        this.firstText = FirstText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // 14 is the same id that setVariable routes to this setter.
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setFourthText(@Nullable String FourthText) {
        // Stored only, like the third and second texts.
        this.fourthText = FourthText;
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included toolbar the same owner.
        titleToolbar.setLifecycleOwner(lifecycleOwner);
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
        // Read after the mask is cleared. A setFirstText that runs afterwards sets the bit again
        // and requests its own rebind.
        java.lang.String firstTextJava = firstText;
        // Only on a full invalidation. The title is a fixed string resource, so a change to the
        // first text does not rewrite it.
        if ((dirtyFlags & 0x10L) != 0) {

            this.titleToolbar.setTitle(getRoot().getResources().getString(R.string.action_home));
        }
        // 0x14 is first text or invalidate-all. For example, setFirstText alone gives mask 0x4,
        // which passes here but fails the 0x10 test, so only the status text changes.
        if ((dirtyFlags & 0x14L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, firstTextJava);
        }
        // Flushes the toolbar binding after its title is set, within this same pass.
        android.databinding.ViewDataBinding.executeBindingsOn(titleToolbar);
    }
}
