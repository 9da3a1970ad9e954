/*
 * Shows the user's works between a stats header at position 0 and a search footer at the last
 * position, so works index i is adapter position i + 1 and the item count is works plus 2. Each
 * work row shows talk counts and opens a shared TalkCountDialog; when talks are recorded the row's
 * counts rise and the outer talkCallback is told. Removing a work also adjusts the stats object
 * the header binds from. Counts are decimal strings parsed with Long.parseLong, which throws
 * NumberFormatException on non-numeric text.
 */
package work.adapter;

import app.core.LoginGuard;

import app.databinding.ActionFooterBinding;
import app.databinding.LabelBinding;
import app.databinding.WorkStsBinding;

import app.work2.TalkCountDialog;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.vellano.vellano.R;
import com.vellano.vellano.ui.work.WorkSearchActivity;
import com.vellano.vellano.ui.work.model.MyWorkModel;
import com.vellano.vellano.ui.work.model.WorkModel;

import java.util.ArrayList;
import java.util.List;

import util.ActivityNavigator;

public class WorkAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int ITEM_TYPE = 10;
    public static final int HEADER_TYPE = 11;
    public static final int FOOTER_TYPE = 12;
    /**
     * One dialog shared by every row; whichever row opened it last is its listener.
     */
    public TalkCountDialog workOperator;
    public TalkCountDialog.TalkSentListener talkCallback;
    public MyWorkModel.WorkStsBean workStats;
    public List<WorkModel> works;
    public Activity activity;

    public WorkAdapter(Activity activity) {
        this.activity = activity;
        works = new ArrayList<>();
    }

    /**
     * Takes an adapter position and reads works index position - 1; positions past the last work
     * return null.
     */
    public WorkModel getWork(int position) {
        int pos = position - 1;
        if (pos < works.size()) {
            return works.get(pos);
        }
        return null;
    }

    public void removeWork(int position) {
        int pos = position - 1;
        if (pos < works.size()) {
            // A work whose day count is not "0" counted toward today's total, so that total drops
            // by one. Example: todayStudyNum "5" becomes "4".
            if (!works.get(pos).getDayCount().equals("0")) {
                if (workStats != null) {
                    long day = Long.parseLong(workStats.getTodayStudyNum()) - 1;
                    workStats.setTodayStudyNum(String.valueOf(day));
                }
            }
            works.remove(pos);
            // The works count in the stats is reset from the list size after removal, so 3
            // remaining works give "3".
            if (workStats != null) {
                workStats.setWorksNum(String.valueOf(works.size()));
            }
            notifyItemRemoved(position);
            notifyDataSetChanged();
        }
    }


    public void setTalkCallback(TalkCountDialog.TalkSentListener talkCallback) {
        this.talkCallback = talkCallback;
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is the header and the last position the footer; with no works the count is 2
        // and only those two rows show.
        if (position == 0) {
            return HEADER_TYPE;
        } else if (position == getItemCount() - 1) {
            return FOOTER_TYPE;
        } else {
            return ITEM_TYPE;
        }
    }

    @Override
    public int getItemCount() {
        int size = works == null ? 0 : works.size();
        return size + 2;
    }

    /**
     * Unlike removeWork, setWorks and addWorks don't notify, so callers must call
     * notifyDataSetChanged for the list to redraw.
     */
    public void setWorks(List<WorkModel> works) {
        if (works != null) {
            this.works.clear();
            this.works.addAll(works);
        }
    }

    public void setWorkStats(MyWorkModel.WorkStsBean workStats) {
        this.workStats = workStats;
    }

    public void addWorks(List<WorkModel> works) {
        if (works != null) {
            this.works.addAll(works);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        if (viewType == HEADER_TYPE) {
            WorkStsBinding binding = (WorkStsBinding) DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.layout_item_work_header, parent, false);
            return new StatsHolder(binding.getRoot(), binding);
        } else if (viewType == FOOTER_TYPE) {
            LabelBinding binding = (LabelBinding) DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.layout_item_work_add, parent, false);
            return new SearchHolder(binding.getRoot(), binding);
        } else {
            ActionFooterBinding binding = (ActionFooterBinding) DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.layout_item_work, parent, false);
            return new WorkItemHolder(binding.getRoot(), binding);
        }
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof WorkItemHolder) {
            WorkItemHolder itemHolder = (WorkItemHolder) holder;
            itemHolder.bind(works.get(position - 1));
        } else if (holder instanceof StatsHolder) {
            StatsHolder statsHolder = (StatsHolder) holder;
            statsHolder.bindStats(workStats);
        }
    }

    public class WorkItemHolder extends RecyclerView.ViewHolder implements View.OnClickListener, TalkCountDialog.TalkSentListener {
        public WorkModel work;
        public ActionFooterBinding binding;

        public WorkItemHolder(@NonNull View itemView, ActionFooterBinding binding) {
            super(itemView);
            this.binding = binding;
            binding.getRoot().setOnClickListener(this);
            binding.confirmButton.setOnClickListener(this);
        }

        public void bind(WorkModel work) {
            this.work = work;
            binding.iconText.setText(this.work.getName());
            binding.subtitleText.setText("总共：" + this.work.getTotalTalkCount() + "次");
            binding.titleText.setText("今日：" + this.work.getDayTalkCount() + "次");
            // Rows with a day count above zero get the talk_bg drawable; zero clears it.
            if (Long.parseLong(work.getDayCount()) > 0) {
                binding.iconText.setDrawable(R.drawable.talk_bg);
            } else {
                binding.iconText.setDrawable(null);
            }
        }

        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.confirm_button) {
                sendTalk();
            }
        }

        private void sendTalk() {
            // The dialog is built on first use with that row's work id; later shows pass the
            // current row's id and re-point the listener at this holder.
            if (workOperator == null) {
                workOperator = new TalkCountDialog(activity, work.getId(), true);
            }

            workOperator.show(work.getId(), true);
            workOperator.setListener(this);
        }

        @Override
        public void onTalkSent(long count) {
            // Adds the new talks to both totals. Example: total "10", day "2" and count 3 give
            // "13" and "5". The whole list is then redrawn and the outer callback, if set,
            // receives the same count.
            long total = Long.parseLong(work.getTotalCount()) + count;
            long day = Long.parseLong(work.getDayCount()) + count;
            work.setTotalCount(String.valueOf(total));
            work.setDayCount(String.valueOf(day));
            notifyDataSetChanged();
            if (talkCallback != null) {
                talkCallback.onTalkSent(count);
            }
        }
    }


    public class SearchHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public LabelBinding binding;

        public SearchHolder(@NonNull View itemView, LabelBinding binding) {
            super(itemView);
            this.binding = binding;
            this.binding.getRoot().setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Opens the search screen for a result under request code 1001 only when
            // LoginGuard.checkLogin() passes.
            if (LoginGuard.checkLogin()) {
                ActivityNavigator.startActivityForResult(activity, WorkSearchActivity.class, 1001);
            }
        }
    }


    public class StatsHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public WorkStsBinding binding;

        public StatsHolder(@NonNull View itemView, WorkStsBinding binding) {
            super(itemView);
            this.binding = binding;
        }

        public void bindStats(MyWorkModel.WorkStsBean workStats) {
            // A null stats object leaves the header's text views as they were.
            if (workStats != null) {
                binding.titleView.setText(workStats.getWorksNum());
                binding.timeView.setText(workStats.getTotalStudyDay());
                binding.subtitleView.setText(workStats.getTodayStudyNum());
            }
        }

        @Override
        public void onClick(View v) {

        }
    }

}
