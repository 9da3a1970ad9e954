/*
 * Lets a fragment pick a local video and copies it into app storage. startPick records the request
 * code and launches a picker; the host then passes the returned Intent to handleResult.
 * handleResult resolves a file path, checks existence, size and type, copies the file and hands
 * the copy to the listener. Failures end either in a toast or silently; the listener hears only of
 * successful copies.
 */
package video;

import com.vellano.vellano.R;

import android.app.Fragment;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.widget.Toast;

import java.io.File;

import app.util3.FileCopier;
import app.util3.FileNames;
import app.util3.FileTypes;
import media.MediaType;
import media.StoragePaths;

public class VideoPicker {

    /**
     * 20 × 1024 × 1024 = 20,971,520 bytes; larger files are rejected.
     */
    public static final long MAX_FILE_SIZE = 20 * 1024 * 1024;

    public Context context;
    public Fragment fragment;
    public OnVideoPickedListener listener;

    public File outputFile;
    public String selectedPath;
    /**
     * Set by startPick and used by both picker launches, so the host must match its result against
     * this code.
     */
    public int requestCode;

    public VideoPicker(Context context, Fragment fragment, OnVideoPickedListener listener) {
        this.context = context;
        this.fragment = fragment;
        this.listener = listener;
    }

    public void startPick(int requestCode) {
        this.requestCode = requestCode;
        // Android 4.4 (API 19) and later use the MediaStore picker; older versions fall back to
        // GET_CONTENT.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            pickFromGallery();
        } else {
            pickWithGetContent();
        }
    }

    public void pickFromGallery() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
        // Asks the picker for on-device items only, since the choice must resolve to a readable
        // local path.
        intent.putExtra(Intent.EXTRA_LOCAL_ONLY, true);
        try {
            fragment.startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            // A SecurityException from the launch is caught and ignored, so the user sees nothing
            // in that case.
            Toast.makeText(fragment.getContext(), R.string.gallery_invalid, Toast.LENGTH_SHORT).show();
        } catch (SecurityException e) {
        }
    }

    /**
     * Resolves the returned Uri to a file path through the DATA column of the first row. When the
     * resolver gives no cursor, the Uri's own path is used, and any exception yields null, which
     * handleResult treats as no selection.
     */
    private String getVideoPath(Intent intent) {
        Uri uri = intent.getData();
        try {
            Cursor cur = context.getContentResolver().query(uri, null, null, null, null);
            if (cur == null) {
                return uri.getPath();
            } else {
                cur.moveToFirst();
                int idx = cur.getColumnIndex(MediaStore.MediaColumns.DATA);
                return cur.getString(idx);
            }
        } catch (Exception e) {
            return null;
        }
    }

    public void pickWithGetContent() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("video/*");
        intent.putExtra(Intent.EXTRA_LOCAL_ONLY, true);
        try {
            fragment.startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, R.string.gallery_invalid, Toast.LENGTH_SHORT).show();
        }
    }

    public void handleResult(Intent intent) {
        if (intent == null) {
            return;
        }

        String selectedPath = getVideoPath(intent);
        // A null or empty path ends the handling with no message.
        if (!TextUtils.isEmpty(selectedPath)) {
            if (isValidVideo(selectedPath)) {
                String name = FileNames.getBaseName(selectedPath);
                String ext = FileTypes.getExtension(selectedPath);
                // The destination name is the source's base name plus its extension.
                String fileName = name + "." + ext;
                String destPath = StoragePaths.getStoragePath(fileName,
                        MediaType.TYPE_VIDEO);
                // Only a result of -1 counts as failure. On success the listener gets the copy,
                // not the original, with the base name as its title.
                if (FileCopier.copy(selectedPath, destPath) != -1) {
                    if (listener != null) {
                        listener.onVideoPicked(new File(destPath), name);
                    }
                } else {
                    Toast.makeText(context, R.string.video_exception, Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * The checks run in order: a missing file fails with no toast, then size, then type, each of
     * those two with its own toast. For example, a 25,000,000-byte file fails on size before its
     * type is checked.
     */
    private boolean isValidVideo(String path) {
        if (!FileCopier.exists(path)) {
            return false;
        }

        if (new File(path).length() > MAX_FILE_SIZE) {
            Toast.makeText(context, R.string.im_choose_video_file_size_too_large, Toast.LENGTH_SHORT).show();
            return false;
        }

        if (!FileTypes.isVideo(path)) {
            Toast.makeText(context, R.string.im_choose_video, Toast.LENGTH_SHORT).show();
            return false;
        }

        return true;
    }

    /**
     * Called synchronously from handleResult, on the thread that calls it.
     */
    public interface OnVideoPickedListener {
        void onVideoPicked(File video, String title);
    }

}
