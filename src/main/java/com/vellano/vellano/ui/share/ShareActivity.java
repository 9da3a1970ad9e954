/*
 * Runs one share to a target picked by an integer code and reports the outcome to the screen that
 * launched it. Callers start it with REQUEST_CODE through one of the four launch methods. onCreate
 * builds a ShareManager from either a serialized ShareInfo or the business type, id and attach id
 * extras, and hands itself to the manager as listener. Each outcome sets resultReported, cancels
 * the delayed finish, returns RESULT_OK with a "result" extra, and closes the screen. The
 * launching screen passes its onActivityResult data to dispatchResult, which turns that extra into
 * a ShareResultListener call.
 */
package com.vellano.vellano.ui.share;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import app.analytics.CommentStats;

import app.share.ShareInfo;

import app.share2.ShareCompletePresenter;
import app.share2.ShareManager;

import java.util.List;

public class ShareActivity extends AppCompatActivity implements ShareManager.ShareListener {

    /**
     * Used by every launch method; dispatchResult ignores results carrying any other request code.
     */
    public static final int REQUEST_CODE = 1203;

    /**
     * These go in the "result" extra, and every outcome is returned with Activity.RESULT_OK, so
     * the outcome is read from the extra rather than from the result code.
     */
    public static final int RESULT_SUCCESS = 1;
    public static final int RESULT_FAILED = 2;
    public static final int RESULT_CANCELLED = 3;
    /**
     * Read from the "shareTo" extra, -1 when absent; getShareTag knows codes 1 to 5.
     */
    public int shareTo;

    public ShareManager shareHelper;

    public String businessType;
    public String businessId;
    public String attachId;

    public ShareInfo shareData;
    /**
     * stopped, resultReported and pendingFinish together decide whether onResume posts the delayed
     * finish.
     */
    public boolean stopped = false;
    public boolean resultReported = false;
    public boolean pendingFinish = false;
    public boolean autoFinish = true;

    /**
     * Joins a two-letter prefix for the target with businessType; for example shareTo 3 with
     * businessType "video" gives "wx_video", and any code outside 1 to 5 gives "".
     */
    private String getShareTag() {
        String tag = "";
        switch (shareTo) {
            case 1:
                tag = "qq_" + businessType;
                break;
            case 2:
                tag = "qz_" + businessType;
                break;
            case 3:
                tag = "wx_" + businessType;
                break;
            case 4:
                tag = "wf_" + businessType;
                break;
            case 5:
                tag = "wb_" + businessType;
                break;
        }
        return tag;
    }

    /**
     * Implemented by the launching screen and called only through dispatchResult.
     */
    public interface ShareResultListener {
        void onShareFailed();

        void onShareSucceeded();

        void onShareCancelled();
    }

    private Intent createResultIntent(int result) {
        Intent resultIntent = new Intent();
        resultIntent.putExtra("result", result);
        return resultIntent;
    }

    /**
     * Posted from onResume; each outcome method and onPause remove it so it cannot close the
     * screen a second time or after it has left the front.
     */
    public Runnable finishRunnable = new Runnable() {
        @Override
        public void run() {
            finish();
        }
    };

    @Override
    public void onNotInstalled() {
        // A missing target app is returned as cancelled rather than failed, and no share
        // statistics are recorded for it.
        resultReported = true;
        getWindow().getDecorView().removeCallbacks(finishRunnable);
        setResult(Activity.RESULT_OK, createResultIntent(RESULT_CANCELLED));
        finish();
    }

    @Override
    public void finish() {
        super.finish();
        // Zero animations right after finishing close the screen with no exit transition, on every
        // path that finishes.
        overridePendingTransition(0, 0);
    }

    @Override
    public void onShareFailed() {
        resultReported = true;
        // Failure and success are both recorded through CommentStats, told apart only by the last
        // flag.
        CommentStats.reportCommentSent(this, shareTo, businessType, businessId, false);
        getWindow().getDecorView().removeCallbacks(finishRunnable);
        setResult(Activity.RESULT_OK, createResultIntent(RESULT_FAILED));
        finish();
    }

    @Override
    public void onShareSucceeded() {
        resultReported = true;
        CommentStats.reportCommentSent(this, shareTo, businessType, businessId, true);
        // Only a success is also reported through ShareCompletePresenter.
        new ShareCompletePresenter().reportComplete(shareTo, businessType, this);
        getWindow().getDecorView().removeCallbacks(finishRunnable);
        setResult(Activity.RESULT_OK, createResultIntent(RESULT_SUCCESS));
        finish();
    }

