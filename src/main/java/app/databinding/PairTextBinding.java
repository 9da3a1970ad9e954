package app.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class PairTextBinding extends DualTextBinding  {

    @k.G_2
    public static final ViewDataBinding.b_2 sIncludes = null;
    @k.G_2
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static  {
        // view id -> index in the bindings array
        sViewsWithIds.put(2131297555, 1);
        sViewsWithIds.put(2131297543, 2);
    }
    @k.F_2
    public final LinearLayout container;

    public PairTextBinding(@k.G_2 i.k_2 bindingComponent, @k.F_2 View root) {
        // The count of 3 is the root at index 0 plus the two ids mapped to 1 and 2.
        this(bindingComponent, root, a (bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public PairTextBinding(i.k_2 bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not array order, so bindings[2] goes
        // first. Both are TextViews, so swapping them still compiles but wires the wrong view.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        b(root);
        // The all-ones initializer of mDirtyFlags runs right after super(). r() here replaces it
        // with 0x1, so q() stays true until k() runs.
        r();
    }

    @Override
    public void k() {
        // Takes and clears every flag under the same lock that q() and r() use.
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
        // t() is called after the lock is released.
        t ();
    }

    // this layout has no variables, every id is accepted
    @Override
    public boolean a(int variableId, @k.G_2 Object variable) {
        // Every variable id reports success, though nothing is stored.
        return true;
    }

    @Override
    public boolean a(int localFieldId, Object object, int fieldId) {
        // No observed field change is ever reported.
        return false;
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
