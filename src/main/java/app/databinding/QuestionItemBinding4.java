/*
 * Binds a question item's header text to the question's title. setQuestion stores the model, sets
 * bit 0x1 and requests a rebind, and invalidateAll sets bit 0x2. executeBindings takes and clears
 * the flags under the lock and rewrites headerText when either bit is set. There are no included
 * layouts or observed fields.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vellano.vellano.R;
import com.vellano.vellano.ui.question.model.QuestionModel;
import com.vellano.vellano.widget.MediumBoldTextView;

public class QuestionItemBinding4 extends QuestionItemBinding3 {

    @android.support.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @android.support.annotation.Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts; ids map three views to slots 2 to 4, while the constructor reads
        // slots 0 and 1 without id entries.
        sIncludes =  null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.header_icon, 3);
        sViewsWithIds.put(R.id.content_layout, 4);
    }

    public long mDirtyFlags = -1L;

    public QuestionItemBinding4(@android.support.annotation.Nullable DataBindingComponent component, @android.support.annotation.NonNull View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, sIncludes, sViewsWithIds));
    }

    public QuestionItemBinding4(DataBindingComponent component, View view, Object[] bindings) {
        // Local field count 0: nothing is observed, so onFieldChange always returns false.
        super(component, view, 0
                , (LinearLayout) bindings[0]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (MediumBoldTextView) bindings[1]
        );
        this.container.setTag(null);
        this.headerText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 0x2, which lies inside the 0x3 mask, so the title is
            // rewritten on the next pass.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        QuestionModel questionModel = this.question;
        java.lang.String questionModelTitle = null;

        // Example: setQuestion(null) sets 0x1, this block leaves the title null, and headerText is
        // then given a null text.
        if ((dirtyFlags & 0x3L) != 0) {
            if (questionModel != null) {
                questionModelTitle = questionModel.getTitle();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.headerText, questionModelTitle);
        }
    }

    @Override
    public void setQuestion(@android.support.annotation.Nullable QuestionModel Question) {
        this.question = Question;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Id 40 is the same id that setVariable routes to this setter.
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable) {
        // Returns false for any id other than 40; a value that is not a QuestionModel makes the
        // cast throw ClassCastException.
        switch (variableId) {
            case 40 :
                setQuestion((QuestionModel) variable);
                return true;
        }
        return false;
    }

}
