/*
 * Shows a list of DownloadTask rows in a RecyclerView, each with a progress bar and download,
 * pause and cancel buttons. onBindViewHolder sets the bar from the task's status and byte counts
 * and attaches listener objects that forward clicks to DownloadManager. updateItem is how new task
 * state reaches the list: it swaps in the new task and redraws only that row.
 */
package app.download.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import app.R;
import download.DownloadTask;

import java.util.List;

public class DownloadAdapter extends RecyclerView.Adapter<DownloadAdapter.DownloadViewHolder> {

    public List<DownloadTask> items;
    public DownloadAdapter(List<DownloadTask> items) {
        super();
        this.items = items;
    }

    /**
     * Finds the row whose task has an equal URL, replaces it with the given object and redraws
     * just that position. It stops at the first match, does nothing when no URL matches, and needs
     * stored tasks to have non-null URLs.
     */
    public void updateItem(DownloadTask task){
        for (int i = 0;i < items.size();i++){
            DownloadTask temp = items.get(i);
            if (temp.getUrl().equals(task.getUrl())){
                items.set(i,task);
                notifyItemChanged(i);
                break;
            }
        }
    }
    @Override
    public DownloadViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = View.inflate(viewGroup.getContext(), R.layout.item_download_layout, null);
        return new DownloadViewHolder(view);
    }

    @Override
    public void onBindViewHolder(DownloadViewHolder viewHolder, int i) {
        final DownloadTask task = items.get(i);
        // The status constant is compared first, so a null status falls through to the
        // byte-progress branch.
        if ("cancel".equals(task.getStatus())){
            DownloadViewHolder.getProgressBar(viewHolder).setProgress(0);
        } else if ("over".equals(task.getStatus())){
            DownloadViewHolder.getProgressBar(viewHolder).setProgress(DownloadViewHolder.getProgressBar(viewHolder).getMax());
        } else {
            // A zero total length would divide by zero, so the bar is shown empty instead.
            if (task.getTotalLength() == 0){
                DownloadViewHolder.getProgressBar(viewHolder).setProgress(0);
            } else {
                // Multiplying before dividing keeps precision: max 100, progress 50, total 200
                // gives 100*50/200 = 25.
                float progress = DownloadViewHolder.getProgressBar(viewHolder).getMax() * task.getProgress() / task.getTotalLength();
                DownloadViewHolder.getProgressBar(viewHolder).setProgress((int) progress);
            }
        }
        // Listeners are recreated on every bind, so a recycled view's buttons act on the task now
        // shown, not the one it held before.
        DownloadViewHolder.getDownButton(viewHolder).setOnClickListener(new DownloadStartListener(this,task));
        DownloadViewHolder.getPauseButton(viewHolder).setOnClickListener(new DownloadPauseListener(this,task));
        DownloadViewHolder.getCancelButton(viewHolder).setOnClickListener(new DownloadCancelListener(this,task));
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Caches the row's bar and buttons once per inflated view so binding does not repeat
     * findViewById.
     */
    public class DownloadViewHolder extends RecyclerView.ViewHolder {

        public  ProgressBar progressBar;
        public  Button downButton;
        public  Button pauseButton;
        public  Button cancelButton;

        public DownloadViewHolder(View view) {
            super(view);
            progressBar = (ProgressBar)view.findViewById(R.id.main_progress);
            downButton = (Button)view.findViewById(R.id.main_btn_down);
            pauseButton = (Button)view.findViewById(R.id.main_btn_pause);
            cancelButton = (Button)view.findViewById(R.id.main_btn_cancel);
        }


        public static ProgressBar getProgressBar(DownloadViewHolder viewHolder){
            return viewHolder.progressBar;
        }
        public static Button getDownButton(DownloadViewHolder viewHolder){
            return viewHolder.downButton;
        }
        public static Button getPauseButton(DownloadViewHolder viewHolder){
            return viewHolder.pauseButton;
        }
        public static Button getCancelButton(DownloadViewHolder viewHolder){
            return viewHolder.cancelButton;
        }
    }
}
