/*
 * Binds a message row. setMessage stores a Message and sets bit 0x1, and executeBindings copies
 * the message's avatar URL, title and content into the icon and two text views. invalidateAll sets
 * bit 0x2 instead, and the 0x3 mask in executeBindings treats either bit as a reason to rebind.
 * setVariable routes variable id 1 to setMessage, and the constructor maps 11 view slots and calls
 * invalidateAll so the first pass always runs.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class MessageItemBinding2 extends MessageItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Views with an id but no binding tag go to slots 4 to 10; slots 0 to 3 come from layout
        // tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296965, 4);
        sViewsWithIds.put(2131296871, 5);
        sViewsWithIds.put(2131296843, 6);
        sViewsWithIds.put(2131297504, 7);
    sViewsWithIds.put(2131297503, 8);
    sViewsWithIds.put(2131297532, 9);
    sViewsWithIds.put(2131297573, 10);
}

    public long mDirtyFlags = -1;
    @android.support.annotation.NonNull
    public final android.widget.TextView mboundView2;

    public MessageItemBinding2(@Nullable DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
}
    public MessageItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            );
        // The views that expressions write to have their tags cleared after mapping.
        this.iconRight.setTag(null);
        this.layoutSecond.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.textFifth.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 1 is the id of the message variable
        if (1 == variableId) {
            // A variable that is not a Message throws ClassCastException at this cast.
            setMessage((com.vellano.vellano.ui.mine.model.Message) variable);
        }
        else {
            // Returning false for any other id tells the caller this binding has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessage(@Nullable com.vellano.vellano.ui.mine.model.Message Message) {
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String messageAvatarUrl = null;
        com.vellano.vellano.ui.mine.model.Message message = this.mMessage;
        java.lang.String messageContent = null;
        java.lang.String messageTitle = null;

        // Example: flags 0x1 after setMessage give 0x1 & 0x3 = 1, so the getters are read; with a
        // null message all three strings stay null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (message != null) {
                    // read message.avatarUrl
                    messageAvatarUrl = message.getAvatarUrl();
                    // read message.content
                    messageContent = message.getContent();
                    // read message.title
                    messageTitle = message.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The avatar URL is passed even when null, together with a drawable and a dimension
            // read from resources.
            com.vellano.vellano.common.MVVPSetters.imageLoader(this.iconRight, messageAvatarUrl,
                    ViewDataBinding.getDrawableFromResource(this.iconRight, 2131231585),
                    this.iconRight.getResources().getDimension(2131165366));
            // A null title or content leaves the matching text view empty.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, messageTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textFifth, messageContent);
        }
    }
}
