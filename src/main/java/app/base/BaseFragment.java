/*
 * Base fragment that keeps its host context, creation time and a login snapshot, shows or hides
 * one reused loading dialog, and passes memory pressure on to Glide. The context comes from
 * onAttach: the Context overload stores it wherever the platform calls that overload, and the
 * Activity overload stores it only below API 23.
 */
package app.base;

import app.dialog.LoadingDialog;

import app.core.UserSession;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;

public class BaseFragment extends Fragment {
    public final String tag = getClass().getSimpleName();
    public long startTime;
    public boolean viewCreated = false;
    /**
     * 上下文
     */
    public Context context;
    /**
     * 进度条
     */
    public LoadingDialog progressDialog;
    /**
     * 是否已经登录
     */
    public boolean loggedIn;

    public void dismissProgress(){
        // Does nothing when no dialog was ever created or the dialog is already hidden.
        if(progressDialog != null && progressDialog.isShowing()){
            progressDialog.dismiss();
        }
    }

    public boolean isLandscape(){
        // False while detached, since getActivity() is then null; only an explicit landscape
        // request counts.
        return getActivity() != null && getActivity().getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
    }

    public void reset(){

    }

    public void showProgress(){
        // Skips showing once the host activity is finishing or destroyed, when a dialog can no
        // longer attach to its window.
        if(getActivity().isDestroyed() || getActivity().isFinishing()){
            return;
        }
        if(context != null){
            // Created on first use, then reused for every later call.
            if (progressDialog == null) {
                progressDialog = new LoadingDialog(context);
                progressDialog.setCanceledOnTouchOutside(false);
            }
            progressDialog.show();
        }
    }

    @TargetApi(23)
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startTime = System.currentTimeMillis();
        // Read once here; this class never refreshes it.
        loggedIn = UserSession.getInstance().isLoggedIn();
        viewCreated = true;
        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater,  ViewGroup container, Bundle savedInstanceState) {
        viewCreated = true;
        return inflater.inflate(2131493075,container,false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewCreated = false;
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        Glide.with(this).onLowMemory();
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        Glide.with(this).onTrimMemory(level);
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // From API 23 on, the Context overload has already stored the context.
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.M){
            this.context = activity;
        }
    }
}
