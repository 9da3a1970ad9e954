/*
 * Declares the views of a lesson home screen for activity_lesson_home: app bar, toolbar with back
 * button, header, avatar, title and info text, tab layout and view pager. It also holds a bindable
 * lesson, applied by a subclass through setLesson and read back by getLesson. The static inflate
 * and bind overloads either use DataBindingUtil's default component or take one. They all end in
 * inflateInternal or ViewDataBinding.bind with the same layout id and cast the result to this
 * type.
 */
package app.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.developit.lib.widget.ImageTextView;
import com.vellano.vellano.R;
import com.vellano.vellano.ui.lesson.model.LessonBean;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public abstract class LessonActivityBinding extends ViewDataBinding {
    
    @android.support.annotation.NonNull
    public final AppBarLayout appBarLayout;

    @android.support.annotation.NonNull
    public final ImageButton backButton;

    @android.support.annotation.NonNull
    public final ImageTextView headerView;

    @android.support.annotation.NonNull
    public final ImageView lessonAvatarView;

    @android.support.annotation.NonNull
    public final LinearLayout lessonContentLayout;

    @android.support.annotation.NonNull
    public final SmartTabLayout tabLayout;

    @android.support.annotation.NonNull
    public final Toolbar toolbar;

    @android.support.annotation.NonNull
    public final TextView lessonTitleView;

    @android.support.annotation.NonNull
    public final TextView lessonInfoView;

    @android.support.annotation.NonNull
    public final ViewPager viewpager;



    /**
     * Read by getLesson; it is null while no lesson has been stored.
     */
    @Bindable
    public LessonBean mLesson;

    /**
     * Ten views in a fixed order; the two TextView arguments become lessonTitleView and then
     * lessonInfoView, so callers must pass them in that order.
     */
    public LessonActivityBinding(Object component, View view, int localFieldCount
        , AppBarLayout AppBarLayout
        , ImageButton BackButton
        , ImageTextView HeaderView
        , ImageView LessonAvatarView
        , LinearLayout LessonContentLayout
        , SmartTabLayout TabLayout
        , Toolbar Toolbar
        , TextView LessonTitleView
        , TextView LessonInfoView
        , ViewPager Viewpager
        ) {
        super(component, view, localFieldCount);
        this.appBarLayout = AppBarLayout;
        
        this.backButton = BackButton;
        
        this.headerView = HeaderView;
        
        this.lessonAvatarView = LessonAvatarView;
        
        this.lessonContentLayout = LessonContentLayout;
        
        this.tabLayout = TabLayout;
        
        this.toolbar = Toolbar;
        
        this.lessonTitleView = LessonTitleView;
        
        this.lessonInfoView = LessonInfoView;
        
        this.viewpager = Viewpager;
        
    }

    /**
     * Abstract: the subclass applies the lesson to the views.
     */
    public abstract void setLesson(@android.support.annotation.Nullable LessonBean Lesson);

    @android.support.annotation.Nullable
    public LessonBean getLesson() {
        return mLesson;
    }

    @android.support.annotation.NonNull
    public static LessonActivityBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
      // attachToRoot decides whether the inflated root is added to root immediately; a null root
      // leaves it unattached.
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @android.support.annotation.NonNull
    public static LessonActivityBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable Object component) {
      return (LessonActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_lesson_home, root, attachToRoot, component);
    }
    @android.support.annotation.NonNull
    public static LessonActivityBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @android.support.annotation.NonNull
    public static LessonActivityBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable Object component) {
      // Inflates detached and with no parent, so the caller must add the root view to a container
      // itself.
      return (LessonActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_lesson_home, null, false, component);
    }
    public static LessonActivityBinding bind(@android.support.annotation.NonNull View v){
      return bind(v, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LessonActivityBinding bind (@android.support.annotation.NonNull View v, @android.support.annotation.Nullable Object component){
      // The cast requires v to come from activity_lesson_home.
      return (LessonActivityBinding)ViewDataBinding.bind(component, v, R.layout.activity_lesson_home);
    }
}
