/*
 * Wraps the platform DragAndDropPermissions from API 24 (N). request returns null on older
 * releases or when the Activity grants nothing.
 */
package app.dragdrop;

import android.app.Activity;
import android.os.Build;
import android.view.DragAndDropPermissions;
import android.view.DragEvent;

import android.support.annotation.Nullable;
import app.annotation.RestrictTo;

public final class DragPermissions {
    /**
     * Held as Object and cast back to DragAndDropPermissions in release.
     */
    public Object permissions;

    public DragPermissions(Object permissions) {
        this.permissions = permissions;
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    @Nullable
    public static DragPermissions request(Activity activity, DragEvent dragEvent) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            DragAndDropPermissions permissions = activity.requestDragAndDropPermissions(dragEvent);
            if (permissions != null) {
                return new DragPermissions(permissions);
            }
        }
        return null;
    }

    /**
     * Below N this does nothing; request never builds an instance there.
     */
    public void release() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            ((DragAndDropPermissions) this.permissions).release();
        }
    }
}
