/*
 * Supplies a two-page pager for a lesson: an introduction fragment built from the LessonBean and a
 * catalog fragment built from the lesson id. Both fragments are created once in the constructor
 * and returned by position, and the page titles (column introduction, topic catalog) come from the
 * titles array.
 */
package lesson;

import lessondetail.LessonCatalogFragment;
import lessondetail.LessonIntroFragment;

import android.app.Fragment;
import android.app.FragmentManager;
import android.os.Bundle;

import app.base.BaseFragment;
import app.home.BasePagerAdapter;

import com.vellano.vellano.ui.lesson.model.LessonBean;

import java.util.ArrayList;
import java.util.List;

public class LessonPagerAdapter extends BasePagerAdapter {
    public LessonBean lesson;
    public String[] titles = {"专栏介绍","专题目录"};
    public List<BaseFragment> fragments = new ArrayList<>();
    public LessonIntroFragment introFragment;

    public LessonPagerAdapter(FragmentManager fm, LessonBean lesson,String lessonId) {
        super(fm);
        this.introFragment = LessonIntroFragment.newInstance(lesson);
        this.fragments.add(introFragment);
        this.fragments.add(LessonCatalogFragment.newInstance(lessonId));
    }

    @Override
    public Fragment getItem(int position) {
        if(position < fragments.size()){
            return fragments.get(position);
        }else {
            return new Fragment();
        }
    }

    @Override
    public int getCount() {
        // The count comes from titles, whose two entries match the two fragments; getItem returns
        // its blank Fragment only if the two ever differ.
        return titles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

    public void setLesson(LessonBean lesson) {
        this.lesson = lesson;
        if(introFragment != null){
            // Replaces the intro fragment's arguments with a fresh Bundle holding the lesson under
            // the "lesson" key.
            Bundle bundle = new Bundle();
            bundle.putSerializable("lesson",this.lesson);
            introFragment.setArguments(bundle);
        }else {
            introFragment = LessonIntroFragment.newInstance(this.lesson);
        }
    }
}
