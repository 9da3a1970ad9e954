/*
 * Binds one message object to a row of views: setMessage stores it and marks a dirty bit, and a
 * later executeBindings copies its avatar url, title, content and formatted creation time into the
 * icon and three text views. Construction fills eight view slots, clears their binding tags and
 * calls invalidateAll so the first pass fills every view. Dirty bits live in mDirtyFlags under the
 * object's lock; bit 0x1 means the message changed and 0x2 means a full refresh, and both lead to
 * the same view updates.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.common.DateFormatter;

import com.vellano.vellano.common.MVVPSetters;
import com.vellano.vellano.widget.AutoLayout;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public class MessageItemBinding3 extends MessageRowBinding {

    /**
     * Null because this row has no included layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the array mapBindings fills, so views found by id land at
        // indices 5, 6 and 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296871, 5);
        sViewsWithIds.put(2131297027, 6);
        sViewsWithIds.put(2131297544, 7);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x2.
     */
    public long mDirtyFlags = -1L;
    public MessageItemBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and returns eight slots; slot 0 is the root and
        // slots 1 to 4 are views it finds by their binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public MessageItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the parent constructor's parameter type at that position, or
        // construction fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[0]
            , (AutoLayout) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        // Clears the tags mapBindings used to locate these views.
        this.leftIcon.setTag(null);
        this.itemLayout.setTag(null);
        this.timeText.setTag(null);
        this.contentText.setTag(null);
        this.countText.setTag(null);
        // Stores this binding as the root view's tag so a later DataBindingUtil lookup on the row
        // returns this object.
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping a pending 0x1; 0x2 alone still makes
                // executeBindings refresh all four views.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings instead of running it now, so several changes before the next
        // frame lead to one pass.
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only id routed to setMessage; any other id returns false so the caller
        // learns the variable was not taken.
        if (1 == variableId) {
            setMessage((com.vellano.vellano.ui.mine.model.Message) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared together under the lock, so a setMessage from another thread
        // during this pass sets a bit that survives for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.vellano.vellano.ui.mine.model.Message message = this.message;
        java.lang.String timeTextMessageCreateTime = null;
        java.lang.String timeText2MessageCreateTime = null;
        java.lang.String textViewMessageContent = null;
        java.lang.String timeTextMessageTitle = null;
        java.lang.String leftIconMessageAvatarUrl = null;

        // Example: after invalidateAll the flags are 0x2 and 0x2 & 0x3 is 2, so the block runs;
        // after only setMessage they are 0x1, which also passes; with 0 nothing is read or
        // written.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null message every string stays null, and DateFormatter.format is still
                // called with that null.
                if (message != null) {
                    // read message.avatarUrl
                    leftIconMessageAvatarUrl = message.getAvatarUrl();
                    // read message.createTime
                    timeTextMessageCreateTime = message.getCreateTime();
                    // read message.content
                    textViewMessageContent = message.getContent();
                    // read message.title
                    timeTextMessageTitle = message.getTitle();
                }


                // read DateFormatter.format(message.createTime)
                timeText2MessageCreateTime = DateFormatter.format(timeTextMessageCreateTime);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Loads the avatar url into leftIcon, with a drawable and a dimension looked up by id
            // from the icon's own resources.
            MVVPSetters.imageLoader(this.leftIcon, leftIconMessageAvatarUrl, getDrawableFromResource(this.leftIcon, 2131231585), this.leftIcon.getResources().getDimension(2131165366));
            // By the code, the title goes to timeText, content to contentText and the formatted
            // creation time to countText.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, timeTextMessageTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, textViewMessageContent);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.countText, timeText2MessageCreateTime);
        }
    }
    @Override
    public void setMessage(@Nullable com.vellano.vellano.ui.mine.model.Message Message) {
        // Stores the message before setting the bit so the next executeBindings reads the new
        // value.
        this.message = Message;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on property id 1, the same id setVariable routes here, then schedules
        // a pass.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
}
