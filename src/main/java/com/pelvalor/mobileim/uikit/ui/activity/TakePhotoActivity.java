/*
 * Uses a JCameraView created in code as the whole screen and passes camera events to a
 * TakePhotoListener that holds this activity. saveBitmap builds a JPEG path in the given directory
 * from the millisecond clock, such as "dir/<millis>.jpg", writes the bitmap there with FileCopier
 * and returns that path.
 */
package com.pelvalor.mobileim.uikit.ui.activity;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;

import com.cjt2325.cameralibrary.JCameraView;

import java.io.File;

import app.session3.TakePhotoListener;
import app.util3.FileCopier;

/**
 * Camera screen of the chat: a tap takes a photo, a long press records a video. The result
 * (RESULT_OK) carries "path" and "take_photo" (true for a photo, false for a video).
 */
public class TakePhotoActivity extends Activity {
    public JCameraView cameraView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        cameraView = new JCameraView(this);
        cameraView.setCameraViewListener(new TakePhotoListener(this));
        setContentView(cameraView);
    }

    /** Writes the photo as a JPEG file named by the time into dir and returns its path. */
    public String saveBitmap(Bitmap bitmap, String dir) {
        String path = new File(dir, System.currentTimeMillis() + ".jpg").getPath();
        FileCopier.saveBitmap(bitmap, path, true);
        return path;
    }
}
