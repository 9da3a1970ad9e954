/*
 * Switches an action button between two looks according to a bindable loading flag; the thirteen
 * views mapped by id are only located, never bound. setLoading stores the flag, sets dirty bit 0x1
 * and schedules a rebind, and invalidateAll sets bit 0x2. executeBindings takes and clears the
 * flags under the instance lock. If either bit was set, it picks a text color, string and
 * background drawable for the loading or idle state and writes all three to the button.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import android.databinding.adapters.ViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.databinding.DataBindingComponent;
import com.vellano.vellano.R;

public class ProfileDetailBinding extends DetailPanelBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    static {
        // Slots 0 to 2 are not mapped by id. They hold the views whose tags the constructor
        // clears, with firstContainer at 0 and secondContainer at 2.
        VIEW_ID_MAP.put(R.id.title_container, 3);
        VIEW_ID_MAP.put(R.id.tv_content_title, 4);
        VIEW_ID_MAP.put(R.id.tv_detail, 5);
        VIEW_ID_MAP.put(R.id.action_container, 6);
        VIEW_ID_MAP.put(R.id.action_layout, 7);
        VIEW_ID_MAP.put(R.id.tv_read_content, 8);
        VIEW_ID_MAP.put(R.id.contact_layout, 9);
        VIEW_ID_MAP.put(R.id.portrait_container, 10);
        VIEW_ID_MAP.put(R.id.recycle_list, 11);
        VIEW_ID_MAP.put(R.id.recycle_view, 12);
        VIEW_ID_MAP.put(R.id.public_list, 13);
        VIEW_ID_MAP.put(R.id.second_container, 14);
        VIEW_ID_MAP.put(R.id.message_layout, 15);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout firstContainer;
    @NonNull
    public final android.widget.LinearLayout secondContainer;

    public ProfileDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots, one for each index from 0 through 15.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, INCLUDES, VIEW_ID_MAP));
    }
    public ProfileDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (com.developit.lib.widget.ImageTextView) bindings[15]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[9]
            , (android.support.v7.widget.RecyclerView) bindings[12]
            , (android.support.v7.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (com.vellano.vellano.widget.MediumBoldTextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // The tags are cleared here, before setRootTag attaches this binding to the root.
        this.actionButton.setTag(null);
        this.firstContainer = (android.widget.LinearLayout) bindings[0];
        this.firstContainer.setTag(null);
        this.secondContainer = (android.widget.LinearLayout) bindings[2];
        this.secondContainer.setTag(null);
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
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // mLoading is read after the flags are swapped out. A setLoading that lands during this
        // pass is therefore either seen now or leaves 0x1 set for the next pass.
        boolean loading = mLoading;
        java.lang.String buttonText = null;
        android.graphics.drawable.Drawable buttonBackground = null;
        int buttonTextColor = 0;

        // Bit 0x1 (loading changed) or 0x2 (invalidateAll) triggers the work. For example,
        // setLoading(true) leaves the flags at 0x1, 0x1 & 0x3 is 1, and the loading branch runs.
        if ((dirtyFlags & 0x3L) != 0) {



                // Both branches load a color, a string and a drawable together, so the button
                // never mixes loading and idle resources.
                if (loading) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;


                    buttonTextColor = ViewDataBinding.getColorFromResource(actionButton, 2131099733);
                    buttonText = actionButton.getResources().getString(2131755377);
                    buttonBackground = getDrawableFromResource(actionButton, 2131231422);
                }
                else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;


                    buttonTextColor = ViewDataBinding.getColorFromResource(actionButton, 2131099736);
                    buttonText = actionButton.getResources().getString(2131755373);
                    buttonBackground = getDrawableFromResource(actionButton, 2131231340);
                }
        }
        // Uses the same mask as the block above, so the null text and zero color defaults are
        // never written; the button is touched only after resources were loaded.
        if ((dirtyFlags & 0x3L) != 0) {

            ViewBindingAdapter.setBackground(this.actionButton, buttonBackground);
            TextViewBindingAdapter.setText(this.actionButton, buttonText);
            this.actionButton.setTextColor(buttonTextColor);
        }
    }
    // dirty flag
    public long dirtyFlags = -1;
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only variable id 42 is known. The value is unboxed, so passing null throws
            // NullPointerException and a non-Boolean throws ClassCastException.
            if (42 == variableId) {
                setLoading((Boolean) variable);
            }
            else {
                // Returning false tells the caller this binding has no variable with that id.
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void setLoading(boolean Loading) {
        // Updates the value, sets bit 0x1 under the lock, notifies listeners of id 42 and requests
        // a rebind; the button changes only when executeBindings runs afterwards.
        this.mLoading = Loading;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

}
