/*
 * Backs a list of image folders with one extra first row that stands for all images together. The
 * rows after it map onto the folders list shifted by one, so a position is always one more than
 * the list index. Row 0 shows the summed image count and the first folder's cover, and each other
 * row shows one folder's path, count and cover. The selectedIndex field holds a position and
 * decides which row shows its indicator. Both updateFolders and setSelectedIndex call
 * notifyDataSetChanged so the list rebinds its visible rows.
 */
package imageselector.adapter;

import imageselector.ImageLoaderProvider;
import imageselector.R;
import model.Folder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class FolderAdapter extends BaseAdapter {
    public static final String TAG = "FolderAdapter";
    /**
     * Folder at list index k is shown at adapter position k + 1.
     */
    public List<Folder> folders = new ArrayList<>();
    /**
     * Holds an adapter position, not a list index: 0 is the all-images row.
     */
    public int selectedIndex = 0;
    public LayoutInflater inflater;
    public Context context;
    public ImageLoaderProvider imageLoaderProvider;

    public FolderAdapter(Context context, ImageLoaderProvider imageLoaderProvider) {
        inflater = LayoutInflater.from(context);
        this.context = context;
        this.imageLoaderProvider = imageLoaderProvider;
    }

    /**
     * Sums the entry counts of every folder, e.g. folders holding 3 and 5 entries give 8; an empty
     * list gives 0.
     */
    private int getTotalImageCount() {
        int count = 0;
        if (folders != null && folders.size() > 0) {
            for (Folder f : folders) {
                count += f.entries.size();
            }
        }
        return count;
    }

    /**
     * Non-empty data is appended after the folders already held; null or empty data clears the
     * list instead.
     */
    public void updateFolders(List<Folder> data) {
        if (data != null && data.size() > 0) {
            folders.addAll(data);
        } else {
            folders.clear();
        }
        notifyDataSetChanged();
    }

    // One extra row at position 0 for the "all images" entry
    @Override
    public int getCount() {
        // For example two folders give three rows.
        return folders.size() + 1;
    }

    @Override
    public Folder getItem(int i) {
        // No Folder backs the all-images row, so callers must expect null at position 0.
        if (i == 0) return null;
        return folders.get(i - 1);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View itemView, ViewGroup viewGroup) {
        FolderHolder holder = null;
        // A new row gets a holder that stores itself as the view's tag, so a recycled row can
        // fetch that same holder back here.
        if (itemView == null) {
            itemView = inflater.inflate(R.layout.imageselector_item_folder, viewGroup, false);
            holder = new FolderHolder(itemView);
        } else {
            holder = (FolderHolder) itemView.getTag();
        }
        if (null != holder) {
            if (i == 0) {
                holder.name.setText(R.string.all_folder);
                // The number and the sheet string resource are joined as text, e.g. 8 followed by
                // that resource.
                holder.count.setText("" + getTotalImageCount() + context.getResources().getText(R.string.sheet));
                // The all-images cover comes from the first folder's entry, and is skipped when
                // there are no folders so that get(0) is never called on an empty list.
                if (folders.size() > 0) {
                    Folder f = folders.get(0);
                    imageLoaderProvider.getImageLoader().displayImage(context, f.entry.path, holder.cover);
                }
            } else {
                // getItem shifts the position back by one to find the folder.
                Folder folder = getItem(i);
                holder.name.setText(folder.path);
                holder.count.setText("" + folder.entries.size() + context.getResources().getText(R.string.sheet));
                imageLoaderProvider.getImageLoader().displayImage(context, folder.entry.path, holder.cover);
            }
            // INVISIBLE keeps the indicator's space in the layout, so rows keep the same width
            // whether or not they are selected.
            if (selectedIndex == i) {
                holder.indicator.setVisibility(View.VISIBLE);
            } else {
                holder.indicator.setVisibility(View.INVISIBLE);
            }
        }
        return itemView;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void setSelectedIndex(int index) {
        // Skips the redraw when the selection does not change.
        if (selectedIndex == index) return;
        selectedIndex = index;
        notifyDataSetChanged();
    }

    /**
     * Caches the row's child views so getView does not look them up on every bind.
     */
    class FolderHolder {
        public ImageView cover;
        public TextView name;
        public TextView count;
        public ImageView indicator;

        public FolderHolder(View view) {
            cover = (ImageView) view.findViewById(R.id.folder_image);
            name = (TextView) view.findViewById(R.id.folder_name_text);
            count = (TextView) view.findViewById(R.id.image_num_text);
            indicator = (ImageView) view.findViewById(R.id.indicator);
            view.setTag(this);
        }
    }
}
