/*
 * Concrete DetailBinding that drives the action button's color, background and text from the
 * enabled flag and sets a fixed toolbar title. It passes lifecycle, invalidation, pending checks
 * and execution on to two nested bindings, a toolbar and an audio row. The short constructor has
 * mapBindings fill twenty slots from two includes and fourteen IDs. The long constructor sends
 * sixteen of those slots to DetailBinding, keeps the toolbar and three row layouts, and ends with
 * invalidateAll. setEnabled and an audio-row change reported as local field 0 set bits in
 * mDirtyFlags. executeBindings reads and clears those bits under the lock before applying values.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.databinding.DataBindingComponent;
import android.arch.lifecycle.LifecycleOwner;

public class ExtendedDetailBinding extends DetailBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, includes the toolbar into slot 4. Slot 3, thirdRow, includes the audio
        // row into slot 5. Slots 6 to 19 come from the view IDs below.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(
            0, new String[] {"title_toolbar_new",}, new int[] {4,}, new int[] {R.layout.title_toolbar_new,});
        sIncludes.setIncludes(
            3, new String[] {"layout_audio_row",}, new int[] {5,}, new int[] {R.layout.layout_audio_row,});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297295, 6);
        sViewsWithIds.put(2131297569, 7);
        sViewsWithIds.put(2131297463, 8);
        sViewsWithIds.put(2131297030, 9);
        sViewsWithIds.put(2131296832, 10);
        sViewsWithIds.put(2131297551, 11);
        sViewsWithIds.put(2131296839, 12);
        sViewsWithIds.put(2131297489, 13);
        sViewsWithIds.put(2131297283, 14);
        sViewsWithIds.put(2131296796, 15);
        sViewsWithIds.put(2131296789, 16);
        sViewsWithIds.put(2131296791, 17);
        sViewsWithIds.put(2131296964, 18);
        sViewsWithIds.put(2131297508, 19);
    }
    @NonNull
    public final LinearLayout firstRow;
    @Nullable
    public final ShareDialogBinding titleToolbar;
    @NonNull
    public final LinearLayout secondRow;
    @NonNull
    public final LinearLayout thirdRow;
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean enabled = this.mEnabled;
        String actionText = null;
        int actionColor = 0;
        Drawable actionBackground = null;
        // The mask 0xa is bit 0x2 (enabled changed) or 0x8 (full invalidation). For example,
        // setEnabled(true) leaves 0x2, so the enabled branch adds 0x20, 0x80 and 0x200, and the
        // button gets the first resource of each pair below.
        if ((dirtyFlags & 0xaL) != 0) {
            if((dirtyFlags & 0xaL) != 0) {
                if(enabled) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }

                    // Each ternary picks one of two resources according to enabled, and resolves
                    // it through the button's own resources.
                    actionColor = ViewDataBinding.getColorFromResource(actionButton, enabled ? 2131099733 : 2131099736);

                    actionBackground = ViewDataBinding.getDrawableFromResource(actionButton, enabled ? 2131231422 : 2131231340);
                    actionText = enabled ? actionButton.getResources().getString(2131755376) : actionButton.getResources().getString(2131755369);
        }
        // The same mask guards the writes, so the null and 0 defaults above are never applied to
        // the button.
        if ((dirtyFlags & 0xaL) != 0) {

            android.databinding.adapters.ViewBindingAdapter.setBackground(this.actionButton, actionBackground);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.actionButton, actionText);
            this.actionButton.setTextColor(actionColor);
        }
        // Bit 0x8 comes from invalidateAll, so the title string is resolved again on every full
        // invalidation.
        if ((dirtyFlags & 0x8L) != 0) {

                    titleToolbar.setTitle(getRoot().getResources().getString(2131755056));
        }
        // The nested bindings run after this binding's own values, in the same pass.
        ViewDataBinding.executeBindingsOn(this.titleToolbar);
        ViewDataBinding.executeBindingsOn(this.audioRow);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in either nested binding also counts as pending here.
        if (titleToolbar.hasPendingBindings()) {
            return true;
        }
        if (audioRow.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This sets 0x8 only. Through the 0xa mask, that still refreshes the action button
            // from the current mEnabled.
            mDirtyFlags = 0x8L;
        }
        titleToolbar.invalidateAll();
        audioRow.invalidateAll();
        requestRebind();
    }

    public ExtendedDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleToolbar.setLifecycleOwner(lifecycleOwner);
        audioRow.setLifecycleOwner(lifecycleOwner);
    }
    public ExtendedDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable field. onFieldChange treats field 0 as the audio row.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[2]
            , (com.developit.lib.widget.ImageTextView) bindings[16]
            , (com.developit.lib.widget.ImageTextView) bindings[17]
            , (com.developit.lib.widget.ImageTextView) bindings[15]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (GifChronometerBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[9]
            , (android.support.v7.widget.RecyclerView) bindings[14]
            , (android.support.v4.widget.NestedScrollView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[11]
            , (com.vellano.vellano.widget.MediumBoldTextView) bindings[7]
            );
        // Clears the view's binding tag. setRootTag then tags the root with this binding.
        this.actionButton.setTag(null);
        this.titleToolbar = (ShareDialogBinding) bindings[4];
        setContainedBinding(this.titleToolbar);
        this.firstRow = (LinearLayout) bindings[0];
        this.firstRow.setTag(null);
        this.secondRow = (LinearLayout) bindings[1];
        this.secondRow.setTag(null);
        this.thirdRow = (LinearLayout) bindings[3];
        this.thirdRow.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Bits: 0x1 is an audio-row change, 0x2 is an enabled change and 0x8 is a full invalidation.
     * 0x10 to 0x200 are added only inside executeBindings.
     */
    public long mDirtyFlags = -1;
    @Override
    public void setEnabled(boolean enabled) {
        // The field is stored first, then the bit, then notifyPropertyChanged(42) and
        // requestRebind, so the rebind sees the new value.
        this.mEnabled = enabled;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Override
    public void setLabel(@Nullable String label) {
        // This only stores the label. It sets no dirty bit and requests no rebind, and
        // executeBindings does not read mLabel.
        this.mLabel = label;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (42 == variableId) {
            // The unboxing cast throws NullPointerException for null and ClassCastException for a
            // non-Boolean.
            setEnabled((boolean) variable);
        }
        else if (33 == variableId) {
            setLabel((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        // Local field 0 is cast to the audio-row binding. Any other local field reports no change.
        return onChangeAudioRow((GifChronometerBinding) object, fieldId);
    }

    private boolean onChangeAudioRow(GifChronometerBinding audioRowContainer, int fieldId) {
        // Only field ID 0 sets bit 0x1 and returns true. Other IDs return false, which reports no
        // change. Bit 0x1 makes hasPendingBindings true, while executeBindings tests only the 0xa
        // and 0x8 masks.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

}
