// Stand-in for AndroidUtilCode's PermissionUtils (the older API, rationale(ShouldRequest)): expands permission groups
// to the manifest's permissions of that group, asks for the missing ones from a small transparent activity
// (PermissionActivity, declared in the manifest) and reports onGranted or onDenied on the main thread.
package com.blankj.utilcode.util;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class PermissionUtils {

    // The request whose PermissionActivity is showing.
    private static PermissionUtils current;

    private final List<String> permissions = new ArrayList<>();
    private final List<String> missing = new ArrayList<>();
    private OnRationaleListener rationaleListener;
    private FullCallback callback;
    private ThemeCallback themeCallback;

    private PermissionUtils(String... permissions) {
        Application app = Utils.getApp();
        List<String> declared;
        try {
            declared = Arrays.asList(app.getPackageManager()
                    .getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        for (String permission : permissions) {
            String[] members = groupMembers(permission);
            if (members == null) {
                // A single permission is kept here even if the manifest does not declare it, while
                // AndroidUtilCode keeps only the declared ones.
                this.permissions.add(permission);
                continue;
            }
            for (String member : members) {
                if (declared.contains(member)) {
                    this.permissions.add(member);
                }
            }
        }
    }

    /**
     * Takes permission groups (e.g. Manifest.permission_group.CAMERA) or single permissions.
     */
    public static PermissionUtils permission(String... permissions) {
        return new PermissionUtils(permissions);
    }

    public PermissionUtils rationale(OnRationaleListener listener) {
        this.rationaleListener = listener;
        return this;
    }

    public PermissionUtils callback(FullCallback callback) {
        this.callback = callback;
        return this;
    }

    public PermissionUtils theme(ThemeCallback callback) {
        this.themeCallback = callback;
        return this;
    }

    public void request() {
        Application app = Utils.getApp();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(app, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            // The callback comes later on the main thread here, while AndroidUtilCode calls it
            // before request returns when nothing is missing.
            new Handler(Looper.getMainLooper()).post(() -> report(null));
            return;
        }
        current = this;
        app.startActivity(new Intent(app, PermissionActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    // The permissions of the groups the app calls with.
    private static String[] groupMembers(String permission) {
        switch (permission) {
            case Manifest.permission_group.STORAGE:
                return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
            case Manifest.permission_group.MICROPHONE:
                return new String[]{Manifest.permission.RECORD_AUDIO};
            case Manifest.permission_group.CAMERA:
                return new String[]{Manifest.permission.CAMERA};
            case Manifest.permission_group.LOCATION:
                return new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
            // Only these two here, while AndroidUtilCode's phone group also holds call-log,
            // voicemail, SIP and outgoing-call permissions.
            case Manifest.permission_group.PHONE:
                return new String[]{Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE};
            // Any other group name is kept as if it were one permission, while AndroidUtilCode
            // also expands the calendar, contacts, sensors and SMS groups.
            default:
                return null;
        }
    }

    // activity is the PermissionActivity that asked, null when nothing was missing. A denied permission whose
    // rationale the system no longer shows after asking was denied for ever.
    private void report(Activity activity) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        List<String> deniedForever = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(Utils.getApp(), permission) == PackageManager.PERMISSION_GRANTED) {
                granted.add(permission);
            } else {
                denied.add(permission);
                if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                    deniedForever.add(permission);
                }
            }
        }
        if (denied.isEmpty()) {
            callback.onGranted(granted);
        } else {
            callback.onDenied(deniedForever, denied);
        }
    }

    public interface OnRationaleListener {
        void rationale(ShouldRequest shouldRequest);

        interface ShouldRequest {
            /**
             * true goes on with the request, false ends it with the permissions still missing denied.
             */
            void again(boolean again);
        }
    }

    public interface FullCallback {
        void onGranted(List<String> permissionsGranted);

        void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied);
    }

    public interface ThemeCallback {
        void onActivityCreate(Activity activity);
    }

    /**
     * The transparent activity that shows the rationale and the system's permission dialog.
     */
    public static class PermissionActivity extends Activity {

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            PermissionUtils request = current;
            if (request == null) {
                // The process was restarted under it (e.g. a permission changed in the app's settings screen).
                super.onCreate(savedInstanceState);
                finish();
                return;
            }
            if (request.themeCallback != null) {
                request.themeCallback.onActivityCreate(this);
            }
            super.onCreate(savedInstanceState);
            if (savedInstanceState != null) {
                // Recreated while the system's dialog is showing: its result comes to this instance.
                return;
            }
            if (request.rationaleListener != null && showsRationale(request.missing)) {
                request.rationaleListener.rationale(again -> {
                    if (again) {
                        ask(request);
                    } else {
                        done(request);
                    }
                });
            } else {
                ask(request);
            }
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            done(current);
        }

        private boolean showsRationale(List<String> permissions) {
            for (String permission : permissions) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                    return true;
                }
            }
            return false;
        }

        private void ask(PermissionUtils request) {
            ActivityCompat.requestPermissions(this, request.missing.toArray(new String[0]), 1);
        }

        private void done(PermissionUtils request) {
            current = null;
            finish();
            request.report(this);
        }
    }
}
