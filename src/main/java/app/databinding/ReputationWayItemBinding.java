/*
 * Binds one row of a ReputationWayModel: the model's name goes into nameText, and its finished
 * state picks the button's text, background and text colour from fixed resources. setModel or
 * setVariable(9, ...) stores the model, sets dirty bit 0x1 and schedules a rebind, while
 * invalidateAll sets bit 0x2. executeBindings takes and clears both bits under the lock and
 * updates all four properties when either is set. The views come from a four-slot array: the root
 * container, nameText and the button without ids, plus the view with id distance, which the base
 * receives as title.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.vellano.vellano.ui.reputation.model.ReputationWayModel;

public class ReputationWayItemBinding extends ReputationWayBinding {

    @Nullable
    public static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only the view with id distance is found by id, and it goes in slot 3; slots 0 to 2 hold
        // the views bound without an id.
        sViewsWithIds.put(com.vellano.vellano.R.id.distance, 3);
    }
    @NonNull
    public final com.vellano.vellano.widget.MediumBoldTextView nameText;
    public long mDirtyFlags = -1L;

    public ReputationWayItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root LinearLayout, 1 nameText, 2 the button and 3 the id-mapped
        // view.
        this(bindingComponent, root, android.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ReputationWayItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            );
        this.button.setTag(null);
        this.container.setTag(null);
        // nameText belongs to this class, not the base, so it is read from slot 1 after super
        // returns.
        this.nameText = (com.vellano.vellano.widget.MediumBoldTextView) bindings[1];
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With this bit set, executeBindings recomputes every value even if no model was
                // ever set.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only variable id 9, the model; any other id returns false.
        if (9 == variableId) {
            setModel((ReputationWayModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable ReputationWayModel model) {
        mModel = model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 9 as setVariable. The rebind is scheduled, not run inline.
        notifyPropertyChanged(9);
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
            // Zeroing in the same locked step lets a setModel that runs during this pass set a
            // fresh bit for the next pass.
            mDirtyFlags = 0;
        }
        ReputationWayModel model = mModel;

        boolean modelIsFinished = false;
        java.lang.String modelName = null;
        java.lang.String buttonText;
        Drawable buttonBackground;
        int buttonTextColor = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                if (model != null) {
                    // With a null model these stay false and null, so the row shows the unfinished
                    // button and null name text. For example, a model whose isFinished() returns
                    // true selects the first resource in each ternary below.
                    modelIsFinished = model.isFinished();
                    modelName = model.getName();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelIsFinished) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // Button text, background and text color follow the finished state
                buttonText = ((modelIsFinished) ? (this.button.getResources().getString(2131755274)) : (this.button.getResources().getString(2131755425)));
                buttonBackground = ((modelIsFinished) ? (ViewDataBinding.getDrawableFromResource(this.button, 2131231422)) : (ViewDataBinding.getDrawableFromResource(this.button, 2131231340)));
                // Each resource, whether string, drawable or colour, is resolved through the
                // button's own context.
                buttonTextColor = ((modelIsFinished) ? (ViewDataBinding.getColorFromResource(this.button, 2131099733)) : (ViewDataBinding.getColorFromResource(this.button, 2131099736)));
        }
        else {
                // These defaults only satisfy definite assignment: the apply block below checks
                // the same 0x3 mask, so they never reach the views.
                buttonText = null;
                buttonBackground = null;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.ViewBindingAdapter.setBackground(this.button, buttonBackground);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.button, buttonText);
            // The colour is set directly on the button as an int, and only together with the other
            // three values.
            this.button.setTextColor(buttonTextColor);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, modelName);
        }
    }
}
