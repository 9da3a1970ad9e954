package app.image3;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import android.support.annotation.DrawableRes;

/**
 * Image loading contract. GlideImageLoader implements it and ImageManager delegates every call to
 * it.
 */
public interface ImageLoader2 {
	/**
	 * Defaults for calls that give no id or drawable. In GlideImageLoader, null leaves only the
	 * built-in color defaults.
	 */
	void setPlaceholders(Placeholders placeholders);

	void load2(Context context, String url, ImageView imageView);

	/**
	 * @param context    上下文
	 * @param url        图片URL
	 * @param imageView  显示图片的imageView
	 * @param errorResId 发生异常时显示的图片
	 */
	void loadWithPlaceholder(Context context, String url, ImageView imageView, @DrawableRes int errorResId);

	/**
	 * @param context          上下文
	 * @param url              图片URL
	 * @param imageView        显示图片的imageView
	 * @param errorResId       发生异常时显示的图片
	 * @param placeholderResId 无图时默认显示的图片
	 */
	void loadWithPlaceholderAndError(Context context, String url, ImageView imageView, @DrawableRes int errorResId, @DrawableRes int placeholderResId);

	/**
	 * @param context       上下文
	 * @param url           图片URL
	 * @param imageView     显示图片的imageView
	 * @param errorDrawable 发生异常时显示的图片
	 */
	void loadWithDrawable(Context context, String url, ImageView imageView, Drawable errorDrawable);

	/**
	 * @param context             上下文
	 * @param url                 图片URL
	 * @param imageView           显示图片的imageView
	 * @param errorDrawable       发生异常时显示的图片
	 * @param placeholderDrawable 无图时默认显示的图片
	 */
	void loadWithDrawables(Context context, String url, ImageView imageView, Drawable errorDrawable, Drawable placeholderDrawable);

	/**
	 * Mutable pair of defaults. Either field may be null, and a null field is skipped when options
	 * are built.
	 */
	class Placeholders {
		public Drawable errorDrawable;
		public Drawable placeholderDrawable;

		public Placeholders(Drawable errorDrawable, Drawable placeholderDrawable) {
			this.errorDrawable = errorDrawable;
			this.placeholderDrawable = placeholderDrawable;
		}
	}
}
