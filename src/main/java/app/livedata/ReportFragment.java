/*
 * Headless fragment that forwards the host Activity's lifecycle callbacks as Lifecycle events.
 * install adds at most one instance per Activity under a fixed tag. Each create, start and resume
 * first calls the optional LifecycleCallback and then dispatches the event. Pause, stop and
 * destroy dispatch only the event, and destroy then drops the callback.
 */
package app.livedata;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;

import app.annotation.RestrictTo;

/**
 * Internal class which receives Activity lifecycle events and passes them on to an instance of
 * {@code LifecycleRegistry}.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class ReportFragment extends Fragment {

    /**
     * The tag under which install adds and findFragment looks up the single instance per Activity.
     */
    public static final String REPORT_FRAGMENT_TAG =
            "android.arch.lifecycle.LifecycleDispatcher.report_fragment_tag";

    /**
     * Notified only for create, start and resume; set through setCallback and cleared in
     * onDestroy.
     */
    public LifecycleCallback callback;

    public static ReportFragment findFragment(Activity activity) {
        return (ReportFragment) activity.getFragmentManager().findFragmentByTag(REPORT_FRAGMENT_TAG);
    }

    /**
     * The tag check keeps repeated calls from adding a second fragment. executePendingTransactions
     * runs the commit immediately, so findFragment can see the fragment right after install
     * returns.
     */
    public static void install(Activity activity) {
        android.app.FragmentManager manager = activity.getFragmentManager();
        if (manager.findFragmentByTag(REPORT_FRAGMENT_TAG) == null) {
            manager.beginTransaction().add(new ReportFragment(),
                    REPORT_FRAGMENT_TAG).commit();
            manager.executePendingTransactions();
        }
    }

    private void dispatchCreate(LifecycleCallback callback) {
        if (callback != null) {
            callback.onCreate();
        }
    }

    private void dispatchStart(LifecycleCallback callback) {
        if (callback != null) {
            callback.onStart();
        }
    }

    private void dispatchResume(LifecycleCallback callback) {
        if (callback != null) {
            callback.onResume();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The callback runs before the Lifecycle event is dispatched, in create, start and resume
        // alike.
        dispatchCreate(callback);
        handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
    }

    @Override
    public void onStart() {
        super.onStart();
        dispatchStart(callback);
        handleLifecycleEvent(Lifecycle.Event.ON_START);
    }

    @Override
    public void onResume() {
        super.onResume();
        dispatchResume(callback);

        handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
    }

    @Override
    public void onPause() {
        super.onPause();
        handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
    }

    @Override
    public void onStop() {
        super.onStop();
        handleLifecycleEvent(Lifecycle.Event.ON_STOP);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        // Cleared after ON_DESTROY is dispatched so the fragment no longer references the
        // callback.
        callback = null;
    }
    
    /**
     * A LifecycleOwner2 host takes precedence. A plain LifecycleOwner is served only when its
     * Lifecycle is a LifecycleRegistry. Any other host, or a null activity, drops the event.
     */
    private void handleLifecycleEvent(Lifecycle.Event event) {
        Activity activity = getActivity();
        if (activity instanceof LifecycleOwner2) {
            ((LifecycleOwner2) activity).getLifecycle().handleLifecycleEvent(event);
            return;
        }
        if (activity instanceof LifecycleOwner) {
            Lifecycle lifecycle = ((LifecycleOwner) activity).getLifecycle();
            if (lifecycle instanceof LifecycleRegistry) {
                ((LifecycleRegistry) lifecycle).handleLifecycleEvent(event);
            }
        }
    }

    public void setCallback(LifecycleCallback callback) {
        this.callback = callback;
    }

    interface LifecycleCallback {
        void onCreate();
        void onStart();
        void onResume();
    }
}
