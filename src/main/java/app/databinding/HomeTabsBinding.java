/*
 * Concrete binding for the TabPagerBinding4 layout that locates fourteen views but binds no
 * expressions, so its dirty flags only record whether a first pass is still pending. The
 * constructor resolves every slot and passes the views in order to the base. invalidateAll then
 * sets bit 0x1 and schedules a rebind, and executeBindings clears the bit without touching any
 * view.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.databinding.DataBindingComponent;

import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class HomeTabsBinding extends TabPagerBinding4 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Thirteen untagged view ids map to slots 1 to 13; slot 0 is the only tagged view, which is
     * why it alone has its tag cleared below.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131297370, 1);
        sViewsWithIds.put(2131296602, 2);
        sViewsWithIds.put(2131296916, 3);
        sViewsWithIds.put(2131297024, 4);
        sViewsWithIds.put(2131297507, 5);
        sViewsWithIds.put(2131296923, 6);
        sViewsWithIds.put(2131297577, 7);
        sViewsWithIds.put(2131297261, 8);
        sViewsWithIds.put(2131297512, 9);
        sViewsWithIds.put(2131296848, 10);
        sViewsWithIds.put(2131296502, 11);
        sViewsWithIds.put(2131297514, 12);
        sViewsWithIds.put(2131297570, 13);
    }

    public long mDirtyFlags = -1L;

    public HomeTabsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the total slot count and must exceed the highest index read in the constructor
        // below, which is 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    public HomeTabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
              , (RelativeLayout) bindings[11]
              , (ViewPager) bindings[2]
              , (ImageView) bindings[10]
              , (FrameLayout) bindings[3]
              , (LinearLayout) bindings[6]
              , (LinearLayout) bindings[0]
              , (LinearLayout) bindings[4]
              , (RelativeLayout) bindings[8]
              , (SmartTabLayout) bindings[1]
              , (TextView) bindings[5]
              , (TextView) bindings[9]
              , (TextView) bindings[12]
              , (TextView) bindings[13]
              , (TextView) bindings[7]
        );
        // This is bindings[0], passed sixth to the base as secondRow; clearing its tag undoes the
        // marker mapBindings used to find it.
        this.secondRow.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // With no variables there is a single meaningful bit; any non-zero value makes
            // hasPendingBindings return true.
            mDirtyFlags = 0x1L;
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
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // this layout has no bound expressions; only the dirty flags are cleared
        long dirtyFlags = 0;
        synchronized (this) {
            // Zeroing the mask under the lock is what makes hasPendingBindings report false once
            // this pass has run.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
