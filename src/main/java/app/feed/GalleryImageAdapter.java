/*
 * Lists image URLs. Each row loads its image through Glide as a file into a CoverImageTarget, and
 * a tap opens ImageGalleryActivity with the whole URL list and the tapped index. setItems replaces
 * the list and addItems appends to it, both ignoring null, and clearItems empties it; each then
 * redraws every row. The holder keeps the position from its last bind so that a click opens the
 * right image.
 */
package app.feed;

import app.databinding.ImageRowBinding;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.vellano.vellano.R;
import com.vellano.vellano.ui.thought.ImageGalleryActivity;

import java.util.ArrayList;
import java.util.List;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;

public class GalleryImageAdapter extends RecyclerView.Adapter<GalleryImageAdapter.GalleryImageViewHolder> {

    private List<String> items;
    private Context context;


    public GalleryImageAdapter(Context context) {
        this.context = context;
        items = new ArrayList<>();
    }

    /**
     * Returns the context held by the given adapter.
     */
    public static Context getContext(GalleryImageAdapter adapter) {
        return adapter.context;
    }

    public void clearItems() {
        items.clear();
        notifyDataSetChanged();
    }

    /**
     * Appends to the existing list; a null list is ignored and no refresh happens.
     */
    public void addItems(List<String> source) {
        if (source != null) {
            items.addAll(source);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public void setItems(List<String> source){
        if (source != null) {
            items.clear();
            items.addAll(source);
            notifyDataSetChanged();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull GalleryImageAdapter.GalleryImageViewHolder holder, int position) {
        holder.bind(items.get(position),position);
    }

    @NonNull
    @Override
    public GalleryImageAdapter.GalleryImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ImageRowBinding binding = DataBindingUtil
                .inflate(LayoutInflater.from(context),R.layout.layout_item_image,parent,false);
        return new GalleryImageAdapter.GalleryImageViewHolder(binding.getRoot(),binding);
    }


    /**
     * Non-static inner class, so it reads context and items directly from the enclosing adapter.
     */
    public class GalleryImageViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        /**
         * Set on each bind and used as the starting index when the gallery opens.
         */
        private int position;
        public final GalleryImageAdapter adapter = GalleryImageAdapter.this;
        public ImageRowBinding binding;

        public GalleryImageViewHolder(@NonNull View itemView, ImageRowBinding binding) {
            super(itemView);
            this.binding = binding;
            bindListeners();
        }

        private void bindListeners(){
            binding.rootLayout.setOnClickListener(this);
        }

        public void bind(String imageUrl,int position) {
            this.position = position;
            // Appends the same fixed query suffix to every URL, downloads the result as a File and
            // hands it to a CoverImageTarget built around this holder.
            Glide.with(context)
                    .asFile()
                    .load(imageUrl+"?imageView2/0/w/1080")
                    .into(new CoverImageTarget(this));

        }


        @Override
        public void onClick(View v) {
            switch (v.getId()){
                case R.id.root_layout:
                    // Passes the adapter's current items list and this row's index.
                    ImageGalleryActivity.launchWithList(context,items,position);
                    break;
            }
        }
    }
}
