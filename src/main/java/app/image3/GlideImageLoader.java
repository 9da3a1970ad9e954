/*
 * Implements ImageLoader2 on Glide. Every load overload passes through to display, with 0 for an
 * absent resource id and null for an absent drawable. display builds one RequestOptions and sets
 * its placeholder and error in rising priority: a fixed placeholder colour, then the shared
 * Placeholders drawables, then resource ids above zero, then the per-call drawables, each later
 * setting replacing the earlier one. The image is loaded as a Bitmap with animation turned off.
 */
package app.image3;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import android.support.annotation.DrawableRes;

import com.vellano.vellano.R;

public class GlideImageLoader implements ImageLoader2 {
	/**
	 * Shared defaults applied to every load; either drawable may be null to keep the colour
	 * default.
	 */
	public Placeholders placeholders;

	@Override
	public void setPlaceholders(Placeholders placeholders) {
		this.placeholders = placeholders;
	}

	public GlideImageLoader() {
	}

	public GlideImageLoader(Placeholders placeholders) {
		this.placeholders = placeholders;
	}

	@Override
	public void load2(Context context, String url, ImageView imageView) {
			// Passes 0 as the error id, so only the defaults apply.
			loadWithPlaceholder(context, url, imageView, 0);
	}

	@Override
	public void loadWithPlaceholder(Context context, String url, ImageView imageView, @DrawableRes int errorId) {
			loadWithPlaceholderAndError(context, url, imageView, errorId, 0);
	}

	@Override
	public void loadWithPlaceholderAndError(Context context, String url, ImageView imageView, @DrawableRes int errorId, @DrawableRes int placeholderId) {
			display(context, url, imageView, errorId, placeholderId, null, null);
	}

	@Override
	public void loadWithDrawable(Context context, String url, ImageView imageView, Drawable errorDrawable) {
			loadWithDrawables(context, url, imageView, errorDrawable, null);
	}

	@Override
	public void loadWithDrawables(Context context, String url, ImageView imageView, Drawable errorDrawable, Drawable placeholderDrawable) {
			display(context, url, imageView, 0, 0, errorDrawable, placeholderDrawable);
	}

	public void display(Context context, String url, ImageView imageView, int errorId, int placeholderId, Drawable errorDrawable, Drawable placeholderDrawable) {
			// A null context or view, or a finishing Activity, skips the load without touching the
			// view.
			if (context == null || imageView == null) return;

			if (context instanceof Activity) {
					if (((Activity) context).isFinishing()) {//如果是activity，判断是否执行了finish()
							return;
					}
			}

			// 创建 RequestOptions 并设置属性
			RequestOptions options = new RequestOptions()
					.dontAnimate().error(R.color.color_image_placeholder)
					.placeholder(R.color.color_image_placeholder)
					;

			//全局默认
			if (placeholders != null) {
					if (placeholders.errorDrawable != null) {
					options.error(placeholders.errorDrawable);
					}
					if (placeholders.placeholderDrawable != null) {
							options.placeholder(placeholders.placeholderDrawable);
							}
					}

			// 设置资源错误
			if (errorId > 0) options.error(errorId);
			// 设置占位符
			if (placeholderId > 0) options.placeholder(placeholderId);

			//设置Drawable
			if (errorDrawable != null) options.error(errorDrawable);
			if (placeholderDrawable != null) options.placeholder(placeholderDrawable);

			// asBitmap decodes to a single still Bitmap, so animated sources show one frame.
			Glide.with(context)
					.asBitmap()
					.load(url)
					.apply(options)
					.into(imageView);
	}


}
