/*
 * Adapter in which every row inflates the same invite-reply layout and binds nothing, so all rows
 * look alike whatever the items list holds. setItems replaces the list, ignoring null, and the
 * list only affects the row count.
 */
package app.feed;

import app.databinding.ButtonBinding;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.vellano.vellano.R;

import java.util.ArrayList;
import java.util.List;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;

public class LoadingAdapter extends RecyclerView.Adapter<LoadingAdapter.LoadingViewHolder> {

    /**
     * Raw List whose contents are never read; only its size matters.
     */
    private List items;
    private Context context;

    public LoadingAdapter(Context context) {
        this.context = context;
        items = new ArrayList<>();
    }

    public void setItems(List source) {
        if (source != null) {
            items.clear();
            items.addAll(source);
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public LoadingAdapter.LoadingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        ButtonBinding binding = DataBindingUtil
                .inflate(LayoutInflater.from(context), R.layout.layout_item_invite_reply, parent, false);

        return new LoadingViewHolder(binding.getRoot(), binding);

    }

    @Override
    public int getItemCount() {
        // Reports five more rows than there are items, so an empty list gives 5 rows and three
        // items give 8.
        return items == null ? 0 : items.size() + 5;
    }

    @Override
    public void onBindViewHolder(@NonNull LoadingAdapter.LoadingViewHolder holder, int position) {
        // The position is not used and bind() does nothing.
        holder.bind();
    }


    public class LoadingViewHolder extends RecyclerView.ViewHolder {

        private ButtonBinding binding;

        public LoadingViewHolder(@NonNull View itemView, ButtonBinding binding) {
            super(itemView);
            this.binding = binding;

        }

        public void bind() {

        }

    }
}
