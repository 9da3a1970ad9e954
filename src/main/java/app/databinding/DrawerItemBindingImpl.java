/*
 * Binds one drawer row to a view model that supplies an icon Drawable and a title String through
 * two ObservableFields, shown in the row's image view and title text. Changes arrive in two ways:
 * the whole model is replaced through setVariable or setViewModel, or an observed field fires
 * onFieldChange. Each way only sets bits in mDirtyFlags and asks for a rebind. executeBindings
 * later takes and clears those bits under the lock, rereads only the parts whose bits are set,
 * moves the observers to the current model's fields and writes the values into the views.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.vellano.vellano.ui.mine.model.DrawerListItemViewModel;

public class DrawerItemBindingImpl extends DrawerListItemBinding  {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each key is a view id looked up in the inflated layout, and each value is that view's
        // slot in the array that mapBindings returns.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296401, 3);
        sViewsWithIds.put(2131296890, 4);
    }
    @NonNull
    public final LinearLayout rootLayout;

    public DrawerItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 5 must exceed every slot index read by the other constructor, which uses 0 to
        // 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public DrawerItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 reserves observer slots 0 and 1, which updateRegistration fills with
        // the icon and text fields and onFieldChange switches on.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Tags are cleared once mapBindings has located the views; imageViewTwo and titleText are
        // the two views that executeBindings writes.
        this.imageViewTwo.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        // Attaches this binding to the root view, so a later bind on the same view can find it.
        setRootTag(root);
        // Runs after every view field is set, so the first rebind sees a complete binding. Field
        // initializers run right after super() returns, so this replaces the initial all-ones flag
        // value with only the full-refresh bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: earlier bits can be dropped because 0x8 lies inside
                // both masks 0xd and 0xe, so both fields are reread anyway.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 13 is accepted, and the cast throws ClassCastException for an object of another
        // type. Null passes through as "no model". Any other id returns false and leaves the
        // binding unchanged.
        if (13 == variableId) {
            setViewModel((DrawerListItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DrawerListItemViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x4 falls in both masks 0xd and 0xe. The next executeBindings therefore rereads
            // icon and text from the new model and moves both observer registrations to its
            // fields.
            mDirtyFlags |= 0x4L;
        }
        // Announces property 13 to this binding's listeners, then schedules executeBindings
        // instead of running it now.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 for icon, 1 for text. An
        // unknown slot returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeIcon((ObservableField<Drawable>) object, fieldId);
            case 1 :
                return onChangeText((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIcon(ObservableField<Drawable> Icon, int fieldId) {
        // Only field id 0 sets the icon bit and returns true to ask for a rebind; any other id is
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeText(ObservableField<String> Text, int fieldId) {
        // The text bit 0x2 lies only in mask 0xe, so a text change leaves the image untouched on
        // the next pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing in one locked step means a bit set by another thread after this
        // point survives for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable iconGetValue = null;
        String textGetValue = null;
        com.vellano.vellano.ui.mine.model.DrawerListItemViewModel viewModel = mViewModel;

        // 0xf covers all four bits. With none set, nothing is read and no view is written.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is icon 0x1 plus viewModel 0x4 plus full refresh 0x8. Example: only the text
            // field fired, so flags are 0x2; 0x2 & 0xd is 0 and this block is skipped.
            if ((dirtyFlags & 0xdL) != 0) {
                ObservableField<Drawable> viewModelIcon = null;
                if (viewModel != null) {
                    // read viewModel.icon
                    viewModelIcon = viewModel.icon;
                }
                // Called even with null, so slot 0 follows the current model's field or drops the
                // old listener. A null model or field leaves iconGetValue null, which clears the
                // image below.
                updateRegistration(0, viewModelIcon);
                if (viewModelIcon != null) {
                    iconGetValue = viewModelIcon.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                ObservableField<String> viewModelText = null;
                if (viewModel != null) {
                    // read viewModel.text
                    viewModelText = viewModel.text;
                }
                // Slot 1 follows the same rule for the text field. A null model or field leaves
                // textGetValue null, and setText writes that to the view.
                updateRegistration(1, viewModelText);
                if (viewModelText != null) {
                    textGetValue = viewModelText.get();
                }
            }
        }
        // Uses the same mask as the read block, so the view is written only when the value was
        // just recomputed. Otherwise iconGetValue is still its initial null and must not be
        // applied.
        if ((dirtyFlags & 0xdL) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.imageViewTwo, iconGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.titleText, textGetValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.icon
        flag 1 (0x2L): viewModel.text
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
