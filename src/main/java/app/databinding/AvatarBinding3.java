/*
 * Wraps a layout holding a LinearLayout container, a RoundedImageView and a TextView. The
 * two-argument constructor calls mapBindings, which fills a three-slot array from the root, using
 * sViewsWithIds for slots 1 and 2. The array constructor then passes slot 1 as the avatar and slot
 * 2 as the title to RoundedAvatarBinding2, and keeps slot 0 as container. Zero is passed as the
 * local field count and there are no variables, so within this class mDirtyFlags, apart from its
 * all-ones initializer, is set only to 0x1 by invalidateAll() and to 0 by executeBindings().
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;

public class AvatarBinding3 extends RoundedAvatarBinding2  {

    /**
     * Null because this layout has no included layouts for mapBindings to resolve.
     */
    @android.support.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @android.support.annotation.Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static  {
        // xml指定id——实际view变量
        sViewsWithIds.put(2131296898, 1);
        // The slot numbers here must match the indices cast in the array constructor, or the wrong
        // view (or null) is cast.
        sViewsWithIds.put(2131297600, 2);
    }
    @android.support.annotation.NonNull
    public final LinearLayout container;

    public AvatarBinding3(@android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // The 3 sizes the bindings array as slot 0 plus the two slots named in sViewsWithIds, so
        // adding a mapped view means raising this count.
        this(bindingComponent, root, mapBindings (bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    // 实际构造函数
    public AvatarBinding3(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RoundedImageView) bindings[1]  // 用指定的id获得真正的view
            , (TextView) bindings[2]
            );
        this.container = (LinearLayout) bindings[0];
        // Clears the view tag on the container; setRootTag() then records this binding on the root
        // view.
        this.container.setTag(null);
        setRootTag(root);
        // Runs after the field initializer of mDirtyFlags, replacing its all-ones value with 0x1
        // and scheduling the first executeBindings().
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
                // Reads and clears the flags under the lock shared with hasPendingBindings() and invalidateAll().
                long dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true right after construction, because the constructor's invalidateAll()
            // leaves 0x1.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1;
        }
        // requestRebind() runs after the lock is released.
        requestRebind ();
    }

    // this layout has no variables, every id is accepted
    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every call, because with a local field count of 0 there is no observed
        // field whose change could request a rebind.
        return false;
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
