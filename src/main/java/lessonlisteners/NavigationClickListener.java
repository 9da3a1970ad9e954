/*
 * Holds the activity it was built with and finishes it on any click of the view it is attached to.
 * The activity stays referenced for as long as the listener does.
 */
package lessonlisteners;

import android.view.View;

import com.vellano.vellano.ui.lesson.LessonHomeActivity;

/**
 * The toolbar's navigation button closes the lesson home.
 */
public class NavigationClickListener implements View.OnClickListener {

    public final LessonHomeActivity activity;

    public NavigationClickListener(LessonHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
