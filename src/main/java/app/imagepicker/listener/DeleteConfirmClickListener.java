/*
 * Handles a dialog confirm click for ImagePreviewDelActivity. It removes the entry at index g from
 * list f. If f still has entries, it passes f to m.a, refreshes m and rewrites the counter text h;
 * if f is now empty, it leaves through onBackPressed.
 */
package app.imagepicker.listener;

import android.content.DialogInterface;

import com.lqr.imagepicker.ui.ImagePreviewDelActivity;

import pickerres.ImagePickerResources;

public class DeleteConfirmClickListener implements DialogInterface.OnClickListener {
    
    public final ImagePreviewDelActivity activity;
    
    public DeleteConfirmClickListener(ImagePreviewDelActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.f.remove(activity.g);
        if (activity.f.size() > 0) {
            activity.m.a(activity.f);
            activity.m.notifyDataSetChanged();
            // Counter arguments are g + 1 and the new size: g = 1 with three entries left gives 2
            // and 3.
            activity.h.setText(activity.getString(ImagePickerResources.StringIds.preview_image_count, activity.g + 1, activity.f.size()));
        } else {
            // With nothing left to preview, the activity exits through the normal back action.
            activity.onBackPressed();
        }
    }
}
