package app.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.developit.lib.widget.QMUIFloatLayout;

public class SearchPanelBinding extends TagLayoutBinding {

    @k.G_2
    public static final ViewDataBinding.b_2 sIncludes = null;
    @k.G_2
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static  {
        // view id -> index in the bindings array
        sViewsWithIds.put(2131297013, 1);
        sViewsWithIds.put(2131296628, 2);
        sViewsWithIds.put(2131296466, 3);
        sViewsWithIds.put(2131297011, 4);
        sViewsWithIds.put(2131296843, 5);
        sViewsWithIds.put(2131296659, 6);
        sViewsWithIds.put(2131296653, 7);
    }
    @k.F_2
    public final LinearLayout container;

    public SearchPanelBinding(@k.G_2 i.k_2 bindingComponent, @k.F_2 View root) {
        // The count of 8 is the root at index 0 plus the seven ids mapped to 1 through 7.
        this(bindingComponent, root, a (bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public SearchPanelBinding(i.k_2 bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass parameters: 3, 2, 7, 6, 5, 4, 1. bindings[4] and
        // bindings[1] are both LinearLayouts, so swapping them compiles but binds the wrong view.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (EditText) bindings[2]
            , (FrameLayout) bindings[7]
            , (QMUIFloatLayout) bindings[6]
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[1]
            );
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        b(root);
        r();
    }

    // variable id 33 carries the text
    @Override
    public boolean a(int localFieldId, @k.G_2 Object data) {
        boolean variableSet = true;
        // Only id 33 is handled. Every other id returns false, telling the caller the value was
        // not set.
        if (33 == localFieldId) {
            // A non-String value throws ClassCastException here. A null value is stored as is.
            setText((String) data);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setText(@k.G_2 String Text) {
        // Stores the value only and touches no dirty flag.
        this.text = Text;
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
                // This layout sets 0x2 rather than 0x1. Any nonzero value makes q() return true.
                mDirtyFlags = 0x2;
        }
        t ();
    }

    @Override
    public boolean a(int localFieldId, Object object, int fieldId) {
        // No observed field change is ever reported.
        return false;
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
