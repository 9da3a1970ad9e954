/*
 * Lists activity types as tabs whose contents are supplied by setTypes. A single selection is
 * tracked in selectedIndex and in each bean's selected flag, and select keeps the two in step. The
 * selected tab is drawn larger, in bold and with its icon. Tapping a tab selects it and reports
 * the type's id to the TypeSelectListener.
 */
package ui.activity.adapter;

import app.databinding.IconTextBinding;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.vellano.vellano.R;
import com.vellano.vellano.ui.lorreria.model.LorreRiaTypeBean;

import android.databinding.DataBindingUtil;

import java.util.ArrayList;
import java.util.List;

import android.support.annotation.NonNull;

public class ActivityTypeAdapter extends RecyclerView.Adapter<ActivityTypeAdapter.TypeViewHolder> {

    public Context context;
    public List<LorreRiaTypeBean> types;
    public ActivityTypeAdapter.TypeSelectListener listener;
    /**
     * Starts at 0 with no bean flagged, so select(0) does nothing until another position has been
     * chosen.
     */
    public int selectedIndex = 0;

    public ActivityTypeAdapter(Context context, TypeSelectListener listener) {
        this.context = context;
        this.listener = listener;
        this.types = new ArrayList<>();
    }

    public void clearSelection() {
        select(-1);
    }

    public void select(int position) {
        if (selectedIndex != position) {
            // The size check covers a list that setTypes shrank after the selection was made. The
            // new position is not checked and must be -1 or a valid index.
            if (selectedIndex != -1 && selectedIndex < types.size()) {
                types.get(selectedIndex).setSelected(false);
            }

            selectedIndex = position;

            if (selectedIndex != -1) {
                types.get(selectedIndex).setSelected(true);
            }

            notifyDataSetChanged();
        }
    }

    /**
     * Null is ignored. selectedIndex is not reset, so rows show whatever selected flags the new
     * beans carry.
     */
    public void setTypes(List<LorreRiaTypeBean> types) {
        if (types != null) {
            this.types.clear();
            this.types.addAll(types);

            notifyDataSetChanged();
        }
    }

    @Override
    @NonNull
    public TypeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        IconTextBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_item_bud_activity_tag, parent, false);
        return new ActivityTypeAdapter.TypeViewHolder(binding.getRoot(), binding);
    }

    @Override
    public int getItemCount() {
        return types == null ? 0 : types.size();
    }

    @Override
    public void onBindViewHolder(@NonNull TypeViewHolder holder, int position) {
        holder.bind(types.get(position), position);
    }

    public interface TypeSelectListener {

        void onTypeSelected(String type);
    }

    public class TypeViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public IconTextBinding binding;
        public LorreRiaTypeBean type;
        public int position;

        public TypeViewHolder(@NonNull View itemView, IconTextBinding binding) {
            super(itemView);
            this.binding = binding;
            this.binding.container.setOnClickListener(this);
        }

        private void updateStyle(boolean selected) {
            if (selected) {
                // setTextSize takes sp here. Selected tabs use 16 in bold with the icon shown;
                // unselected tabs use 14 without bold.
                binding.labelText.setTextSize(16);
                binding.labelText.setTextColor(context.getResources().getColor(R.color.txtColor));
                binding.labelText.getPaint().setFakeBoldText(true);
                binding.iconView.setVisibility(View.VISIBLE);
            } else {
                binding.labelText.setTextSize(14);
                binding.labelText.setTextColor(context.getResources().getColor(R.color.txtThirdColor));
                binding.labelText.getPaint().setFakeBoldText(false);
                // INVISIBLE rather than GONE keeps the icon's space, so tabs keep their layout
                // when the selection moves.
                binding.iconView.setVisibility(View.INVISIBLE);
            }
        }

        public void bind(LorreRiaTypeBean bean, int position) {
            this.type = bean;
            this.position = position;
            this.binding.labelText.setText(this.type.getName());

            updateStyle(this.type.isSelected());
        }

        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.container) {
                // Selection changes before the callback runs; tapping the already selected tab
                // still reports its id.
                select(position);

                if (listener != null) {
                    listener.onTypeSelected(type.getId());
                }
            }
        }
    }
}