    public static void launchFromActivity(Activity activity, String businessType, String businessId, String attachId, int shareTo) {
        Intent intent = new Intent(activity, ShareActivity.class);
        intent.putExtra("businessType", businessType);
        intent.putExtra("businessId", businessId);
        // The key is spelled "attachidId", and onCreate reads the same spelling, so the two must
        // change together.
        intent.putExtra("attachidId", attachId);
        intent.putExtra("shareTo", shareTo);
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    public static void launchWithDataFromActivity(Activity activity, ShareInfo shareInfo, int shareTo) {
        Intent intent = new Intent(activity, ShareActivity.class);
        // When "share_data" is present, onCreate takes the ShareInfo path and never reads the id
        // extras.
        intent.putExtra("share_data", shareInfo);
        intent.putExtra("shareTo", shareTo);
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    public static void launchWithDataFromFragment(Fragment fragment, ShareInfo shareInfo, int shareTo) {
        Intent intent = new Intent(fragment.getActivity(), ShareActivity.class);
        intent.putExtra("share_data", shareInfo);
        intent.putExtra("shareTo", shareTo);
        fragment.startActivityForResult(intent, REQUEST_CODE);
    }

    public static void launchFromFragment(Fragment fragment, String businessType, String businessId, String attachId, int shareTo) {
        Intent intent = new Intent(fragment.getActivity(), ShareActivity.class);
        intent.putExtra("businessType", businessType);
        intent.putExtra("businessId", businessId);
        intent.putExtra("attachidId", attachId);
        intent.putExtra("shareTo", shareTo);
        fragment.startActivityForResult(intent, REQUEST_CODE);
    }

    /**
     * Acts only on REQUEST_CODE and ignores the result code. A null intent, a missing extra (read
     * as -1) or an unknown value all count as failure; for example an intent carrying result 3
     * calls onShareCancelled.
     */
    public static void dispatchResult(int requestCode, Intent data, ShareResultListener listener) {
        if (requestCode == REQUEST_CODE) {
            if (data != null) {
                switch (data.getIntExtra("result", -1)) {
                    case RESULT_SUCCESS:
                        listener.onShareSucceeded();
                        break;
                    case RESULT_CANCELLED:
                        listener.onShareCancelled();
                        break;
                    case RESULT_FAILED:
                        listener.onShareFailed();
                        break;
                    default:
                        listener.onShareFailed();
                        break;
                }
            } else {
                listener.onShareFailed();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // ShareManager sees every result before this method decides the outcome.
        shareHelper.onActivityResult(requestCode, resultCode, data);
        // Apart from request 1002, RESULT_OK means success and any other result code means
        // failure. Request 1002 reports nothing when it comes back with RESULT_OK and data or with
        // a non-OK code, but with RESULT_OK and null data it reaches onShareSucceeded.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1002 && data != null) {
                List<String> arrayList = data.getStringArrayListExtra("select_result");
                String img = arrayList.get(arrayList.size() - 1);
            } else {
                onShareSucceeded();
            }
        } else {
            if (requestCode != 1002) {
                onShareFailed();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        shareTo = intent.getIntExtra("shareTo", -1);
        shareData = (ShareInfo) intent.getSerializableExtra("share_data");
        // A ShareInfo extra takes priority; the id extras are read only when it is absent.
        if (shareData == null) {
            businessType = intent.getStringExtra("businessType");
            businessId = intent.getStringExtra("businessId");
            attachId = intent.getStringExtra("attachidId");
            shareHelper = new ShareManager(this, businessType, businessId, attachId);
        } else {
            shareHelper = new ShareManager(this, shareData);
        }
        shareHelper.onCreate(savedInstanceState, getIntent());
        // The listener is attached before the share starts, so any outcome the manager reports
        // reaches this activity.
        shareHelper.setShareListener(this);
        if (shareData == null) {
            // With id extras the share starts at once; with ShareInfo only the target is recorded,
            // and starting the share is left to the manager.
            shareHelper.shareTo(shareTo);
        } else {
            shareHelper.setShareTo(shareTo);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        shareHelper.release();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        shareHelper.onNewIntent(intent);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cancelling here keeps the delayed finish from firing while the screen is in the
        // background; onResume may post it again.
        getWindow().getDecorView().removeCallbacks(finishRunnable);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The screen closes after 500 ms only if it came back after being stopped, from the share
        // app that ShareManager handed the content to, with no result reported yet.
        if (pendingFinish && stopped && !resultReported) {
            getWindow().getDecorView().postDelayed(finishRunnable, 500);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Never reset, so every later resume sees the screen as having been stopped once.
        stopped = true;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }
}
