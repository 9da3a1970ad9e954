/*
 * Fills the time and title views from a QuestionModel. setModel stores the model, sets dirty bit
 * 0x1 and requests a rebind. executeBindings later reads createTime and getTitle, formats the time
 * with DateFormatter.format and writes both strings with TextViewBindingAdapter.setText.
 * invalidateAll marks bit 0x2, so either a new model or a full invalidation reruns the same pass
 * through the 0x3 mask.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vellano.vellano.R;
import com.vellano.vellano.ui.question.model.QuestionModel;
import com.vellano.vellano.widget.MediumBoldTextView;

import app.common.DateFormatter;

public class QuestionDetailBindingImpl2 extends QuestionDetailBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_view, 3);
    }

    public QuestionDetailBindingImpl2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0, two views found by binding tags at 1 and 2, and the
        // title_view id at 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public QuestionDetailBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (MediumBoldTextView) bindings[1]
            );
        // The tags on the root and on the two tag-mapped views are cleared once mapping has used
        // them.
        this.rootLayout.setTag(null);
        this.timeView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and reset under the lock, so a setModel call during the pass
        // sets a fresh bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so every value in this pass comes from the same model even if
        // setModel runs meanwhile.
        com.vellano.vellano.ui.question.model.QuestionModel model = mModel;
        java.lang.String modelCreateTime = null;
        java.lang.String modelTitle = null;

        // 0x3 covers both the model bit 0x1 and the invalidateAll bit 0x2. For example, after
        // setModel alone the flags are 0x1, and 0x1 & 0x3 is nonzero, so the views update.
        if ((dirtyFlags & 0x3L) != 0) {


                // With a null model both strings stay null, and the null time is still passed to
                // DateFormatter.format below.
                if (model != null) {
                    // read model.createTime
                    modelCreateTime = model.createTime;
                    // read model.getTitle()
                    modelTitle = model.getTitle();
                }

                    modelCreateTime = DateFormatter.format(modelCreateTime);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Both setText calls sit behind the same mask, so the two views always change
            // together.
            TextViewBindingAdapter.setText(this.timeView, modelCreateTime);
            TextViewBindingAdapter.setText(this.titleView, modelTitle);
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    
    @Override
    public boolean onFieldChange(int variableId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // 40 is the id this class uses for model, matching the notifyPropertyChanged call in
            // setModel.
            if (40 == variableId) {
                setModel((com.vellano.vellano.ui.question.model.QuestionModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable QuestionModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 40 are told of the change before the rebind is scheduled.
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    
    /**
     * All bits start set, then the constructor's invalidateAll replaces them with 0x2.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
