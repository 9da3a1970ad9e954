/*
 * Keeps its own list of ReputationWayModel rows. setData copies the given rows into it and redraws
 * everything, and each row is a data-bound layout whose model is set on bind.
 */
package listadapter;

import com.vellano.vellano.R;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.databinding.ReputationWayBinding;

import com.vellano.vellano.ui.reputation.model.ReputationWayModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the reputation screen: the name of each way and whether it is done.
 */
public class ReputationWayAdapter extends RecyclerView.Adapter<ReputationWayAdapter.WayViewHolder> {

    public Context context;
    /**
     * Starts empty, so no rows show until setData runs.
     */
    public List<ReputationWayModel> items = new ArrayList<>();

    public ReputationWayAdapter(Context context) {
        this.context = context;
    }

    /**
     * Replaces the rows.
     */
    public void setData(List<ReputationWayModel> data) {
        items.clear();
        // The rows are copied, so later changes to the caller's list do not show until setData is
        // called again. A null list throws.
        items.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public WayViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with the parent but not attached, because RecyclerView attaches the row itself.
        ReputationWayBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_reputation_way_item, parent, false);
        return new WayViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(WayViewHolder holder, int position) {
        holder.binding.setModel(items.get(position));
        // executePendingBindings writes the model into the views now rather than on the next
        // frame, so a recycled row never shows its previous model.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class WayViewHolder extends RecyclerView.ViewHolder {
        public final ReputationWayBinding binding;

        public WayViewHolder(ReputationWayBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
