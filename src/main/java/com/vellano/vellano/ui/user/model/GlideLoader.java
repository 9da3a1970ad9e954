/*
 * Adapts the ImageLoader interface to Glide, loading the path into the view center-cropped with
 * icon_head_def as the placeholder while the request runs.
 */
package com.vellano.vellano.ui.user.model;

import imageloader.ImageLoader;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.vellano.vellano.R;

public class GlideLoader implements ImageLoader {
    @Override
    public void displayImage(Context context, String path, ImageView iv) {
        Glide.with(context).load(path).apply(new RequestOptions().placeholder(R.drawable.icon_head_def).centerCrop()).into(iv);
    }
}
