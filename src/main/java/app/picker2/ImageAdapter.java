/*
 * Shows image paths as square thumbnails in a RecyclerView, each loaded through ImageManager. Each
 * bind attaches a new ImageClickListener holding this adapter and that row's position. The
 * listener forwards taps to whatever OnItemClickListener is set when the tap happens.
 */
package app.picker2;

import app.image3.ImageManager;

import app.net.DensityUtils;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.ImageViewHolder> {
    public interface OnItemClickListener {
        void onItemClick(int position, String path);
    }

    public List<String> paths;
    public Context context;
    public OnItemClickListener listener;

    public ImageAdapter(Context context) {
        this.context = context;
        this.paths = new ArrayList<>();
    }

    /**
     * The paths are copied into the adapter's own list; a null argument makes addAll throw.
     */
    public void updatePaths(List<String> paths) {
        this.paths.clear();
        this.paths.addAll(paths);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.paths == null ? 0 : this.paths.size();
    }

    public List<String> getPaths() {
        return  paths;
    }

    public OnItemClickListener getItemListener() {
        return listener;
    }

    @Override
    public ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(this.context);
        // Converts 90dp to pixels and adds 0.5 before the int cast, rounding to the nearest pixel.
        int size = (int)(DensityUtils.dpToPx(this.context,  90.0f) + 0.5f);
        imageView.setLayoutParams(new LinearLayout.LayoutParams(size, size));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new ImageViewHolder(imageView);
    }

    @Override
    public void onBindViewHolder(ImageViewHolder holder, int position) {
        ImageView image = (ImageView) holder.itemView;
        ImageManager.getInstance().load(context, paths.get(position), image);
        // The position is captured at bind time, so it stays correct only until the list changes
        // and the row is rebound.
        image.setOnClickListener(new ImageClickListener(this, position));
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Holds only the ImageView; binding works on itemView directly.
     */
    public class ImageViewHolder extends RecyclerView.ViewHolder {

        public ImageViewHolder(View itemView) {
            super(itemView);
        }
    }
}
