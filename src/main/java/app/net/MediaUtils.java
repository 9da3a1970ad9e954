/*
 * Static helpers for local and remote media. Metadata and frames come from MediaMetadataRetriever,
 * dimensions and duration from a prepared MediaPlayer, recent images from a MediaStore query, and
 * video files from a directory walk. The walk runs through FileFilter side effects: the collectors
 * append matches to a shared list and hand each subdirectory back to scanDirectory. An instance
 * instead wraps one MediaPlayer for playback. Only the MediaPlayer constructor sets it; the
 * no-argument constructor leaves player null.
 */
package app.net;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.media.ThumbnailUtils;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings("unused")
public class MediaUtils {

    public MediaUtils() {
    }

    public static final String TAG = "MediaUtils";
    public MediaPlayer player;

    /**
     * The scan recurses through RecursiveVideoFileCollector into every subdirectory.
     */
    public static void scanDirectory(List found, File directory) {

        collectVideoFiles(found, directory);

    }


    /**
     * Returns {width, height} as floats, swapped for rotation 90 or 270, so a 1920x1080 clip with
     * rotation 90 gives {1080, 1920}. Retrieval errors are swallowed, and when a value fails to
     * parse, that entry and any after it stay 0.
     */
    public static float[] getVideoSizeWithRotation(String path) throws IOException {
        float[] size = new float[2];
        String videoW = "";
        String videoH = "";
        String rotation = "";
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            if (null != path) {
                // setDataSource with a map sends these as request headers for network URIs. A null
                // path skips setDataSource entirely.
                Map<String, String> headers = new HashMap<>();
                headers.put("User-Agent", "Mozilla/5.0 (Linux; U; Android 4.4.2; zh-CN; MW-KW-001 Build/JRO03C) AppleWebKit/533.1 (KHTML, like Gecko) Version/4.0 UCBrowser/1.0.0.001 U4/0.8.0 Mobile Safari/533.1");
                retriever.setDataSource(path, headers);
            }

            videoW = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
            videoH = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);

