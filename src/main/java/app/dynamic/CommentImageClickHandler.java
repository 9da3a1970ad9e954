/*
 * Reacts to taps in the selected-image grid: the host's publish-start and hide-input steps always
 * run first, then a null path opens the image picker with request code 1005, and any other path
 * opens the gallery at that position over all the adapter's paths.
 */
package app.dynamic;

import com.vellano.vellano.ui.thought.ImageGalleryActivity;

import app.picker2.SelectedImageAdapter;

public class CommentImageClickHandler implements SelectedImageAdapter.OnItemClickListener {
    public final FullVideoPublishHelper host;

    public CommentImageClickHandler(FullVideoPublishHelper host) {
        this.host = host;
    }

    @Override
    public void onItemClick(int position, String path) {
        FullVideoPublishHelper.triggerPublishStart(host);
        FullVideoPublishHelper.triggerHideInput(host);
        if (path == null) {
            FullVideoPublishHelper.getAdapter(host).pickImages(FullVideoPublishHelper.getActivity(host), 1005);
        } else {
            ImageGalleryActivity.launchWithList(FullVideoPublishHelper.getActivity(host),FullVideoPublishHelper.getAdapter(host).getPaths(),position);
        }
    }
}
