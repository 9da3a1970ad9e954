/*
 * Calls the activity's presenter field directly, so presenter must be set before the first pull.
 */
package lessonlisteners;

import com.vellano.vellano.ui.lesson.LessonFirstActivity;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * Pull to refresh on the lesson catalog reloads the catalog.
 */
public class RefreshHandler extends PtrDefaultHandler {

    public final LessonFirstActivity activity;

    public RefreshHandler(LessonFirstActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        // Every pull repeats the same request with the fixed argument "0".
        activity.presenter.loadCatalog("0");
    }
}
