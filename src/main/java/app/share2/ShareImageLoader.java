/*
 * Loads the share image for a ShareInfo. Glide fetches it at 80x80 into a ThumbnailTarget, which
 * stores a bitmap back into shareData and calls its callback. scaleBitmap serves that target's
 * fallback image.
 */
package app.share2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.io.Serializable;

import app.share.ShareInfo;

/**
 * 加载分享图片
 */
public class ShareImageLoader {

    public static String DEFAULT_LABEL = "zhu";

    public ShareInfo shareData;
    public Context context;

    public ShareImageLoader(Context context, ShareInfo data) {
        this.context = context;
        this.shareData = data;
    }

    public ShareInfo getShareData() {
        return shareData;
    }

    public Context getContext() {
        return context;
    }

    public void loadThumbnail() {
        ThumbnailTarget target = new ThumbnailTarget(this);

        RequestOptions requestOptions = new RequestOptions().override(80, 80);
        // The result arrives asynchronously in ThumbnailTarget, not as a return value.
        Glide.with(context).load(shareData.imagePath).apply(requestOptions).into(target);
    }


    public Bitmap scaleBitmap(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();

        int newWidth = 99;
        int newHeight = 99;


        // Width and height are scaled separately to exactly 99x99, so aspect ratio is not kept.
        // For example, 198x132 gives factors 0.5 and 0.75.
        float scaleWidth = ((float) newWidth) / width;
        float scalHeight = ((float) newHeight) / height;

        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scalHeight);

        Bitmap newBmp = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
        return newBmp;

    }

    public interface ShareDataCallback extends Serializable {
        void onShareDataReady(ShareInfo data);
    }
}
