/*
 * RecyclerView adapter for a feed of media items held in its own list. getItemViewType maps the
 * media type string to a view type. Only picture-text items get a data-bound FeedItemViewHolder;
 * every other type gets a CommonViewHolder around an empty View. On bind, FeedCallback holders
 * receive the list, the item and its position, and FeedItemViewHolders also get a
 * DynamicItemRemovalListener so they can remove their own row. Detaching a FeedCallback holder
 * from the window pauses it.
 */
package app.picker2;

import app.databinding.UserMediaItemBinding;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.vellano.vellano.R;
import com.vellano.vellano.ui.home.model.UserMediaInfo;

import java.util.ArrayList;
import java.util.List;

import app.feed2.CommonViewHolder;
import app.feed2.FeedCallback;
import app.feed2.FeedItemViewHolder;

public class DynamicListAdapter extends RecyclerView.Adapter {
    public static final String TAG = "DynamicListAdapter";
    public static final int VIEW_TYPE_PIC_TXT = 10;
    public static final int VIEW_TYPE_VIDEO = 11;

    public Context context;
    /**
     * Read only when a holder is created, so setAutoPlay does not change holders that already
     * exist.
     */
    public boolean autoPlayEnabled = true;
    public List<UserMediaInfo> mediaList;

    public DynamicListAdapter(Context context) {
        this.context = context;
        mediaList = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return mediaList == null ? 0 : mediaList.size();
    }

    public void setMediaList(List<UserMediaInfo> list) {
        // A null list leaves the current items unchanged.
        if (list != null) {
            mediaList.clear();
            mediaList.addAll(list);
            notifyDataSetChanged();
        }
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        Log.i(TAG, "onViewDetachedFromWindow: ");
        if (holder instanceof FeedCallback) {
            ((FeedCallback)holder).onPause();
        }
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlayEnabled = autoPlay;
    }

    public void release() {

    }

    public void removeItemAt(int position) {
        // Positions at or past the end are ignored. The full refresh after notifyItemRemoved
        // rebinds the visible rows, so each holder receives its new position.
        if (position < mediaList.size()) {
            mediaList.remove(position);
            notifyItemRemoved(position);
            notifyDataSetChanged();
        }
    }

    public void appendMediaList(List<UserMediaInfo> list) {
        if (list != null) {
            mediaList.addAll(list);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemViewType(int position) {
        UserMediaInfo mediaInfo = mediaList.get(position);
        String mediaType = mediaInfo.getMediaType();
        if (mediaType.equals("PIC_TXT")) {
            return VIEW_TYPE_PIC_TXT;
        } else if (mediaType.equals("VIDEO")) {
            return VIEW_TYPE_VIDEO;
        } else {
            // any other media type
            return 0;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only picture-text rows get a real layout; a VIDEO row (type 11) or any other type gets a
        // holder around an empty View.
        if (viewType != VIEW_TYPE_PIC_TXT) {
            return new CommonViewHolder(context, new View(context));
        }

        UserMediaItemBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(context), R.layout.layout_item_topic_pic_text, parent, false);
        FeedItemViewHolder holder = new FeedItemViewHolder(
                context, binding.getRoot(), binding);
        holder.setAutoPlay(autoPlayEnabled);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof FeedCallback) {
            ((FeedCallback)holder).onItemChanged(mediaList, mediaList.get(position), position);
            if (holder instanceof FeedItemViewHolder) {
                ((FeedItemViewHolder)holder).setPositionListener(new DynamicItemRemovalListener(this));
            }
        }
    }
}
