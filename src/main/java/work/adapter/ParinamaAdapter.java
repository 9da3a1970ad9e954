/*
 * Lists selectable text items with an add row fixed at adapter position 0, so item index i sits at
 * adapter position i + 1 and the position-based methods subtract one. One selection is tracked in
 * selectedPosition, an index into items with -1 for none; it is set from items flagged as default
 * when lists load and moved by taps on a row. Tapping the add row opens an edit screen through
 * FooterClickListener.
 */
package work.adapter;

import app.databinding.CheckItemBinding;
import app.databinding.StringLayoutBinding;

import app.feed2.CommonViewHolder;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.vellano.vellano.R;
import com.vellano.vellano.ui.work.model.ParinamaModel;

import java.util.ArrayList;
import java.util.List;

public class ParinamaAdapter extends RecyclerView.Adapter {
    public static final int ITEM_TYPE = 10;
    public static final int FOOTER_TYPE = 11;
    public List<ParinamaModel> items;
    public Activity activity;
    /**
     * Index into items, not an adapter position; -1 means nothing is selected.
     */
    public int selectedPosition = -1;

    public ParinamaAdapter(Activity activity) {
        this.activity = activity;
        items = new ArrayList<>();
    }


    public void setItems(List<ParinamaModel> items) {
        if (items != null) {
            this.items.clear();
            this.items.addAll(items);
            // Each item whose isDefault equals 1 is marked selected; if several are, the last
            // one's index ends up in selectedPosition.
            for (int i = 0; i < this.items.size(); i++) {
                if (this.items.get(i).getIsDefault() == 1) {
                    this.items.get(i).setSelected(true);
                    selectedPosition = i;
                }
            }
            notifyDataSetChanged();
        }
    }

    public ParinamaModel getSelectedItem() {
        if (selectedPosition != -1 && selectedPosition < items.size()) {
            return items.get(selectedPosition);
        }
        return null;
    }

    /**
     * Takes an adapter position: 0 is the add row and yields null, otherwise position 3 returns
     * items index 2.
     */
    public ParinamaModel getItem(int position) {
        if (position == 0) {
            return null;
        }
        return items.get(position - 1);
    }

    public void removeItem(int position) {
        // Takes an adapter position. Example: with index 3 selected, removing position 2 (index 1)
        // shifts the selection to index 2, while removing position 4 (index 3) clears it to -1.
        if (position < items.size() + 1) {
            items.remove(position - 1);
            if (position - 1 < selectedPosition) {
                selectedPosition--;
            } else if (position - 1 == selectedPosition) {
                selectedPosition = -1;
            }
            notifyItemRemoved(position);
            notifyDataSetChanged();
        }
    }

    /**
     * Takes an item index, which ParinamaHolder passes as the position - 1 it was bound with. The
     * old item is deselected before the new one is marked, and reselecting the current index does
     * nothing.
     */
    public void selectItem(int position) {
        if (selectedPosition != position) {
            if (selectedPosition != -1) {
                items.get(selectedPosition).setSelected(false);
            }
            selectedPosition = position;
            items.get(selectedPosition).setSelected(true);
            notifyDataSetChanged();
        }
    }

    public int getItemViewType(int position) {
        if (position == 0) {
            return FOOTER_TYPE;
        } else {
            return ITEM_TYPE;
        }
    }

    @Override
    public int getItemCount() {
        int size = items == null ? 0 : items.size();
        return size + 1;
    }

    public void appendItems(List<ParinamaModel> items) {
        if (items != null) {
            // New items go after the existing ones, so a default at new index i becomes
            // selectedPosition offset + i; for example 3 existing items and a default at i = 1
            // give 4.
            int offset = this.items.size();
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i).getIsDefault() == 1) {
                    // The previous selection is cleared only when it points into the existing
                    // items.
                    if (selectedPosition != -1 && selectedPosition < offset) {
                        this.items.get(selectedPosition).setSelected(false);
                    }
                    items.get(i).setSelected(true);
                    selectedPosition = offset + i;
                }
            }
            this.items.addAll(items);
            notifyDataSetChanged();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        if (viewType == ITEM_TYPE) {
            CheckItemBinding binding = (CheckItemBinding) DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.layout_item_parinama, parent, false);
            return new ParinamaHolder(binding.getRoot(), binding);
        } else if (viewType == FOOTER_TYPE) {
            StringLayoutBinding binding = (StringLayoutBinding) DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.layout_parinama_add, parent, false);
            return new AddHolder(binding.getRoot());
        } else {
            // Any other view type gets an empty placeholder view.
            return new CommonViewHolder(activity, new View(activity));
        }
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ParinamaHolder) {
            ParinamaHolder itemHolder = (ParinamaHolder) holder;
            // Only item rows bind data; the add row has no per-position content.
            itemHolder.bind(items.get(position - 1), position - 1);
        }
    }

    public class ParinamaHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public CheckItemBinding binding;
        public ParinamaModel item;
        public int position;

        public ParinamaHolder(@NonNull View itemView, CheckItemBinding binding) {
            super(itemView);
            this.binding = binding;
            this.binding.container.setOnClickListener(this);
            this.binding.checkBox.setOnClickListener(this);

        }

        public void bind(ParinamaModel item, int position) {
            this.item = item;
            this.position = position;
            this.binding.checkBox.setChecked(this.item.isSelected());
            this.binding.label.setText(this.item.getContent());
        }

        @Override
        public void onClick(View v) {
            // A click on the row container is re-dispatched as a click on the check box view, so
            // it runs whatever branch the check box's id selects.
            switch (v.getId()) {
                case R.id.id_7f090114:
                    selectItem(position);
                    break;
                case R.id.container:
                    onClick(binding.checkBox);
                    break;
            }

        }
    }


    public class AddHolder extends RecyclerView.ViewHolder {

        public AddHolder(@NonNull View itemView) {
            super(itemView);
            itemView.setOnClickListener(new FooterClickListener(this, ParinamaAdapter.this));
        }

    }

}
