/*
 * Binds one LessonBean to a list-item layout. setLesson stores the bean, sets dirty bit 0x1 and
 * requests a rebind. executeBindings then reads five string properties from the bean and writes
 * them into a cover image and four text views. Bit 0x2 is the full-rebind bit: the constructor
 * sets it through invalidateAll, so a new item is drawn once even before a bean arrives. The bean
 * is only read inside executeBindings and onFieldChange ignores it, so later edits to the bean do
 * not show until the binding is dirtied again.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.databinding.DataBindingComponent;

import com.developit.lib.widget.QMUIFloatLayout;
import com.vellano.vellano.common.MVVPSetters;
import com.vellano.vellano.ui.lesson.model.LessonBean;
import com.makeramen.roundedimageview.RoundedImageView;

public class LessonItemBinding2 extends LessonItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only slot 6 is found by id; slots 0 to 5 are tagged views whose tags the constructor
        // clears.
        sViewsWithIds.put(2131296659, 6);
    }

    /**
     * These three text views are not part of the base class, so this subclass reads them directly
     * from bindings slots 3, 4 and 5.
     */
    @NonNull
    public final TextView lessonCountView;
    @NonNull
    public final TextView subTitleView;
    @NonNull
    public final TextView watchCountView;
    public long mDirtyFlags = -1L;

    public LessonItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots, indices 0 to 6, matching the highest index used in the constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public LessonItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
              , (QMUIFloatLayout) bindings[6]
              , (RoundedImageView) bindings[1]
              , (LinearLayout) bindings[0]
              , (TextView) bindings[2]
        );
        this.coverImage.setTag(null);
        this.infoLayout.setTag(null);
        this.lessonCountView = (TextView) bindings[3];
        this.lessonCountView.setTag(null);
        this.subTitleView = (TextView) bindings[4];
        this.subTitleView.setTag(null);
        this.watchCountView = (TextView) bindings[5];
        this.watchCountView.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 18 is accepted; a value of another type throws ClassCastException, while null is
        // allowed and blanks the views on the next pass.
        if (18 == variableId) {
            setLesson((LessonBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLesson(@Nullable LessonBean Lesson) {
        this.lesson = Lesson;
        // The OR keeps a pending full-rebind bit 0x2 in place, so a setLesson call before the
        // first pass does not narrow that pass.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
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
        com.vellano.vellano.ui.lesson.model.LessonBean lesson = this.lesson;
        java.lang.String watchCount = null;
        java.lang.String lessonCount = null;
        java.lang.String subtitle = null;
        java.lang.String cover = null;
        java.lang.String title = null;

        // 0x3 covers both the lesson bit and the full-rebind bit, so either one refreshes all five
        // views; there is no per-property tracking.
        boolean dirty = (dirtyFlags & 0x3L) != 0;
        if (dirty) {
            // With a null lesson every local stays null, so each text view receives null text and
            // imageLoader receives a null url.
            if (lesson != null) {
                // read lesson.watchCount
                watchCount = lesson.getWatchCount();
                // read lesson.lessonCount
                lessonCount = lesson.getLessonCount();
                // read lesson.subTitle
                subtitle = lesson.getSubTitle();
                // read lesson.coverUrl
                cover = lesson.getCoverUrl();
                // read lesson.title
                title = lesson.getTitle();
            }
        }
        if (dirty) {
            {
                final RoundedImageView viewObj = this.coverImage;
                final java.lang.String url = cover;
                // Image loading goes through the project's imageLoader setter with the cover url
                // alone.
                MVVPSetters.imageLoader(viewObj, url);
            }

            TextViewBindingAdapter.setText(this.lessonCountView, lessonCount);
            TextViewBindingAdapter.setText(this.subTitleView, subtitle);
            TextViewBindingAdapter.setText(this.watchCountView, watchCount);
            TextViewBindingAdapter.setText(this.titleText, title);
        }
    }
}
