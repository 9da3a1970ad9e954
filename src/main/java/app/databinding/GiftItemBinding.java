/*
 * Binds a gift list row: it maps the row's views into a seven-slot array, passes most of them to
 * the GiftBinding base, and shows the gift's item name in countText. setGift or setVariable(2,
 * ...) stores the gift, sets dirty bit 0x1 and schedules a rebind, while invalidateAll sets bit
 * 0x2. executeBindings later takes and clears these bits under the instance lock, then writes the
 * text only when either bit was set. Setters and the binding pass share the flag word, so every
 * read or write of it is synchronized.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.vellano.vellano.ui.gift.model.Gift;

public class GiftItemBinding extends GiftBinding  {

    @Nullable
    public static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.vellano.vellano.R.id.avatar, 2);
        sViewsWithIds.put(com.vellano.vellano.R.id.right_icon, 3);
        sViewsWithIds.put(com.vellano.vellano.R.id.info_layout, 4);
        sViewsWithIds.put(com.vellano.vellano.R.id.name_text, 5);
        sViewsWithIds.put(com.vellano.vellano.R.id.id_text, 6);
    }
    @NonNull
    public final android.widget.RelativeLayout rootLayout7;
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x2.
     */
    public long mDirtyFlags = -1L;

    public GiftItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills a 7-element array by walking the view tree from the root, using sViewsWithIds for
        // views found by id; the other constructor then reads the slots.
        this(bindingComponent, root, android.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public GiftItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout7 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tags before setRootTag links the root view to this binding.
        this.rootLayout7.setTag(null);
        this.countText.setTag(null);
        setRootTag(root);
        // Runs last, so the first bind is only scheduled once every field has been assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x2 alone passes the 0x3 mask in executeBindings,
                // so a pending gift bit adds nothing.
                mDirtyFlags = 0x2L;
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
        // Only variable id 2, the gift, is accepted; any other id returns false and is ignored.
        if (2 == variableId) {
            setGift((Gift) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGift(@Nullable Gift gift) {
        this.gift = gift;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 2 that setVariable matches, so observers of that property are told.
        // requestRebind then schedules executeBindings instead of running it now.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags in one locked step means a setter that runs during
            // this pass sets fresh bits and gets a pass of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Gift gift = this.gift;

        String giftItemName = null;

        // Bit 0 marks a changed gift, bit 1 a full rebind
        if ((dirtyFlags & 0x3L) != 0) {

                // A null gift leaves giftItemName null, so countText is given null text.
                if (gift != null) {
                    giftItemName = gift.getItemName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.countText, giftItemName);
        }
    }
}
