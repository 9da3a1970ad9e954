/*
 * Reacts to a row picked in ImageGridActivity's FolderPopup. It passes the position to the objects
 * from accessors a and b, then dismisses c. When the adapter's item at that position is a non-null
 * ImageFolder, it hands the folder's path to d and shows its name in e. Finally it scrolls f to
 * the top.
 */
package app.imagepicker.listener;

import android.view.View;
import android.widget.AdapterView;

import com.lqr.imagepicker.ui.ImageGridActivity;

import app.picker.FolderPopup;
import pickerbean.ImageFolder;

public class FolderItemClickListener implements FolderPopup.ItemClickListener {
    
    public final ImageGridActivity activity;
    
    public FolderItemClickListener(ImageGridActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        ImageGridActivity.a(activity).a(position);
        ImageGridActivity.b(activity).a(position);
        ImageGridActivity.c(activity).dismiss();
        ImageFolder folder = (ImageFolder)adapterView.getAdapter().getItem(position);
        // getItem may return null, so path and name are applied only when present; the dismissal
        // and the scroll still happen.
        if (null != folder) {
            ImageGridActivity.d(activity).a(folder.path);
            ImageGridActivity.e(activity).setText(folder.name);
        }
        ImageGridActivity.f(activity).smoothScrollToPosition(0);
    }
}
