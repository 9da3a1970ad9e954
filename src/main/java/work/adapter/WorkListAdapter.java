/*
 * Lists works in a plain RecyclerView with no header, so adapter positions equal list indexes.
 * Each row shows the name, a temp text or a participant count, and one of two buttons chosen by
 * inStudy. Tapping the join button asks the owning WorkListFragment to search by the work's name
 * and then updates the row's model in place so it shows as joined.
 */
package work.adapter;

import app.work.WorkListFragment;

import app.databinding.DialogActionBinding;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.vellano.vellano.R;
import com.vellano.vellano.ui.work.model.WorkModel;

import java.util.ArrayList;
import java.util.List;

public class WorkListAdapter extends RecyclerView.Adapter<WorkListAdapter.WorkListHolder> {
    public Context context;
    public List<WorkModel> works;
    public final WorkListFragment operator;

    public WorkListAdapter(Context context, WorkListFragment operator) {
        this.context = context;
        this.operator = operator;
        works = new ArrayList<>();
    }

    /**
     * Every method here that changes the list notifies the adapter itself, so callers needn't
     * redraw.
     */
    public void clear() {
        works.clear();
        notifyDataSetChanged();
    }

    public WorkModel getWork(int position) {
        // Positions at or past the list size return null.
        if (position < works.size()) {
            return works.get(position);
        }
        return null;
    }

    public void removeWork(int position) {
        if (position < works.size()) {
            works.remove(position);
            notifyItemRemoved(position);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return works == null ? 0 : works.size();
    }

    public void addWorks(List<WorkModel> works) {
        if (works != null) {
            this.works.addAll(works);
            notifyDataSetChanged();
        }
    }

    public void setWorks(List<WorkModel> works) {
        if (works != null) {
            this.works.clear();
            this.works.addAll(works);
            notifyDataSetChanged();
        }
    }

    @Override
    public void onBindViewHolder(WorkListHolder holder, int position) {
        WorkListHolder listHolder = (WorkListHolder) holder;
        listHolder.bind(works.get(position));
    }

    @Override
    public WorkListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        DialogActionBinding binding = (DialogActionBinding) DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_item_work2, parent, false);
        return new WorkListHolder(binding.getRoot(), binding);
    }

    public class WorkListHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public DialogActionBinding binding;
        public WorkModel work;

        public WorkListHolder(@NonNull View itemView, DialogActionBinding binding) {
            super(itemView);
            this.binding = binding;
            this.binding.getRoot().setOnClickListener(this);
            this.binding.positiveButton.setOnClickListener(this);
        }

        public void bind(WorkModel work) {
            this.work = work;
            binding.buttonContainer.setText(this.work.getName());
            // A non-empty temp text takes the place of the count line built from getNumber.
            if (!TextUtils.isEmpty(work.getTemp())) {
                binding.titleView.setText(work.getTemp());
            } else {
                binding.titleView.setText(work.getNumber() + "人在修持");

            }
            // inStudy 1 hides the positive button and shows the negative one; any other value does
            // the reverse.
            if (work.getInStudy() == 1) {
                binding.positiveButton.setVisibility(View.GONE);
                binding.negativeButton.setVisibility(View.VISIBLE);

            } else {
                binding.positiveButton.setVisibility(View.VISIBLE);
                binding.negativeButton.setVisibility(View.GONE);

            }
        }

        @Override
        public void onClick(View v) {
            // Only a click from a view whose id is dialog_sure acts; clicks from views with any
            // other id do nothing.
            if (v.getId() == R.id.dialog_sure) {
                operator.search(work.getName());
                // With temp text set, joining clears it and starts the count at "1"; otherwise the
                // count is parsed and raised, so "7" becomes "8", and a number that isn't an
                // integer string throws NumberFormatException.
                if (!TextUtils.isEmpty(work.getTemp())) {
                    work.setTemp("");
                    work.setNumber("1");
                } else {
                    int count = Integer.parseInt(work.getNumber()) + 1;
                    work.setNumber(String.valueOf(count));
                }
                // Setting inStudy to 1 makes the next bind swap the buttons.
                work.setInStudy(1);
                notifyDataSetChanged();
            }
        }
    }

}
