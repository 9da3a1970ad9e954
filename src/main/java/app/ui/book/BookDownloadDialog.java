/*
 * Shows a progress dialog that can't be cancelled while one book downloads, and opens the reader
 * when the download finishes. The dialog is built once; showBook binds a book, starts its download
 * through the DownloadManager singleton unless it is already waiting or running, then shows the
 * dialog. Progress reaches the dialog through show(DownloadTask), which acts only on tasks whose
 * URL matches the bound book, so showBook must come first.
 */
package app.ui.book;

import app.util3.FileCopier;
import util.ToastUtils;

import android.app.Activity;
import android.app.Dialog;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;

import android.databinding.DataBindingUtil;

import app.databinding.ProgressFooterBinding;

import app.helper.StringUtils;

import com.vellano.vellano.R;
import com.vellano.vellano.ui.book.fbreader.MyFBReader;
import com.vellano.vellano.ui.book.model.BookModel;

import download.DownloadTask;

import download2.DownloadManager;

public class BookDownloadDialog implements View.OnClickListener {

	public static final String TAG = "BookDownloadDialog";
	
	public Activity activity;
	public Dialog dialog;
	public ProgressFooterBinding binding;
	public BookModel book;
	
	public BookDownloadDialog(Activity activity){
		this.activity = activity;
		initDialog();
	}
	private void initDialog(){
		// The null guard keeps the dialog and binding from being rebuilt, so they stay the same
		// instances for this object's life.
		if(dialog == null){
			dialog = new Dialog(activity, R.style.loading_dialog);//创建自定义样式dialog
			binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.layout_book_download_dialog, null, false);
			// 设置布局
			dialog.setContentView(binding.getRoot());
			dialog.setCanceledOnTouchOutside(false);//点击外部不关闭
			dialog.setCancelable(false);//不可以用“返回键”取消
			binding.loadingText.setOnClickListener(this);
			binding.emptyText.setOnClickListener(this);
			// Consumes every back-key event, both press and release, so with the two flags above
			// only dismiss() or a finished download closes the dialog.
			dialog.setOnKeyListener((dialog, keyCode, event)->{
				if (keyCode == KeyEvent.KEYCODE_BACK) {
				      return true;
				    } else {
				      return false; 
				    }
			});
		}
	}
	
	public void showBook(BookModel book) {
		// Progress and size text are cleared only on the first call or when the book id changes,
		// so reopening the same book keeps the last progress shown; the passed book must not be
		// null.
		if(this.book == null || !book.getId().equals(this.book.getId())){
			binding.progressBar.setProgress(0);
			binding.countText.setText("");
		}
		this.book = book;
		if(DownloadManager.getInstance().isWaiting(this.book.getUrl())){
			ToastUtils.show("等待下载中，请稍候");
		} else if(DownloadManager.getInstance().isRunning(this.book.getUrl())){
			ToastUtils.show("正在下载中，请稍候");
		} else {
			DownloadManager.getInstance().startDownload(this.book.getUrl());
		}
		if(!dialog.isShowing()){
			dialog.show();
		}
	}

	public boolean isDialogShowing() {
		return dialog != null && dialog.isShowing();
	}
	@Override
	public void onClick(View v) {
		// Only the ids playAll and cancel dismiss; any other id is ignored.
		switch(v.getId()){
		case R.id.playAll:
		case R.id.cancel:
			dismiss();
			break;
			default:
				break;
		}
	}
	
	public void dismiss(){
		if(dialog.isShowing()){
			dialog.dismiss();
		}
	}

	public void show(DownloadTask downloadTask) {
		// Updates for another URL, or before any book is bound, are dropped.
		if(book == null || !book.getUrl().equals(downloadTask.getUrl())){
			return;
		}
		book.setDownloadInfo(downloadTask);
		// Waiting, cancelled and paused tasks leave the bar untouched, though their info is
		// already stored on the book.
		if(DownloadManager.getInstance().isWaiting(downloadTask.getUrl()) ||
				"cancel".equals(downloadTask.getStatus()) ||
				"pause".equals(downloadTask.getStatus())){
			return;
		} else if("over".equals(downloadTask.getStatus())){
			binding.progressBar.setProgress(binding.progressBar.getMax());
			ToastUtils.show(book.getTitle() + "下载完成");
			// The reader opens only while the dialog is visible and the file exists; otherwise the
			// dialog stays with a full bar.
			if(isDialogShowing() && FileCopier.exists(book.getLocalPath())){
				MyFBReader.launch(activity, book.getId(), book.getLocalPath()); // 打开本地图书
				dismiss();
			}
		} else if("download".equals(downloadTask.getStatus())){
			// A zero total would divide by zero below, so the bar is reset and the size text left
			// as it was.
			if(downloadTask.getTotalLength() == 0){
				binding.progressBar.setProgress(0);
			} else {
				// Scales bytes to the bar's range: with max 100, 512000 of 2048000 bytes gives 25.
				float progress = downloadTask.getProgress() * binding.progressBar.getMax() / downloadTask.getTotalLength();
				String text = StringUtils.formatSize(downloadTask.getProgress()) + " / " + StringUtils.formatSize(downloadTask.getTotalLength());
				binding.countText.setText(text);
				binding.progressBar.setProgress((int)progress);
				Log.i(TAG, "updateDownloadInfo: total = " + downloadTask.getTotalLength() + "，current = " + downloadTask.getProgress() + "，progress = " + progress);
			}
		}
	}
	
}
