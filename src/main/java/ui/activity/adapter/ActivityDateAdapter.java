/*
 * Offers a fixed row of six date-range choices: today, tomorrow, this week, next week, this month
 * and next month. They are built once in the constructor. Only one choice is selected at a time.
 * Selection is kept both in selectedIndex and in each bean's selected flag, and select updates the
 * two together. A tap selects its row and then hands the range's start, end and name to the
 * DateSelectListener.
 */
package ui.activity.adapter;

import app.common.DateFormatter;

import app.databinding.SingleTextBinding2;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.vellano.vellano.R;
import com.vellano.vellano.ui.lorreria.model.ActivityDateSelectBean;

import android.databinding.DataBindingUtil;

import java.util.ArrayList;
import java.util.List;

import android.support.annotation.NonNull;

public class ActivityDateAdapter extends RecyclerView.Adapter<ActivityDateAdapter.DateViewHolder> {

    public Context context;
    public List<ActivityDateSelectBean> dates;
    public ActivityDateAdapter.DateSelectListener listener;
    /**
     * -1 means nothing is selected, which is the starting state.
     */
    public int selectedIndex = -1;

    public ActivityDateAdapter(Context context, DateSelectListener listener) {
        this.context = context;
        this.listener = listener;
        this.dates = new ArrayList<>();
        // The list is filled before any binding, so the adapter always starts with six rows in the
        // fixed order below.
        populateDates();
    }

    /**
     * Goes through select so the selected bean's flag is cleared as well.
     */
    public void clearSelection() {
        select(-1);
    }

    /**
     * Position must be -1 or a valid index, or get throws. Example: with 2 selected, select(4)
     * clears bean 2, sets bean 4 and refreshes. select(2) again does nothing, so there is no
     * toggle-off.
     */
    public void select(int position) {
        if (selectedIndex != position) {
            if (selectedIndex != -1) {
                dates.get(selectedIndex).setSelected(false);
            }

            selectedIndex = position;

            if (selectedIndex != -1) {
                dates.get(selectedIndex).setSelected(true);
            }

            // A full refresh restyles both the old row and the new row.
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return dates == null ? 0 : dates.size();
    }

    @Override
    public void onBindViewHolder(@NonNull DateViewHolder holder, int position) {
        holder.bind(dates.get(position), position);
    }

    @Override
    @NonNull
    public DateViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        SingleTextBinding2 binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_item_bud_activity_date, parent, false);
        return new ActivityDateAdapter.DateViewHolder(binding.getRoot(), binding);
    }

    private void populateDates() {
        // 本日
        ActivityDateSelectBean today = new ActivityDateSelectBean("本日");
        // Today and tomorrow make the same pair of calls and differ only in the first argument, 0
        // versus 1. The week and month pairs follow the same pattern.
        today.setStartTime(DateFormatter.getDayTime(0, 0));
        today.setEndTime(DateFormatter.getDayTime(0, 24));
        dates.add(today);

        // 明日
        ActivityDateSelectBean tomorrow = new ActivityDateSelectBean("明日");
        tomorrow.setStartTime(DateFormatter.getDayTime(1, 0));
        tomorrow.setEndTime(DateFormatter.getDayTime(1, 24));
        dates.add(tomorrow);

        // 本周
        ActivityDateSelectBean thisWeek = new ActivityDateSelectBean("本周");
        thisWeek.setStartTime(DateFormatter.getWeekTime(0, 0));
        thisWeek.setEndTime(DateFormatter.getWeekTime(0, 7));
        dates.add(thisWeek);

        // 下周
        ActivityDateSelectBean nextWeek = new ActivityDateSelectBean("下周");
        nextWeek.setStartTime(DateFormatter.getWeekTime(1, 0));
        nextWeek.setEndTime(DateFormatter.getWeekTime(1, 7));
        dates.add(nextWeek);

        // 本月
        ActivityDateSelectBean thisMonth = new ActivityDateSelectBean("本月");
        thisMonth.setStartTime(DateFormatter.getMonthStart(0));
        thisMonth.setEndTime(DateFormatter.getMonthEnd(0));
        dates.add(thisMonth);

        // 下月
        ActivityDateSelectBean nextMonth = new ActivityDateSelectBean("下月");
        nextMonth.setStartTime(DateFormatter.getMonthStart(1));
        nextMonth.setEndTime(DateFormatter.getMonthEnd(1));
        dates.add(nextMonth);
    }

    public interface DateSelectListener {

        /**
         * Receives the range's start and end strings from DateFormatter and the choice's display
         * name.
         */
        void onDateSelected(String startDate, String endDate, String date);
    }

    public class DateViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public SingleTextBinding2 binding;
        public ActivityDateSelectBean bean;
        /**
         * Stored at bind time so a click can pass it to select without asking the adapter.
         */
        public int position;

        public DateViewHolder(@NonNull View itemView, SingleTextBinding2 binding) {
            super(itemView);
            this.binding = binding;
            this.binding.labelView.setOnClickListener(this);
        }

        /**
         * The selected row gets a white background with the main text colour; the others get a
         * moss background with the third text colour.
         */
        private void updateStyle(boolean selected) {
            if (selected) {
                binding.labelView.setBackgroundResource(R.drawable.shape_round_corner_white);
                binding.labelView.setTextColor(context.getResources().getColor(R.color.txtMainColor));
            } else {
                binding.labelView.setBackgroundResource(R.drawable.shape_round_corner_moss);
                binding.labelView.setTextColor(context.getResources().getColor(R.color.txtThirdColor));
            }
        }

        public void bind(ActivityDateSelectBean bean, int position) {
            this.bean = bean;
            this.position = position;
            this.binding.labelView.setText(this.bean.getName());

            // Style comes from the bean's flag, not from selectedIndex, so the two must stay in
            // step, which select ensures.
            updateStyle(this.bean.isSelected());
        }

        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.labelView) {
                // Selection is updated before the callback, so the listener sees the new state.
                // The callback runs even when the row was already selected.
                select(position);

                if (listener != null) {
                    listener.onDateSelected(bean.getStartTime(), bean.getEndTime(), bean.getName());
                }
            }
        }
    }
}
