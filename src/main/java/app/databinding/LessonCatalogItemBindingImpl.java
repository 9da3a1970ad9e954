/*
 * Fills a lesson catalog row from a LessonCatalogBean: the cover image, title, description, watch
 * count and a formatted creation time. setCatalog, or setVariable with id 3, stores the bean, sets
 * dirty bit 0x1 and requests a rebind. executeBindings later takes and clears the dirty flags
 * under the lock, reads the bean once and pushes every value into the views. The constructor takes
 * the six views from the mapped array, clears their tags and calls invalidateAll so the first pass
 * binds everything. Each shown method touches mDirtyFlags inside a synchronized block.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.common.DateFormatter;

import com.vellano.vellano.common.MVVPSetters;
import com.vellano.vellano.ui.lesson.model.LessonCatalogBean;

public class LessonCatalogItemBindingImpl extends ItemCatalogBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts as -1 so every bit counts as dirty until the constructor's invalidateAll replaces it
     * with 0x2.
     */
    public long mDirtyFlags = -1;
    @NonNull
    public final TextView descText;
    @NonNull
    public final TextView createTimeText;
    @NonNull
    public final TextView watchCountText;

    public LessonCatalogItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                        @NonNull View root) {
        // mapBindings walks the root and returns an array of 6 views indexed by position; with no
        // includes and no id map, the views are found through their binding tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6,
                sIncludes, sViewsWithIds));
    }

    public LessonCatalogItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1], (LinearLayout) bindings[0]
                , (TextView) bindings[2]);
        // The layout tags served only to locate these views in mapBindings, so they are cleared
        // now that each view is held in a field.
        this.imageView.setTag(null);
        this.container.setTag(null);
        this.descText = (TextView) bindings[3];
        this.descText.setTag(null);
        this.createTimeText = (TextView) bindings[4];
        this.createTimeText.setTag(null);
        this.watchCountText = (TextView) bindings[5];
        this.watchCountText.setTag(null);
        this.titleView.setTag(null);
        // Stores this binding on the root view, which is how a later bind on the same view finds
        // it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidation bit, and it falls inside the 0x3 mask, so the next
                // executeBindings refreshes all views even when no catalog has been set.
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
        // 3 is the id of the catalog variable
        if (3 == variableId) {
            setCatalog((LessonCatalogBean) variable);
        } else {
            variableSet = false;
        }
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
            // Copying and zeroing the flags under the lock means a setter called during this pass
            // sets bits for the following pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The bean is read once into a local, so the whole pass works on one reference even if
        // setCatalog runs meanwhile.
        LessonCatalogBean catalog = this.catalogCache;
        String catalogDesc = null;
        String catalogWatchCount = null;
        String coverImagePath = null;
        String catalogCreateTime = null;
        String catalogTitle = null;

        String tmp1 = null;
        // The mask 0x3 covers the catalog bit 0x1 and the invalidate bit 0x2; for example, flags
        // 0x2 after invalidateAll give 0x2 & 0x3 = 2, so the values are recomputed.
        if ((dirtyFlags & 0x3L) != 0) {
            if (catalog != null) {
                catalogDesc = catalog.getDesc();
                catalogWatchCount = catalog.getWatchCount();
                catalogCreateTime = catalog.getCreateTime();
                catalogTitle = catalog.getTitle();
                coverImagePath = catalog.getCoverUrl();
            }
            // This runs even when the bean is null, in which case DateFormatter.formatTime
            // receives a null time string.
            tmp1 =  DateFormatter.formatTime(catalogCreateTime);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null bean, each text view is given null and MVVPSetters.imageLoader receives
            // a null path.
            MVVPSetters.imageLoader(this.imageView, coverImagePath);
            TextViewBindingAdapter.setText(this.descText, catalogDesc);
            TextViewBindingAdapter.setText(this.createTimeText, tmp1);
            TextViewBindingAdapter.setText(this.watchCountText, catalogWatchCount);
            TextViewBindingAdapter.setText(this.titleView, catalogTitle);
        }
    }

    @Override
    public void setCatalog(@Nullable LessonCatalogBean catalog) {

        // The bean is stored before the dirty bit is set, so the pass triggered by requestRebind
        // reads the new value.
        this.catalogCache = catalog;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 3 is the catalog variable's id, the same one setVariable checks.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
}
