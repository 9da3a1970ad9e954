/*
 * Finishes the given ImagePreviewBaseActivity on any click, whichever view was clicked.
 */
package app.imagepicker.listener;

import android.view.View;

import com.lqr.imagepicker.ui.ImagePreviewBaseActivity;

public class FinishClickListener implements View.OnClickListener {
    
    public final ImagePreviewBaseActivity activity;
    
    public FinishClickListener(ImagePreviewBaseActivity activity) {
        this.activity = activity;
        
    }
    @Override
    public void onClick(View v) {
        activity.finish();
    }
    
}
