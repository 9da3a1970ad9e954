/*
 * Concrete binding for the publish layout with an included title toolbar. The static tables assign
 * slots: one include, the toolbar inside slot 1 at slot 3, and sixteen ids at slots 4 to 19,
 * twenty slots in all. The toolbar binding is watched as local field 0, and a change there sets
 * dirty bit 0x1 in this binding. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each cover the toolbar as well, so the two bindings refresh together.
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

import com.vellano.vellano.R;

public class ReplyEmotionBindingImpl extends ReplyEmotionBinding  {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Twenty slots: the root at 0, the body at 1, the bottom bar at 2, the toolbar at 3 and
        // ids at 4 to 19.
        sIncludes = new IncludedLayouts(20);
        // The include sits inside slot 1 and binds R.layout.title_toolbar into slot 3, so
        // mapBindings creates a TitleToolbarBinding there instead of a plain view.
        sIncludes.setIncludes(1, 
            new String[] {"title_toolbar"},
            new int[] {3},
            new int[] {R.layout.title_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageEmoji, 4);
        sViewsWithIds.put(R.id.input_text, 5);
        sViewsWithIds.put(R.id.visibleFilter, 6);
        sViewsWithIds.put(R.id.barLinear, 7);
        sViewsWithIds.put(R.id.imageCamera, 8);
        sViewsWithIds.put(R.id.recycleView, 9);
        sViewsWithIds.put(R.id.containerSend, 10);
        sViewsWithIds.put(R.id.imageAt, 11);
        sViewsWithIds.put(R.id.imageVoice, 12);
        sViewsWithIds.put(R.id.imagePicture, 13);
        sViewsWithIds.put(R.id.imageSend, 14);
        sViewsWithIds.put(R.id.countText, 15);
        sViewsWithIds.put(R.id.emotionTab, 16);
        sViewsWithIds.put(R.id.emotionLayout, 17);
        sViewsWithIds.put(R.id.emotionContainer, 18);
        sViewsWithIds.put(R.id.confirmText, 19);
    }
    // views
    @NonNull
    public final LinearLayout bodyLayout;
    // every bit set until the first binding pass
    public long mDirtyFlags = -1L;

    public ReplyEmotionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 20 must match the size given to IncludedLayouts and cover the highest slot used.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public ReplyEmotionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local-field count, one observed field, the toolbar at index 0, which
        // onFieldChange relies on.
        super(bindingComponent, root, 1
            , (com.lqr.emoji.EmotionLayout) bindings[17]
            , (android.widget.EditText) bindings[4]
            , (com.zhy.autolayout.AutoFrameLayout) bindings[16]
            , (com.vellano.vellano.widget.NoScrollGridView) bindings[6]
            , (com.developit.lib.widget.ImageTextView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[2]
            , (TitleToolbarBinding) bindings[3]
            , (android.widget.FrameLayout) bindings[0]
            , (android.support.v7.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            );
        // Clears mapping tags on the bottom bar, the body and the content container before
        // setRootTag marks the root.
        this.bottomBar.setTag(null);
        // The body layout at slot 1 is the parent holding the included toolbar; it is kept here
        // because the parent class has no field for it.
        this.bodyLayout = (android.widget.LinearLayout) bindings[1];
        this.bodyLayout.setTag(null);
        this.contentContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on to the toolbar; without this, lifecycle-aware expressions in the
        // toolbar would not follow this screen.
        titleToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the invalidate-all bit; bit 0x1 records toolbar changes.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the nested binding too, so a full rebind also refreshes the toolbar.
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
        // Still reports pending work when only the toolbar is dirty, even though this binding's
        // own flags are clear.
        if (titleToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings as part of this binding's pass.
        ViewDataBinding.executeBindingsOn(titleToolbar);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar; any other index is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onTitleToolbarChanged((TitleToolbarBinding) object, fieldId);
        }
        return false;
    }
    // marks this binding dirty when any property of the included toolbar changes
    private boolean onTitleToolbarChanged(TitleToolbarBinding TitleToolbar, int fieldId) {
        // Only field id 0 marks this binding dirty; other field ids return false and leave the
        // flags unchanged.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

}
