package app.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TextLayoutBinding extends HeaderTextBinding  {

    @k.G_2
    public static final ViewDataBinding.b_2 sIncludes = null;
    @k.G_2
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static  {
        // view id -> index in the bindings array
        sViewsWithIds.put(2131296628, 1);
    }

    public TextLayoutBinding(@k.G_2 i.k_2 bindingComponent, @k.F_2 View root) {
        // The count of 2 is the root at index 0 plus one mapped id at index 1.
        this(bindingComponent, root, a (bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public TextLayoutBinding(i.k_2 bindingComponent, View root, Object[] bindings) {
        // bindings[1] is passed before bindings[0] because the superclass parameter order requires
        // it.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (LinearLayout) bindings[0]
            );
        // layout is dereferenced right after super(). The superclass constructor must already have
        // assigned it, or this throws NullPointerException.
        this.layout.setTag(null);
        b(root);
        // Leaves flag 0x1 set, so q() returns true until k() clears it.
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
        // Accepts any variable id without storing anything.
        return true;
    }

    @Override
    public boolean a(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
