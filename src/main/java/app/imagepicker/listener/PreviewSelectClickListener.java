/*
 * Handles a click on the checkbox in ImagePreviewActivity. It either rejects a new selection with
 * a limit toast or records the checked state through e.a, then refreshes the view from the
 * contents of i.
 */
package app.imagepicker.listener;

import android.view.View;
import android.widget.Toast;

import com.lqr.imagepicker.ui.ImagePreviewActivity;

import pickerres.ImagePickerResources;
import pickerbean.ImageItem;

public class PreviewSelectClickListener implements View.OnClickListener {
    
    public final ImagePreviewActivity activity;
    
    public PreviewSelectClickListener(ImagePreviewActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        ImageItem imageItem = activity.f.get(activity.g);
        // e.m() supplies the cap that is compared with the size of i and shown in the toast.
        int selectLimit = activity.e.m();
        // Only a checked box is rejected, and only when i already holds selectLimit or more
        // entries. For example, with a limit of 9 and 9 entries, the check is undone; unchecking
        // is never blocked.
        if (ImagePreviewActivity.a(activity).isChecked() && activity.i.size() >= selectLimit) {
            Toast.makeText(activity, activity.getString(ImagePickerResources.StringIds.select_limit, selectLimit), Toast.LENGTH_SHORT).show();
            ImagePreviewActivity.a(activity).setChecked(false);
        } else {
            // The current index, its item and the checked state go to e.a together.
            activity.e.a(activity.g, imageItem, ImagePreviewActivity.a(activity).isChecked());
            // A non-empty i is handled by ImagePreviewActivity.b; otherwise c's text is reset to
            // the origin string resource.
            if (activity.i != null && activity.i.size() > 0) {
                ImagePreviewActivity.b(activity);
            } else {
                ImagePreviewActivity.c(activity).setText(activity.getString(ImagePickerResources.StringIds.origin));
            }
        }
    }
    
}
