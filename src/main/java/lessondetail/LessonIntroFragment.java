/*
 * The LessonBean travels in the fragment arguments under "lesson". showLesson reads it from there
 * and writes the lesson introduction into subtitle and the teacher introduction into title. It
 * runs first when the view is made and again whenever the tab becomes visible.
 */
package lessondetail;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.base.BaseFragment;
import app.databinding.TwoTextBinding;

import com.vellano.vellano.R;
import com.vellano.vellano.ui.lesson.model.LessonBean;

/**
 * The "专栏介绍" tab of a lesson: the lesson's introduction and its teacher's.
 */
public class LessonIntroFragment extends BaseFragment {

    public TwoTextBinding binding;

    public static LessonIntroFragment newInstance(LessonBean lesson) {
        LessonIntroFragment fragment = new LessonIntroFragment();
        Bundle args = new Bundle();
        args.putSerializable("lesson", lesson);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_lesson_intro, container, false);
        showLesson();
        return binding.getRoot();
    }

    /**
     * The pager hands a loaded lesson over as new arguments (LessonPagerAdapter.setLesson), so the
     * tab shows them again each time it comes into view.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // setUserVisibleHint can run before onCreateView, while binding is still null. In that
        // case the view shows the lesson from onCreateView instead.
        if (isVisibleToUser && binding != null) {
            showLesson();
        }
    }

    private void showLesson() {
        // Read from the arguments each time rather than kept in a field, so a lesson supplied
        // later as new arguments is picked up. Arguments must exist, as newInstance sets them.
        LessonBean lesson = (LessonBean) getArguments().getSerializable("lesson");
        // Without a lesson, both texts stay as the layout has them.
        if (lesson != null) {
            binding.subtitle.setText(lesson.getLessonIntro());
            binding.title.setText(lesson.getTeacherIntro());
        }
    }
}
