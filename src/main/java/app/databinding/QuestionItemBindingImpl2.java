/*
 * Concrete binding for a question list item. It shows a question's title and its formatted
 * creation time in two text views. setQuestion stores the model, sets dirty bit 0x1 and schedules
 * a rebind, and invalidateAll sets bit 0x2. executeBindings reads the stored model only when
 * either bit is set, formats the time with DateFormatter and writes both texts. The model is held
 * in mQuestion, which is declared on the parent class, so the setter and the binding pass share
 * that one field.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import app.common.DateFormatter;

public class QuestionItemBindingImpl2 extends QuestionItemBinding5  {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // every bit set until the first binding pass
    public long mDirtyFlags = -1L;

    public QuestionItemBindingImpl2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public QuestionItemBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root container, slot 1 the title view and slot 2 the label that shows the
        // time.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (com.vellano.vellano.widget.MediumBoldTextView) bindings[1]
            );
        // All three views have their mapping tags cleared before setRootTag marks the root with
        // this binding.
        this.container.setTag(null);
        this.label.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the invalidate-all bit; bit 0x1 is kept for question changes, so 0x3
                // covers both in executeBindings.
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
        // Only this one variable id is accepted; any other id returns false so the caller knows it
        // was not handled.
        if (40 == variableId) {
            setQuestion((com.vellano.vellano.ui.question.model.QuestionModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setQuestion(@Nullable com.vellano.vellano.ui.question.model.QuestionModel Question) {
        // The field is written before the flag so that the binding pass, which reads the field
        // after taking the flags, sees the new model.
        this.mQuestion = Question;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers using the same id that setVariable accepts.
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: a setQuestion call during the pass sets a bit again
        // and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.vellano.vellano.ui.question.model.QuestionModel question = this.mQuestion;
        java.lang.String questionCreateTimeText = null;
        java.lang.String questionTitle = null;

        // Example: after a setQuestion on an item that has already bound, the flags are 0x1, 0x1 &
        // 0x3 is nonzero, so both texts are recomputed.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null question leaves both values null; the time value then goes to formatTime
                // as null.
                if (question != null) {
                    // read Question.createTime
                    questionCreateTimeText = question.createTime;
                    // read Question.title
                    questionTitle = question.getTitle();
                }


                // read DateFormatter.formatTime(Question.createTime)
                questionCreateTimeText = DateFormatter.formatTime(questionCreateTimeText);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Both texts are written together under the same mask, so a change to either bit
            // refreshes the title and the time.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.label, questionCreateTimeText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.title, questionTitle);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
