/*
 * Item click handler for the publish screen's image adapter. It calls the activity's hideInput
 * first, then addImage with the clicked url, and ignores the position.
 */
package app.tallaria;

import app.picker2.ImageAdapter;

import com.vellano.vellano.ui.thought.PublishPicAndMessActivity;

public class PublishUploadCallback implements ImageAdapter.OnItemClickListener {
    public final PublishPicAndMessActivity activity;

    public PublishUploadCallback(PublishPicAndMessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position, String url) {
        PublishPicAndMessActivity.hideInput(activity);
        PublishPicAndMessActivity.addImage(activity, url);
    }
}
