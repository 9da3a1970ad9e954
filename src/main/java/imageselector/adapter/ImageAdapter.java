/*
 * Backs an image grid whose first cell can be a camera entry, with every image cell after it
 * shifted by one position. Selection lives in selectedImages and is tested with List.contains on
 * the FileEntry objects. Each bind shows the check mark and mask from that test. The cell size
 * comes from setImageSize, which builds square layout params and gates image loading. The setters
 * for size and camera, and toggleSelection, call notifyDataSetChanged to redraw the grid.
 */
package imageselector.adapter;

import imageselector.ImageLoaderProvider;
import imageselector.R;
import model.FileEntry;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

public class ImageAdapter extends BaseAdapter {
    public static final String TAG = "ImageAdapter";
    /**
     * When true, every image sits one position later than its index in images.
     */
    public boolean showCamera = true;
    public boolean selectable = true;

    /**
     * These are the values getItemViewType returns for the camera cell and for image cells.
     */
    public static final int TYPE_CAMERA = 0;
    public static final int TYPE_IMAGE = 1;

    /**
     * Stays 0 until setImageSize is called, and while it is 0 no image is loaded into a cell.
     */
    public int imageSize;
    public List<FileEntry> selectedImages = new ArrayList<>();
    /**
     * The list passed to the constructor is kept by reference, not copied.
     */
    public List<FileEntry> images;
    public AbsListView.LayoutParams itemLayoutParams;
    public LayoutInflater inflater;
    public Context context;
    public ImageLoaderProvider imageLoaderProvider;

    public ImageAdapter(Context context, List<FileEntry> images, ImageLoaderProvider loaderProvider) {
        inflater = LayoutInflater.from(context);
        this.context = context;
        this.images = images;
        this.imageLoaderProvider = loaderProvider;
        // Cells fill their slot until setImageSize replaces these params with square ones.
        itemLayoutParams = new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    /**
     * Each path is matched case-insensitively against the loaded images, and paths with no match
     * are skipped. The grid is redrawn only if the selection is non-empty afterwards.
     */
    public void selectImages(ArrayList<String> data) {
        for (String p : data) {
            FileEntry f = findImageByPath(p);
            if (null != f) {
                selectedImages.add(f);
            }
        }
        if (selectedImages.size() > 0) {
            notifyDataSetChanged();
        }
    }

    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
    }

    @Override
    public int getCount() {
        // For example, 10 images with the camera shown give 11 cells.
        return showCamera ? images.size() + 1 : images.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (showCamera && position == 0) {
            return TYPE_CAMERA;
        } else {
            return TYPE_IMAGE;
        }
    }

    @Override
    public FileEntry getItem(int i) {
        if (showCamera) {
            if (i == 0) return null;
            // Undoes the camera offset, so position 1 is images index 0.
            return images.get(i - 1);
        }
        return images.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View itemView, ViewGroup viewGroup) {
        int type = getItemViewType(i);
        if (type == TYPE_CAMERA) {
            // The camera cell is inflated anew on every bind, and its tag is cleared so that a
            // later reuse of this view as an image cell finds no holder.
            itemView = inflater.inflate(R.layout.imageselector_item_camera, viewGroup, false);
            itemView.setTag(null);
        } else if (type == TYPE_IMAGE) {
            ImageHolder holder = null;
            if (itemView == null) {
                itemView = inflater.inflate(R.layout.imageselector_item_image, viewGroup, false);
                holder = new ImageHolder(itemView);
            } else {
                holder = (ImageHolder) itemView.getTag();
                // A recycled camera view carries no holder
                if (holder == null) {
                    itemView = inflater.inflate(R.layout.imageselector_item_image, viewGroup, false);
                    holder = new ImageHolder(itemView);
                }
            }
            if (selectable) {
                holder.check.setVisibility(View.VISIBLE);
                // getItem applies the camera offset before the membership test.
                if (selectedImages.contains(getItem(i))) {
                    holder.check.setImageResource(R.drawable.imageselector_select_checked);
                    holder.mask.setVisibility(View.VISIBLE);
                } else {
                    holder.check.setImageResource(R.drawable.imageselector_select_uncheck);
                    holder.mask.setVisibility(View.GONE);
                }
            } else {
                holder.check.setVisibility(View.GONE);
            }
            // Loading waits until a real cell size is known.
            if (imageSize > 0) {
                imageLoaderProvider.getImageLoader().displayImage(context,  getItem(i).path, holder.photo);
            }
        }
        // Params are replaced only when the height differs, e.g. with imageSize 240 a view already
        // 240 high is left alone.
        AbsListView.LayoutParams lp = (AbsListView.LayoutParams)itemView.getLayoutParams();
        if (lp.height != imageSize) {
            itemView.setLayoutParams(itemLayoutParams);
        }
        return itemView;
    }

    /**
     * Linear search that returns the first image whose path matches ignoring case, or null when
     * none matches or the list is empty.
     */
    private FileEntry findImageByPath(String path) {
        if (images != null && images.size() > 0) {
            for (FileEntry f : images) {
                if (f.path.equalsIgnoreCase(path)) {
                    return f;
                }
            }
        }
        return null;
    }


    public void setImageSize(int size) {
        if (imageSize == size) return;
        imageSize = size;
        // Builds square params, e.g. size 240 gives 240 by 240.
        itemLayoutParams = new AbsListView.LayoutParams(imageSize, imageSize);
        notifyDataSetChanged();
    }

    public void setShowCamera(boolean b) {
        // Changing this shifts every image position by one, so the grid must be redrawn.
        if (showCamera == b) return;
        showCamera = b;
        notifyDataSetChanged();
    }

    public boolean getShowCamera() {
        return showCamera;
    }

    /**
     * Removes the image if it is selected and adds it otherwise, then always redraws.
     */
    public void toggleSelection(FileEntry image) {
        if (selectedImages.contains(image)) {
            selectedImages.remove(image);
        } else {
            selectedImages.add(image);
        }
        notifyDataSetChanged();
    }

    /**
     * Holds one image cell's child views and attaches itself as the cell's tag, which getView
     * reads back when it recycles a view.
     */
    class ImageHolder {
        public ImageView photo;
        public View mask;
        public ImageView check;

        public ImageHolder(View view) {
            photo = (ImageView) view.findViewById(R.id.photo_image);
            mask = view.findViewById(R.id.photo_mask);
            check = (ImageView) view.findViewById(R.id.photo_check);
            view.setTag(this);
        }
    }
}
