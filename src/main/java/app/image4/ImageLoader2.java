package app.image4;

import android.app.Activity;
import android.widget.ImageView;

import java.io.Serializable;

/**
 * 图片加载
 */

public interface ImageLoader2 extends Serializable{

    /**
     * 加载图片
     * @param context   上下文
     * @param path  图片路径
     * @param imageView 图片载体
     * @param width 宽度
     * @param height 高度
     */
    void load(Activity context, String path, ImageView imageView, int width, int height);

    /**
     * 取消请求
     */
    void cancel();
}
