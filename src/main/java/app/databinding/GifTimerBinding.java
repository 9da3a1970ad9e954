/*
 * Concrete binding for a GIF recording layout: a chronometer, a GIF view, reset and OK buttons and
 * a text view inside a root LinearLayout. The view-array constructor maps the six views and passes
 * them to GifRecordBinding in that class's parameter order, not in slot order. No variables or
 * expressions are bound, so executeBindings only clears the dirty flags.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.databinding.DataBindingComponent;
import com.vellano.vellano.R;
import pl.droidsonroids.gif.GifImageView;

public class GifTimerBinding extends GifRecordBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each id gets a fixed slot from 1 to 5, and the constructor below must read the same
        // indices.
        sViewsWithIds.put(R.id.chronometer, 1);
        sViewsWithIds.put(R.id.gif_view, 2);
        sViewsWithIds.put(R.id.reset_button, 3);
        sViewsWithIds.put(R.id.ok_button, 4);
        sViewsWithIds.put(R.id.text_view, 5);
    }

    /**
     * All bits start set, so the binding is pending until the first executeBindings.
     */
    public long mDirtyFlags = -1L;

    public GifTimerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover the root at 0 plus slots 1–5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes,
                sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        // Any nonzero value marks the binding pending before the rebind is scheduled.
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    public GifTimerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match its slot: 2 is the GIF view, 4 the OK button read as an ImageView,
        // 3 the reset ImageButton, 0 the root LinearLayout, 5 the text and 1 the chronometer.
        // Renumbering sViewsWithIds without updating this call gives a ClassCastException or the
        // wrong view.
        super(bindingComponent, root, 0, (GifImageView) bindings[2], (ImageView) bindings[4], (ImageButton) bindings[3], (LinearLayout) bindings[0], (TextView) bindings[5], (Chronometer) bindings[1]);
        // controlsLayout holds slot 0, the root, so this clears the root's mapping tag.
        this.controlsLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every id and ignores the value.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
