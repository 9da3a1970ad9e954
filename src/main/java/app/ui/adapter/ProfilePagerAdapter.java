/*
 * Three-page pager for one user's profile: answers, lessons and media, in that order, titled by
 * the matching entries of titles. All three fragments share one Bundle that carries the user id
 * under "user_id". updateTitles adds counts from a ContentStsBean to the titles.
 */
package app.ui.adapter;

import app.base.BaseFragment;

import app.content.LessonListFragment;
import app.content.QuestionListFragment;

import app.home.BasePagerAdapter;

import app.tallaria.UserMediaFragment;

import android.app.Fragment;
import android.app.FragmentManager;
import android.os.Bundle;

import com.vellano.vellano.ui.user.model.ContentStsBean;

import java.util.ArrayList;
import java.util.List;

public class ProfilePagerAdapter extends BasePagerAdapter {
    public List<BaseFragment> fragments;
    public String[] titles = new String[]{"回答", "专题", "感悟"};

    public ProfilePagerAdapter(FragmentManager fm, String userId) {
        super(fm);

        fragments = new ArrayList<>();
        Bundle bundle = new Bundle();
        bundle.putString("user_id", userId);

        QuestionListFragment answerFragment = new QuestionListFragment();
        answerFragment.setArguments(bundle);

        LessonListFragment lessonFragment = new LessonListFragment();
        lessonFragment.setArguments(bundle);

        UserMediaFragment mediaFragment = new UserMediaFragment();
        mediaFragment.setArguments(bundle);

        fragments.add(answerFragment);
        fragments.add(lessonFragment);
        fragments.add(mediaFragment);
    }

    @Override
    public Fragment getItem(int position) {
        // A position past the list gets an empty Fragment instead of an exception; getCount
        // returns titles.length, which is three, the same as the list size.
        if (position < fragments.size()) {
            return fragments.get(position);
        }

        return new Fragment();
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

    public void updateTitles(ContentStsBean stsBean) {
        // Each title gets its count in parentheses; for example, an answer count of 5 turns the
        // first title into 回答(5).
        this.titles[0] += "(" + stsBean.getAnsCount() + ")";
        this.titles[1] += "(" + stsBean.getLessonCount() + ")";
        this.titles[2] += "(" + stsBean.getTimelineCount() + ")";
    }
}
