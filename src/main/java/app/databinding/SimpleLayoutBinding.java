package app.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

public class SimpleLayoutBinding extends SingleLayoutBinding  {

    @k.G_2
    public static final ViewDataBinding.b_2 sIncludes = null;
    @k.G_2
    public static final SparseIntArray sViewsWithIds = null;

    public SimpleLayoutBinding(@k.G_2 i.k_2 bindingComponent, @k.F_2 View root) {
        // There is no id map, so only bindings[0] is filled. That is why the count is 1.
        this(bindingComponent, root, a (bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public SimpleLayoutBinding(i.k_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            );
        // this.root is the LinearLayout field from SingleLayoutBinding. The bare root passed to
        // b() is the constructor's View parameter.
        this.root.setTag(null);
        b(root);
        // Leaves 0x1 set, so q() returns true until k() runs.
        r();
    }

    @Override
    public void k() {
        synchronized (this) {
                long dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
        }
    }

    @Override
    public boolean q() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void r() {
        synchronized (this) {
                mDirtyFlags = 0x1;
        }
        t ();
    }

    // this layout has no variables, every id is accepted
    @Override
    public boolean a(int variableId, @k.G_2 Object variable) {
        // Any variable id is accepted and nothing is stored.
        return true;
    }

    @Override
    public boolean a(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
