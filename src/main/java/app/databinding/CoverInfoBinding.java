/*
 * Concrete binding for one layout whose views belong to the UserInfoBinding3 base. The constructor
 * fills eight view slots through mapBindings. Each String setter stores its value, sets one bit in
 * mDirtyFlags and requests a rebind. executeBindings later copies the values into the views,
 * choosing which views to touch from those bits. Bits 0x1, 0x2, 0x4 and 0x8 follow badge,
 * subtitle, title and summary, and 0x20 marks a full rebind.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.databinding.DataBindingComponent;

import com.vellano.vellano.common.MVVPSetters;

public class CoverInfoBinding extends UserInfoBinding3 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that carry no binding tag to their slot in the bindings array; slots 5 to 7
     * are filled this way, while slots 0 to 4 are tagged views whose tags the constructor clears.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131297256, 5);
        sViewsWithIds.put(2131296861, 6);
        sViewsWithIds.put(2131296994, 7);
    }

    @NonNull
    public final RelativeLayout rootLayout;
    /**
     * Starts as -1, with every bit set, but the constructor's invalidateAll call overwrites it
     * with 0x20 before any rebind can run.
     */
    public long mDirtyFlags = -1L;

    public CoverInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns an array of 8 entries, indexed by each
        // view's binding tag or by its entry in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public CoverInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are positional, so each cast must match the view type at that slot or
        // construction fails with ClassCastException.
        super(bindingComponent, root, 0
              , (ImageView) bindings[1]
              , (ImageView) bindings[6]
              , (LinearLayout) bindings[7]
              , (RelativeLayout) bindings[5]
              , (TextView) bindings[3]
              , (TextView) bindings[2]
              , (TextView) bindings[4]
        );
        // Removing the binding tags that mapBindings relied on leaves these views free for other
        // tag use once the slots are resolved.
        this.leadingImage.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.summaryText.setTag(null);
        setRootTag(root);
        // Marking everything dirty makes the first executeBindings fill every view even if no
        // setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns instead of OR-ing: 0x20 alone already selects every binding, so any
            // pending single-field bits become redundant.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Unrecognised ids return false so the caller can tell the variable was not taken; a value
        // of the wrong type throws ClassCastException, and a null for id 29 fails when it is
        // unboxed to boolean.
        if (41 == variableId) {
            setBadge((String) variable);
        }
        else if (35 == variableId) {
            setSubtitle((String) variable);
        }
        else if (17 == variableId) {
            setTitle((String) variable);
        }
        else if (19 == variableId) {
            setSummary((String) variable);
        }
        else if (29 == variableId) {
            setSelected((boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBadge(@Nullable String Badge) {
        this.badge = Badge;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear about the change under id 41 right away, but the views only change later,
        // when the requested rebind runs executeBindings.
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(@Nullable String Subtitle) {
        this.subtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setSummary(@Nullable String Summary) {
        this.summary = Summary;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setSelected(boolean Selected) {
        this.selected = Selected;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The mask is read and cleared in one locked step, so a setter that races with this method
        // leaves a fresh bit for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String badge = this.badge;
        java.lang.String subtitle = this.subtitle;
        java.lang.String title = this.title;
        java.lang.String summary = this.summary;

        // 0x20 is set by invalidateAll, so every binding runs on a full rebind
        if ((dirtyFlags & 0x24L) != 0) {
            // Example: after only setTitle the mask is 0x4, so 0x4 & 0x24 is non-zero and this
            // block runs, while the text checks 0x22, 0x21 and 0x28 all give zero and are skipped.
            final ImageView viewObj = this.leadingImage;
            // imageLoader receives the current title value, a drawable and a dimension both looked
            // up by resource id, and the flag true.
            MVVPSetters.imageLoader(viewObj, title, getDrawableFromResource(viewObj, 2131231585),
                    this.leadingImage.getResources().getDimension(2131165370), true);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // Each text view is refreshed only when its source bit or 0x20 is set, and a null
            // String is passed straight to setText.
            TextViewBindingAdapter.setText(this.titleText, subtitle);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, badge);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            TextViewBindingAdapter.setText(this.summaryText, summary);
        }
    }
}
