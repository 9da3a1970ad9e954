/*
 * Refresh header that inflates classic_default_header into itself and reacts to PtrFrameLayout
 * callbacks. When a refresh begins it starts a looping frame animation on loadingImage, and it
 * stops that animation on reset, prepare and complete. The AnimationDrawable and the shake
 * TranslateAnimation are each built on first request and then reused.
 */
package com.vellano.vellano.widget.pull;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.vellano.vellano.R;

import in.srain.cube.views.ptr.PtrFrameLayout;

import in.srain.cube.views.ptr.PtrUIHandler;

import in.srain.cube.views.ptr.indicator.PtrIndicator;

public class PullDownRefreshHeaderView extends LinearLayout implements PtrUIHandler {

    public View contentView;
    public ImageView arrowImage;
    public ImageView loadingImage;
    public Animation shakeAnimation;
    public float dragOffset = 0;
    public AnimationDrawable loadingAnimation;
    public int shakeDistance = 0;

    /**
     * Loads loading_animation on the first call and caches it; the cast needs that resource to be
     * an animation-list drawable.
     */
    private AnimationDrawable getAnimationDrawable() {
        if (loadingAnimation == null) {
            loadingAnimation = (AnimationDrawable) getResources().getDrawable(R.drawable.loading_animation);
        }
        return loadingAnimation;
    }

    private Animation getShakeAnimation() {
        if (shakeAnimation == null) {
            // CycleInterpolator(0.5f) follows sin(πt), rising from 0 to 1 and back, so each 400 ms
            // pass moves from +shakeDistance to -shakeDistance and returns; a repeat count of -1
            // is Animation.INFINITE.
            shakeAnimation = new TranslateAnimation(0, 0, shakeDistance, -shakeDistance);
            shakeAnimation.setInterpolator(new CycleInterpolator(0.5f));
            shakeAnimation.setDuration(400);
            shakeAnimation.setRepeatCount(-1);
            shakeAnimation.setRepeatMode(Animation.RESTART);
        }
        return shakeAnimation;
    }

    public PullDownRefreshHeaderView(Context context) {
        this(context, null);
    }

    public PullDownRefreshHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PullDownRefreshHeaderView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        inflate(context, R.layout.classic_default_header, this);
        shakeDistance = getResources().getDimensionPixelSize(R.dimen.header_anim_distance);

        contentView = findViewById(R.id.content_container);

        loadingImage = (ImageView) findViewById(R.id.loading_image);
    }

    @Override
    public void onUIReset(PtrFrameLayout frame) {
        // The drawable exists only after a refresh has begun, so this null check covers resets
        // that come before the first refresh.
        if (loadingAnimation != null) {
            loadingAnimation.stop();
        }

    }

    @Override
    public void onUIRefreshPrepare(PtrFrameLayout frame) {
        if (loadingAnimation != null) {
            loadingAnimation.stop();
        }

    }

    @Override
    public void onUIRefreshBegin(PtrFrameLayout frame) {
        // getAnimationDrawable must run first: it creates loadingAnimation, which the next two
        // lines use directly.
        loadingImage.setImageDrawable(getAnimationDrawable());
        // Not one-shot, so the frames loop until one of the stop calls.
        loadingAnimation.setOneShot(false);
        loadingAnimation.start();
    }

    @Override
    public void onUIRefreshComplete(PtrFrameLayout frame) {
        if (loadingAnimation != null) {
            loadingAnimation.stop();
        }
    }

    @Override
    public void onUIPositionChange(PtrFrameLayout frame, boolean isUnderTouch, byte status, PtrIndicator ptrIndicator) {
        // Clamps the pull offset in pixels to the header height: a 300 px pull with a 200 px
        // header gives 200.
        final float currentPercent = Math.min((float) ptrIndicator.getCurrentPosY(), (float) frame.getHeaderHeight());
        final float scale = dragOffset;
    }
}
