/*
 * On each page selection in ImagePreviewActivity, stores the position in g and looks up the item
 * at that index in f. It sets the checkbox returned by ImagePreviewActivity.a to the result of
 * e.a(item), then rewrites the counter text h.
 */
package app.imagepicker.listener;

import android.support.v4.view.ViewPager;

import com.lqr.imagepicker.ui.ImagePreviewActivity;

import pickerres.ImagePickerResources;
import pickerbean.ImageItem;

public class PreviewPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    
    public final ImagePreviewActivity activity;
    
    public PreviewPageChangeListener(ImagePreviewActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onPageSelected(int position) {
        activity.g = position;
        // g must be a valid index into f here, or get throws IndexOutOfBoundsException.
        ImageItem item = activity.f.get(activity.g);
        boolean isSelected = activity.e.a(item);
        ImagePreviewActivity.a(activity).setChecked(isSelected);
        // The counter is one-based: position 2 of 4 entries gives arguments 3 and 4.
        activity.h.setText(activity.getString(ImagePickerResources.StringIds.preview_image_count, activity.g + 1, activity.f.size()));
    }
    
}