            rotation = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
            if ("90".equals(rotation) || "270".equals(rotation)) {
                //处理旋转视频宽高问题
                videoW = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
                videoH = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
            }
            Log.i(TAG, "getMediaRotation: width = "+videoW+",height = "+videoH+",rotation = "+rotation);
        } catch (Exception ignored) {
        } finally {
            // Released in finally so native resources are freed even when extraction throws.
            retriever.release();
        }
        try {
            size[0] = Float.parseFloat(videoW);
            size[1] = Float.parseFloat(videoH);
        }catch (Exception e){
            e.printStackTrace();
        }
        return size;
    }

    /**
     * Returns a representative frame chosen by the retriever, or null if reading fails.
     */
    public static Bitmap getVideoFrame(String uri) throws IOException {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(uri, new HashMap<String, String>());

            return retriever.getFrameAtTime();
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            retriever.release();
        }
        return null;
    }

    public static Bitmap getVideoThumbnail(String filePath) {


        // May return null when no frame can be decoded from the file.
        return ThumbnailUtils.createVideoThumbnail(filePath, MediaStore.Images.Thumbnails.FULL_SCREEN_KIND);
    }

    public void startPlayback() {
        try {
            // Prepares synchronously on the calling thread before starting. Any failure is
            // swallowed, leaving the player unstarted.
            player.prepare();
            player.start();
        } catch (Exception ignored) {
        }
    }

    //停止播放
    public void stopPlayback() {
        player.stop();
        // reset returns the player to its idle state and drops the source, so setSource must run
        // again before startPlayback.
        player.reset();
    }

    public void setSource(String path) {
        try {
            player.setDataSource(path);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public MediaUtils(MediaPlayer player) {
        this.player = player;
    }

    /**
     * Uses a throwaway player to read raw width and height. Unlike getVideoSizeWithRotation, no
     * rotation swap is applied.
     */
    public static int[] getVideoDimensions(String path) {
        MediaPlayer mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(path);
            mediaPlayer.prepare();
        } catch (IOException e) {
            e.printStackTrace();
        }
        int width = mediaPlayer.getVideoWidth();
        int height = mediaPlayer.getVideoHeight();
        mediaPlayer.reset();
        mediaPlayer.release();
        int[] results = {width, height};
        return results;
    }

    /**
     * 获取视频的时长，单位：秒
     */
    public static int getVideoDurationSeconds(String path) {
        if (StringUtils.isEmpty(path)) {
            return 0;
        }
        MediaPlayer mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(path);
            mediaPlayer.prepare();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // getDuration is in milliseconds and integer division truncates, so 5999 ms gives 5.
        int duration = mediaPlayer.getDuration() / 1000;
        mediaPlayer.release();
        return duration;
    }


    /**
     * Returns the rotation metadata as text, such as "90"; width and height are only logged. It
     * stays "" if retrieval throws before the rotation is read.
     */
    public static String getVideoRotation(String path) throws IOException {
        String videoW = "";
        String videoH = "";
        String rotation = "";
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            if (null != path) {
                Map<String, String> headers = new HashMap<>();
                headers.put("User-Agent", "Mozilla/5.0 (Linux; U; Android 4.4.2; zh-CN; MW-KW-001 Build/JRO03C) AppleWebKit/533.1 (KHTML, like Gecko) Version/4.0 UCBrowser/1.0.0.001 U4/0.8.0 Mobile Safari/533.1");
                retriever.setDataSource(path, headers);
            }

            videoW = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
            videoH = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
            rotation = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
            Log.i(TAG, "getMediaRotation: width = "+videoW+",height = "+videoH+",rotation = "+rotation);
        } catch (Exception ignored) {
        } finally {
            retriever.release();
        }

        return rotation;
    }


    /**
     * @param found 等待添加的数据
     * @param dir   指定文件目录
     * @brief 收集符合视频格式的文件
     */
    public static void collectVideoFiles(List<Map> found, File dir) {
        // The array listFiles returns is discarded; matches reach found only through the filter. A
        // dir that cannot be listed adds nothing.
        dir.listFiles(new RecursiveVideoFileCollector(found));
    }

    /**
     * @Description: 得到最新的前maxCount个图片
     * @param context 上下文句柄
     * @return ArrayList<String>
     */
    public static ArrayList<String> getRecentImagePaths(Context context, int maxCount) {
        ArrayList<String> picPathList = new ArrayList<>();
        ContentResolver mContentResolver = context.getContentResolver();
        // Queries external JPEG and PNG images, highest _ID first.
        Cursor mCursor = mContentResolver.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null,
                MediaStore.Images.Media.MIME_TYPE + "=? or "
                        + MediaStore.Images.Media.MIME_TYPE + "=?", new String[]{
                        "image/jpeg", "image/png"}, MediaStore.Images.Media._ID
                        + " DESC");

        if (mCursor.getCount() > 0) {
            int i = 0;
            while (mCursor.moveToNext()) {
                // With at least maxCount rows, the first maxCount rows of non-zero size are kept,
                // and zero-size rows do not count. For example, maxCount 3 over sizes 10, 0, 5, 7
                // keeps rows 1, 3 and 4.
                if (mCursor.getCount() >= maxCount) {
                    if (i < maxCount) {
                        String completeFilePath = mCursor.getString(mCursor
                                .getColumnIndex(MediaStore.Images.Media.DATA));
                        long imgSize = mCursor.getLong(mCursor
                                .getColumnIndexOrThrow(MediaStore.MediaColumns.SIZE));

                        Log.d("duke", "completefilepath=" + completeFilePath);
                        if (imgSize > 0) {// 有时会查到大小为0的
                            picPathList.add(completeFilePath);
                            i++;
                        }
                    }
                } else {// 当图片总数小于需要图片数时
                    String completeFilePath = mCursor.getString(mCursor
                            .getColumnIndex(MediaStore.Images.Media.DATA));
                    long imgSize = mCursor.getLong(mCursor
                            .getColumnIndexOrThrow(MediaStore.MediaColumns.SIZE));

                    Log.d("duke", "completefilepath=" + completeFilePath);
                    if (imgSize > 0) {// 有时会查到大小为0的
                        picPathList.add(completeFilePath);
                    }
                }

            }
            for (int index = 0; index < picPathList.size(); index++) {
                Log.d(TAG, "getPic: ");
            }
        } else {
            Log.w(TAG, "getNearestPhotos: null");
        }
        mCursor.close();
        return picPathList;
    }

    /**
     * 获取视频文件--
     */
    public static List<Map> getVideoFiles() {
        // Lists the external storage root. Subdirectories are walked depth-first through
        // scanDirectory, giving one path-to-name map per video file in the whole tree.
        List<Map> listData = new ArrayList<>();
        Environment.getExternalStorageDirectory().listFiles(new VideoFileCollector(listData));
        return listData;
    }
}
