/*
 * Computes display width and height for an image from its pixel size or its width-to-height ratio,
 * sorting it into very tall, wide or other cases. computeImageViewSize sizes from the screen
 * dimensions instead and then caps the width at maxWidth.
 */
package app.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import app.net.DensityUtils;

public class ImageSizeUtils {

    public static final int maxAspectRatio = 3;  // 显示的最大宽高比

    /**
     * 根据图片原始大小以及最大宽度，计算最终的显示大小
     * @param bitmap
     * @param maxWidth
     * @return
     */
    public static int[] computeSize(Bitmap bitmap, int maxWidth) {
        // Example with maxWidth 600: 100x400 is very tall and gives 300x500, 400x200 is wide and
        // gives 400x266, and 100x200 falls through and gives 300x600.
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int showW, showH;

        if (h > w * maxAspectRatio){ // 高度大于宽度3倍
            showW = maxWidth / 2;
            showH = showW * 5 / 3;
        } else if (h < w) { // 宽度大于高度
            showW = maxWidth * 2 / 3;
            showH = showW * 2 / 3;
        } else {
            showW = maxWidth / 2;
            showH = h * showW / w;
        }

        return new int[]{showW, showH};
    }

    public static int[] computeSizeFromRatio(float ratio, int maxWidth) {
        // h is always 100 and w is 100 times ratio, so only the ratio decides the branch: below
        // 1/3 is very tall, above 1 is wide. Example: ratio 2 with maxWidth 600 gives 400 by 267
        // after rounding.
        float w = ratio * 100F;
        float h = w / ratio;
        float showW, showH;
        if (h > w * maxAspectRatio){ // 高度大于宽度3倍
            showW = maxWidth / 2;
            showH = 5F * showW / 3F;
        } else if (h < w) { // 宽度大于高度
            // Integer arithmetic happens before the float store: 601*2/3 is 400.
            showW = maxWidth * 2 / 3;
            showH = showW * 2 / 3;
        } else {
            showW = maxWidth / 2;
            showH = h * showW / w;
        }

        return new int[]{(int)(showW + 0.5), (int)(showH + 0.5F)};
    }

    /**
     *
     * @param context 内部需要获取设备宽高用
     * @param imageView 目标图片控件
     * @param ratio 图片的宽高比
     * @param maxWidth 图片的宽度上限
     * @return 该图片在显示时应该的宽高
     */
    public static int[] computeImageViewSize(Context context, ImageView imageView, float ratio, int maxWidth) {
        float w = ratio * 100F;
        float h = w / ratio;
        int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        int screenHeight = context.getResources().getDisplayMetrics().heightPixels;

        float showW, showH = 0F;

        // 高宽相差小于30dp时先按屏幕宽度计算，高度超过屏幕宽度的三分之二时改按三分之二屏宽计算
        if (h - w < DensityUtils.dp2px(context, 30F)) {
            showW = screenWidth;
            showH = (int)(showW / w * h);
            if (showH > screenWidth / 3 * 2){
                // screenWidth / 3 * 2 divides first in integers, so a width of 1000 gives 666.
                showW = screenWidth / 3 * 2;
                showH = (int)(showW / w * h);
            }
        } else {
            showW = screenWidth / 3 * 2;
            showH = (int)(showW / w * h);
        }
        if (showH > screenHeight / 3 * 2){ // 高度大于屏幕三分之二
            showW = screenWidth / 3 * 2;
            showH = screenHeight / 3 * 2;
        }
        // Only the width is capped here; showH keeps the value computed above.
        if (showW > (float) maxWidth){
            showW = (float) maxWidth;
        }
        return new int[]{(int)(showW + 0.5), (int)(showH + 0.5F)};
    }

}
