/*
 * Fills QuestionItemBinding2 with four views for a question item, adds its own title view, and
 * shows the bound QuestionModel's title there. mapBindings fills a 5-slot array; sViewsWithIds
 * places slots 2 to 4, slot 0 is cast to the container LinearLayout and slot 1 becomes titleView.
 * setVariable routes id 40 to setQuestion, which sets bit 0 and requests a rebind. executeBindings
 * clears the flags under the lock, then reads and writes the title when bit 0 or 1 is set, writing
 * null when there is no question.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class ItemQuestionBinding extends QuestionItemBinding2  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297504, 2);
        sViewsWithIds.put(2131297495, 3);
        sViewsWithIds.put(2131297464, 4);
    }
    /**
     * The superclass does not hold this view; it is assigned from slot 1 after super returns.
     */
    @NonNull
    public final com.vellano.vellano.widget.MediumBoldTextView titleView;

    public ItemQuestionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemQuestionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Both tags are cleared before setRootTag runs, so the tag set on the root is not
        // overwritten afterwards.
        this.container.setTag(null);
        this.titleView = (com.vellano.vellano.widget.MediumBoldTextView) bindings[1];
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 (bit 1) forces the first pass to write the title even though no question has
                // been set.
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
        // A value for id 40 that is not a QuestionModel throws ClassCastException; null is
        // accepted and later shows as a null title.
        if (40 == variableId) {
            setQuestion((com.vellano.vellano.ui.question.model.QuestionModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setQuestion(@Nullable com.vellano.vellano.ui.question.model.QuestionModel question) {
        this.question = question;
        synchronized(this) {
            // Bit 0 marks the question change; OR keeps a pending rebind-all bit.
            mDirtyFlags |= 0x1L;
        }
        // Property id 40 is the id setVariable accepts for this setter.
        notifyPropertyChanged(40);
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
            // Swapped out under the lock, so a setQuestion during the pass queues a fresh bit for
            // the next rebind.
            mDirtyFlags = 0;
        }
        // Starts as null, so a null question clears the text instead of keeping the previous
        // title.
        java.lang.String questionTitle = null;
        com.vellano.vellano.ui.question.model.QuestionModel question = this.question;

        // 0x3 is bit 0 | bit 1: flags 0x1 after setQuestion or 0x2 after invalidateAll both pass.
        if ((dirtyFlags & 0x3L) != 0) {
                if (question != null) {
                    // read question.title
                    questionTitle = question.getTitle();
                }
        }
        // Uses the same mask as the read, so the text is written only when questionTitle has just
        // been recomputed.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, questionTitle);
        }
    }
    // bit 0: question changed, bit 1: rebind everything
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
