/*
 * Concrete binding for layout_audio_row in which the root RelativeLayout doubles as the container
 * field, so no separate root field is kept. The constructor maps three slots, casts them into the
 * GifChronometerBinding fields and requests a first rebind. With no variables, rebinding only
 * moves the dirty flag from set to clear.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.vellano.vellano.R;

public class GifTimerBinding2  extends GifChronometerBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final android.util.SparseIntArray viewIds = new android.util.SparseIntArray();
    static {
        // The root takes slot 0, gif_view slot 1 and timer slot 2, which is why mapBindings is
        // asked for 3 slots.
        viewIds.put(R.id.gif_view, 1);
        viewIds.put(R.id.timer, 2);
    }
    // dirty flags
    public long mDirtyFlags = -1L;

    public GifTimerBinding2(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewIds));
    }
    public GifTimerBinding2(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] goes in as container, the second argument, between the gif view from slot 1
        // and the timer from slot 2.
        super(bindingComponent, root, 0
            , (pl.droidsonroids.gif.GifImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.Chronometer) bindings[2]
            );
        // container is the root here, so this clears the root's plain tag before setRootTag
        // records the binding on it.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from construction until the first executeBindings, because the constructor
        // ends with invalidateAll setting the flag to 0x1.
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
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;

    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

}
