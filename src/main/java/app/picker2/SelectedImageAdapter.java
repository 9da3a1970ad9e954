/*
 * Shows chosen image paths in a RecyclerView: each image cell is 90dp square with a remove icon. A
 * trailing add cell appears while fewer than MAX_COUNT paths are held, including when the list is
 * empty. Each holder remembers the position it was last bound to. A tap on the icon removes that
 * path, while a tap elsewhere on the cell reports position and path to the item listener.
 * pickImages opens the external picker with the present paths preselected.
 */
package app.picker2;

import app.databinding.IconLabelBinding2;

import app.net.DensityUtils;

import android.databinding.DataBindingUtil;

import app.imagepicker.ImagePickerConfig;
import app.imagepicker.ImagePickerLauncher;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.vellano.vellano.R;
import com.vellano.vellano.ui.user.model.GlideLoader;

import java.util.ArrayList;
import java.util.List;

public class SelectedImageAdapter extends RecyclerView.Adapter<SelectedImageAdapter.SelectedViewHolder> {
    /**
     * Decides in getItemCount whether the add cell is shown.
     */
    public static final int MAX_COUNT = 9;
    public interface OnAddClickListener {
        void onAddClick();
    }
    public interface OnItemClickListener {
        void onItemClick(int position, String path);
    }
    public Context context;
    public ArrayList<String> paths;
    /**
     * Notified after an image is removed through its icon; a tap on the add cell goes to
     * itemClickListener instead.
     */
    public OnAddClickListener addListener;
    public OnItemClickListener itemClickListener;
    public SelectedImageAdapter(Context context, OnAddClickListener addListener) {
        this.context = context;
        this.addListener = addListener;
        this.paths = new ArrayList<>();
    }

    public List<String> getPaths() {
        return paths;
    }

    public String getPath(int position) {
        String path = null;
        // Null for any position past the list marks the add cell.
        if (position >= 0 && paths != null && position < paths.size()) {
            path = paths.get(position);
        }

        return path;
    }

    public void setPaths(ArrayList<String> paths) {
        this.paths.clear();
        // Copies the items, so the caller's list stays separate from the adapter's.
        if (paths != null && paths.size() > 0) {
            this.paths.addAll(paths);
        }

        notifyDataSetChanged();
    }

    @Override
    public SelectedViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        IconLabelBinding2 binding = DataBindingUtil.inflate(
                LayoutInflater.from(context), R.layout.item_trailermessage_image, parent, false);

        // 90dp converted to pixels and rounded by adding 0.5 before the cast; set on the root so
        // every cell has the same square size.
        int size = (int)(DensityUtils.dpToPx(context,  90.0f) + 0.5f);
        RelativeLayout.LayoutParams params = new RelativeLayout
                .LayoutParams(size, size);

        binding.getRoot().setLayoutParams(params);

        return new SelectedViewHolder(binding.getRoot(), binding);
    }

    public class SelectedViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public IconLabelBinding2 binding;
        /**
         * Last bound adapter position; clicks use it rather than asking the holder, so it is valid
         * only until the next change and rebind.
         */
        public int position;

        public SelectedViewHolder(View itemView, IconLabelBinding2 binding) {
            super(itemView);
            this.binding = binding;
        }

        // A null path shows the "add photo" cell.
        public void bind(String path, int position) {
            this.position = position;
            if (path == null) {
                binding.icon.setVisibility(View.GONE);
                // Clears a listener left by an image cell this holder showed before, so the add
                // cell's icon cannot remove anything.
                binding.icon.setOnClickListener(null);
                Glide.with(context).load(R.drawable.add_photo).into(binding.arrow);
                binding.label.setVisibility(View.GONE);
            } else {
                binding.icon.setVisibility(View.VISIBLE);
                binding.icon.setTag(path);
                binding.icon.setOnClickListener(this);
                Glide.with(context).load(path).into(binding.arrow);
                binding.label.setVisibility(View.VISIBLE);
            }
            // The root always gets this listener, so the add cell reports its position with a null
            // path.
            binding.getRoot().setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (v == binding.icon) {
                // Removes by value the path at the stored position, the first equal string if
                // there are duplicates; the full refresh then rebinds every cell and its stored
                // position.
                paths.remove(getPath(position));
                addListener.onAddClick();
                notifyDataSetChanged();
            } else if (v == binding.getRoot()) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(position, getPath(position));
                }
            }
        }
    }

    public void addPath(String path) {
        this.paths.add(path);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(SelectedViewHolder holder, int position) {
        holder.bind(this.getPath(position), position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        // For example, 0 paths give 1 cell, 8 paths give 9 with the add cell at position 8, and 9
        // paths give 9 with no add cell.
        int len = paths != null ? paths.size() : 0;

        // One extra cell for the add button while below the limit.
        if (len >= 0 && len < MAX_COUNT) {
            ++len;
        }

        return len;
    }

    public void pickImages(Activity activity, int maxSize) {
        ImagePickerConfig.PickerConfigBuilder builder = new ImagePickerConfig.PickerConfigBuilder(new GlideLoader())
                .themeColor(activity.getResources().getColor(R.color.colorPrimary))
                .titleTextColor(activity.getResources().getColor(R.color.white))
                .backIconColor(activity.getResources().getColor(R.color.white))
                .maxSize(maxSize)
                .savePath("/" + activity.getPackageName() + "/image/");

        builder.multiSelect();
        builder.showCamera();

        if (paths != null && paths.size() > 0){
            // A shallow copy is handed over, so the picker's selection cannot alter this list.
            builder.selectedPaths((ArrayList) paths.clone());
        }

        ImagePickerLauncher.start(activity, builder.build());
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }
}
