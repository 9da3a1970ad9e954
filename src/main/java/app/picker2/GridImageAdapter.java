/*
 * Backs a grid of chosen image paths for a BaseAdapter-based view: each image has a remove button,
 * and a trailing add cell appears while there is room. Two modes share the paths list. In normal
 * mode the grid lists every path. In the current-path mode, entered through setPath, the grid
 * holds exactly one image, shows its label and reports onSpaceFreed when that image is removed.
 * setPaths and addPath leave that mode by blanking currentPath, and pickImages opens the external
 * picker with the present paths preselected.
 */
package app.picker2;

import app.imagepicker.ImagePickerConfig;
import app.imagepicker.ImagePickerLauncher;

import app.net.StringUtils;

import app.databinding.IconLabelBinding2;

import android.databinding.DataBindingUtil;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.vellano.vellano.R;
import com.vellano.vellano.ui.user.model.GlideLoader;

import java.util.ArrayList;
import java.util.List;

public class GridImageAdapter extends BaseAdapter implements View.OnClickListener {
    public interface GridImageListener {
        void onSpaceFreed();
        void onItemRemoved();
    }
    /**
     * Static, so one limit is shared by every instance; each constructor resets it to 9, undoing
     * an earlier setMaxCount from any instance.
     */
    public static int maxCount = 9;

    public Context context;
    public ArrayList<String> paths;
    public GridImageListener listener;
    /**
     * Non-empty only in the mode set by setPath; hasCurrentPath tests it through
     * StringUtils.isEmpty.
     */
    public String currentPath;
    public GridImageAdapter(Context context, GridImageListener listener) {
        this.context = context;
        this.listener = listener;
        this.paths = new ArrayList<>();
        maxCount = 9;
    }

    /**
     * Zero or negative values are ignored, leaving the limit unchanged.
     */
    public void setMaxCount(int max) {
        if (max > 0) {
            maxCount = max;
        }
    }

    public List<String> getPaths() {
        return this.paths;
    }

    public boolean hasCurrentPath() {
        return !StringUtils.isEmpty(currentPath);
    }

    /**
     * In current-path mode the count is fixed at 1. Otherwise an empty list yields no cells at
     * all, not even the add cell. With maxCount 9, three paths give 4 cells, with position 3 as
     * the add cell, and nine paths give 9.
     */
    @Override
    public int getCount() {
        // One extra cell for the add button while below the limit.
        return hasCurrentPath() ? 1 : (this.paths == null ? 0 : this.paths.size() == 0 ? 0 :
                this.paths.size() < maxCount ? this.paths.size() + 1 : this.paths.size());
    }

    @Override
    public String getItem(int position) {
        // Returns null for any position past the list, which getView treats as the add cell.
        String path = null;
        if (position >= 0 && paths != null && position < paths.size()) {
            path = paths.get(position);
        }

        return path;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public void onClick(View v) {
        // The tag was set to the path in getView; List.remove(Object) drops the first equal
        // string, so duplicate paths lose one copy per click.
        String path = (String) v.getTag();
        paths.remove(path);
        listener.onItemRemoved();
        // Removing the single image of current-path mode also ends that mode before the grid
        // refreshes.
        if (hasCurrentPath()) {
            clearCurrentPath();

            listener.onSpaceFreed();
        }

        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        IconLabelBinding2 binding;
        View view;
        // The binding is kept in the root view's tag so recycled rows skip inflation.
        if (convertView == null) {
            binding = DataBindingUtil.inflate(
                    LayoutInflater.from(context), R.layout.item_trailermessage_image, parent, false);
            view = binding.getRoot();
            view.setTag(binding);
        } else {
            view = convertView;
            binding = (IconLabelBinding2) view.getTag();
        }

        String path = getItem(position);
        if (path == null) {
            binding.icon.setVisibility(View.GONE);
            // Clears the listener a recycled image cell may still carry, so tapping the add cell
            // cannot remove a path.
            binding.icon.setOnClickListener(null);
            Glide.with(context).load(R.drawable.add_photo).into(binding.arrow);
            binding.label.setVisibility(View.GONE);
        } else {
            binding.icon.setVisibility(View.VISIBLE);
            binding.icon.setTag(path);
            binding.icon.setOnClickListener(this);
            // Caches every Glide variant on disk, so rebinding the same path need not decode the
            // source again.
            Glide.with(context).load(path).apply(new RequestOptions().diskCacheStrategy(
                    DiskCacheStrategy.ALL)).into(binding.arrow);

            // The label shows only for the image of current-path mode.
            if (hasCurrentPath()) {
                binding.label.setVisibility(View.VISIBLE);
            } else {
                binding.label.setVisibility(View.GONE);
            }
        }

        return view;
    }

    public void setPaths(List<String> paths) {
        // Replacing the list leaves current-path mode; items are copied, so later changes to the
        // caller's list do not reach the grid.
        this.currentPath = "";
        this.paths.clear();
        if (paths != null && paths.size() > 0) {
            this.paths.addAll(paths);
        }

        notifyDataSetChanged();
    }

    public void addPath(String path) {
        this.currentPath = "";
        this.paths.add(path);
        notifyDataSetChanged();
    }

    /**
     * Enters current-path mode: whatever was listed is dropped and only path remains, so getCount
     * reports 1.
     */
    public void setPath(String currentPath, String path) {
        this.currentPath = currentPath;
        paths.clear();
        this.paths.add(path);
        notifyDataSetChanged();
    }

    /**
     * Does not refresh the view; callers notify afterwards, as onClick does.
     */
    public void clearCurrentPath() {
        this.currentPath = "";
    }

    public void pickImages(Activity activity, int maxSize) {
        ImagePickerConfig.PickerConfigBuilder builder = new ImagePickerConfig
                .PickerConfigBuilder(new GlideLoader())
                .themeColor(activity.getResources().getColor(R.color.colorPrimary))
                .titleTextColor(activity.getResources().getColor(R.color.white))
                .backIconColor(activity.getResources().getColor(R.color.white))
                .maxSize(maxSize)
                .savePath("/" + activity.getPackageName() + "/image/");

        builder.multiSelect();
        // Caps the selection by the shared static limit; maxSize goes to the picker's separate
        // maxSize option.
        builder.maxCount(maxCount);
        builder.showCamera();

        if (paths != null && paths.size() > 0){
            // Passes a shallow copy, so the picker cannot alter this adapter's list.
            builder.selectedPaths((ArrayList) paths.clone());
        }

        ImagePickerLauncher.start(activity, builder.build());
    }
}
