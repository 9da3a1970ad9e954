package app.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class GridItemBinding extends ShareActionBinding  {

    @k.G_2
    public static final ViewDataBinding.b_2 sIncludes = null;
    @k.G_2
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static  {
        // view id -> index in the bindings array
        sViewsWithIds.put(2131297590, 1);
        sViewsWithIds.put(2131296841, 2);
        sViewsWithIds.put(2131296579, 3);
        sViewsWithIds.put(2131297543, 4);
        sViewsWithIds.put(2131296835, 5);
        sViewsWithIds.put(2131296844, 6);
        sViewsWithIds.put(2131296828, 7);
        sViewsWithIds.put(2131296897, 8);
    }
    @k.F_2
    public final LinearLayout container;

    public GridItemBinding(@k.G_2 i.k_2 bindingComponent, @k.F_2 View root) {
        // The count of 9 is the root at index 0 plus the eight ids mapped to 1 through 8.
        this(bindingComponent, root, a (bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public GridItemBinding(i.k_2 bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass constructor: 3, 7, 5, 2, 6, 8, 4, 1. Five
        // ImageViews and then two TextViews sit side by side, so a swap compiles but binds the
        // wrong view. bindings[3] is only cast to View.
        super(bindingComponent, root, 0
            , (View) bindings[3]
            , (ImageView) bindings[7]
            , (ImageView) bindings[5]
            , (ImageView) bindings[2]
            , (ImageView) bindings[6]
            , (ImageView) bindings[8]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            );
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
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
        // Every variable id reports success, and nothing is stored.
        return true;
    }

    @Override
    public boolean a(int localFieldId, Object object, int fieldId) {
        // No observed field change is reported.
        return false;
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
