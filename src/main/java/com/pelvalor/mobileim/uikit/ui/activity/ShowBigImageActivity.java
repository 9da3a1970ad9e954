/*
 * Builds its whole screen in code: one black image view scaled with FIT_CENTER, so the full image
 * shows with its proportions and black fills the rest. Glide loads the "url" extra tied to this
 * activity's lifecycle, and any tap finishes the screen.
 */
package com.pelvalor.mobileim.uikit.ui.activity;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * A chat image at full screen, from the "url" extra (a web address or a local path); a tap
 * closes it.
 */
public class ShowBigImageActivity extends Activity {
    public ImageView imageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        imageView = new ImageView(this);
        imageView.setBackgroundColor(Color.BLACK);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setOnClickListener(v -> finish());
        setContentView(imageView);
        Glide.with(this).load(getIntent().getStringExtra("url")).into(imageView);
    }
}
