package app.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;

public class AvatarBinding3 extends RoundedAvatarBinding2  {

    @k.G_2
    public static final ViewDataBinding.b_2 sIncludes = null;

    @k.G_2
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static  {
        // xml指定id——实际view变量
        sViewsWithIds.put(2131296898, 1);
        sViewsWithIds.put(2131297600, 2);
    }
    @k.F_2
    public final LinearLayout container;

    public AvatarBinding3(@k.G_2 i.k_2 bindingComponent, @k.F_2 View root) {
        // The count of 3 is the root at index 0 plus the ids mapped to 1 and 2.
        this(bindingComponent, root, a (bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    // 实际构造函数
    public AvatarBinding3(i.k_2 bindingComponent, View root, Object[] bindings) {
        // The image comes from bindings[1] and the title from bindings[2], matching the superclass
        // parameter order.
        super(bindingComponent, root, 0
            , (RoundedImageView) bindings[1]  // 用指定的id获得真正的view
            , (TextView) bindings[2]
            );
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        b(root);
        // Sets flag 0x1 last, after container and the superclass views are assigned.
        r();
    }

    @Override
    public void k() {
        synchronized (this) {
                // Reads and clears the flags under the lock shared with q() and r().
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
        // t() runs after the lock is released.
        t ();
    }

    // this layout has no variables, every id is accepted
    @Override
    public boolean a(int variableId, @k.G_2 Object variable) {
        // Every id is accepted and nothing is stored.
        return true;
    }

    @Override
    public boolean a(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
