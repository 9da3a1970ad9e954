/*
 * Like DownloadAdapter, lists DownloadTask rows with a progress bar and three buttons, but routes
 * clicks through TaskManager and also writes a status label onto the download button. A task that
 * TaskManager reports as waiting gets the waiting label before its own status is looked at;
 * otherwise the cancel, pause and over states or the byte counts decide bar and label. updateItem
 * pushes new task state into one row.
 */
package app.download.ui;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import app.R;
import download.DownloadTask;
import tasks.TaskManager;

import java.util.List;

public class StatusAdapter extends RecyclerView.Adapter<StatusAdapter.StatusViewHolder> {

    public List<DownloadTask> items;
    public Context context;
    public StatusAdapter(Context context,List<DownloadTask> items) {
        super();
        this.context = context;
        this.items = items;
    }

    /**
     * Replaces the first task with an equal URL and redraws only that position; no match leaves
     * the list unchanged. Stored tasks need non-null URLs.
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
    public StatusViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = View.inflate(viewGroup.getContext(), R.layout.item_download_layout, null);
        return new StatusViewHolder(view);
    }

    @Override
    public void onBindViewHolder(StatusViewHolder viewHolder, int i) {
        final DownloadTask task = items.get(i);

        // The queue check takes priority over the task's status string, and in this branch the
        // progress bar is left as it was.
        if (TaskManager.getInstance().isWaiting(task.getUrl())){
            StatusViewHolder.getDownButton(viewHolder).setText("等待");
        } else {
            // cancel empties the bar and offers download again; pause only relabels as waiting and
            // keeps the bar; over fills the bar and shows the completed label.
            if ("cancel".equals(task.getStatus())){
                StatusViewHolder.getProgressBar(viewHolder).setProgress(0);
                StatusViewHolder.getDownButton(viewHolder).setText("下载");
            } else if ("pause".equals(task.getStatus())){
                StatusViewHolder.getDownButton(viewHolder).setText("等待");
            } else if ("over".equals(task.getStatus())){
                StatusViewHolder.getProgressBar(viewHolder).setProgress(StatusViewHolder.getProgressBar(viewHolder).getMax());
                StatusViewHolder.getDownButton(viewHolder).setText("完成");
            } else {
                // Zero total length would divide by zero, so the bar is emptied and the label is
                // not changed here.
                if (task.getTotalLength() == 0){
                    StatusViewHolder.getProgressBar(viewHolder).setProgress(0);
                } else {
                    // With max 100, progress 1 and total 3, the product 100 is divided by 3,
                    // giving 33 after the cast.
                    float progress = StatusViewHolder.getProgressBar(viewHolder).getMax() * task.getProgress() / task.getTotalLength();
                    StatusViewHolder.getProgressBar(viewHolder).setProgress((int) progress);
                    StatusViewHolder.getDownButton(viewHolder).setText("下载中");
                }
            }
        }

        // Recreated on every bind so a recycled row's buttons act on the task it now shows.
        StatusViewHolder.getDownButton(viewHolder).setOnClickListener(new StatusStartListener(this,task));
        StatusViewHolder.getPauseButton(viewHolder).setOnClickListener(new StatusPauseListener(this,task));
        StatusViewHolder.getCancelButton(viewHolder).setOnClickListener(new StatusCancelListener(this,task));
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Being static nested, a holder carries no reference to the adapter; it looks up the bar and
     * three buttons once per inflated row.
     */
    public static class StatusViewHolder extends RecyclerView.ViewHolder {

        public  ProgressBar progressBar;
        public  Button downButton;
        public  Button pauseButton;
        public  Button cancelButton;

        public StatusViewHolder(View view) {
            super(view);
            progressBar = (ProgressBar)view.findViewById(R.id.main_progress);
            downButton = (Button)view.findViewById(R.id.main_btn_down);
            pauseButton = (Button)view.findViewById(R.id.main_btn_pause);
            cancelButton = (Button)view.findViewById(R.id.main_btn_cancel);
        }


        public static ProgressBar getProgressBar(StatusViewHolder viewHolder){
            return viewHolder.progressBar;
        }
        public static Button getDownButton(StatusViewHolder viewHolder){
            return viewHolder.downButton;
        }
        public static Button getPauseButton(StatusViewHolder viewHolder){
            return viewHolder.pauseButton;
        }
        public static Button getCancelButton(StatusViewHolder viewHolder){
            return viewHolder.cancelButton;
        }
    }
}
