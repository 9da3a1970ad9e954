/*
 * Plain data holder for one share request; shareType selects text, webpage or image, and the other
 * public fields are read or filled in according to that type.
 */
package app.share;

import android.graphics.Bitmap;

import app.share2.ShareImageLoader;

import java.io.Serializable;

public class ShareInfo implements Serializable {
    public static final int TYPE_TEXT = 1;
    public static final int TYPE_WEBPAGE = 2;
    public static final int TYPE_IMAGE = 3;

    public int shareType;
    public String content;
    public String description;
    public String url;
    public Bitmap bitmap;
    public String imagePath;
    public boolean shareToTimeline;
    public ShareImageLoader.ShareDataCallback callback;
}
