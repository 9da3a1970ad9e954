/*
 * Keeps ImagePreviewDelActivity's index g in step with the pager. On each page selection it stores
 * the position in g and rewrites the counter text h from g and the size of f.
 */
package app.imagepicker.listener;

import android.support.v4.view.ViewPager;

import com.lqr.imagepicker.ui.ImagePreviewDelActivity;

import pickerres.ImagePickerResources;

public class DeletePreviewPageListener extends ViewPager.SimpleOnPageChangeListener {
    
    public final ImagePreviewDelActivity activity;
    
    public DeletePreviewPageListener(ImagePreviewDelActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onPageSelected(int position) {
        activity.g = position;
        // Pager positions start at zero, so 1 is added: position 0 of 5 entries gives arguments 1
        // and 5.
        activity.h.setText(activity.getString(ImagePickerResources.StringIds.preview_image_count, activity.g + 1, activity.f.size()));
    }
}
