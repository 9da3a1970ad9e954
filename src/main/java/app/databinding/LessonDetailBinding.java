/*
 * Concrete binding for the lesson detail screen. setLesson stores a LessonBean, sets dirty bit
 * 0x1, notifies property 18 and requests a rebind. executeBindings copies the lesson's title,
 * subtitle, teacher, watch count and cover URL into five views. The constructor maps fifteen
 * slots: 0 to 5 come from mapBindings' scan of the layout and 6 to 14 from the ID table below. The
 * views are split between superclass fields and five final fields declared here. invalidateAll
 * runs at the end of construction, so the first pass fills every bound view.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.developit.lib.widget.ImageTextView;
import com.vellano.vellano.R;
import com.vellano.vellano.common.MVVPSetters;
import com.vellano.vellano.ui.lesson.model.LessonBean;
import com.makeramen.roundedimageview.RoundedImageView;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.databinding.DataBindingComponent;

public class LessonDetailBinding extends LessonActivityBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Nine views are located by ID into slots 6 to 14, after slots 0 to 5.
        sViewsWithIds.put(R.id.app_bar, 6);
        sViewsWithIds.put(R.id.back, 7);
        sViewsWithIds.put(R.id.open_member, 8);
        sViewsWithIds.put(R.id.praise_view, 9);
        sViewsWithIds.put(R.id.share_view, 10);
        sViewsWithIds.put(R.id.tab_indicator, 11);
        sViewsWithIds.put(R.id.title_view, 12);
        sViewsWithIds.put(R.id.tabLayout, 13);
        sViewsWithIds.put(R.id.viewpager, 14);
    }
    // views
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final RoundedImageView coverImage;
    @NonNull
    public final TextView subTitleView;
    @NonNull
    public final TextView teacherView;
    @NonNull
    public final TextView watchCountView;

    /**
     * The constructor's invalidateAll overwrites this initial all-ones value with 0x2.
     */
    public long mDirtyFlags = -1L;

    public LessonDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public LessonDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass arguments are taken from slots out of numeric order. Each slot's view must
        // match its cast, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[6]
            , (ImageButton) bindings[12]
            , (ImageTextView) bindings[9]
            , (ImageView) bindings[7]
            , (LinearLayout) bindings[8]
            , (SmartTabLayout) bindings[13]
            , (Toolbar) bindings[10]
            , (TextView) bindings[2]
            , (TextView) bindings[11]
            , (ViewPager) bindings[14]
            );
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        // Tags are cleared once each view is mapped; lessonTitleView belongs to the superclass but
        // is cleared here too.
        this.coordinatorLayout.setTag(null);
        this.coverImage = (RoundedImageView) bindings[1];
        this.coverImage.setTag(null);
        this.subTitleView = (TextView) bindings[3];
        this.subTitleView.setTag(null);
        this.teacherView = (TextView) bindings[4];
        this.teacherView.setTag(null);
        this.watchCountView = (TextView) bindings[5];
        this.watchCountView.setTag(null);
        this.lessonTitleView.setTag(null);

        setRootTag(root);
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
            // 0x2 falls inside the 0x3 mask tested in executeBindings, so a full pass follows.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setLesson(@Nullable LessonBean Lesson) {
        this.mLesson = Lesson;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 18 is also the id that setVariable routes to this setter.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id yields false. A non-LessonBean value under id 18 throws ClassCastException.
        if (18 == variableId) {
            setLesson((LessonBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under one lock means a setLesson that runs during the pass
            // leaves its bit for the next pass.
            mDirtyFlags = 0;
        }
        LessonBean lesson = mLesson;
        String lessonTeacher = null;
        String lessonTitle = null;
        String watchCount = null;
        String subTitle = null;
        String coverUrl = null;

        // After setLesson the flags are 0x1, and 0x1 & 0x3 = 0x1, so the values are read.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null lesson all five values stay null, and the views receive null text
                // and a null cover URL.
                if (lesson != null) {
                    // read lesson.teacher
                    lessonTeacher = lesson.getTeacher();
                    // read lesson.title
                    lessonTitle = lesson.getTitle();
                    // read lesson.watchCount
                    watchCount = lesson.getWatchCount();
                    // read lesson.subTitle
                    subTitle = lesson.getSubTitle();
                    // read lesson.coverUrl
                    coverUrl = lesson.getCoverUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Only the URL is passed to the image setter, with no placeholder or size.
            MVVPSetters.imageLoader(this.coverImage, coverUrl);
            TextViewBindingAdapter.setText(this.subTitleView, subTitle);
            TextViewBindingAdapter.setText(this.teacherView, lessonTeacher);
            TextViewBindingAdapter.setText(this.lessonTitleView, lessonTitle);
            TextViewBindingAdapter.setText(this.watchCountView, watchCount);
        }
    }
}
