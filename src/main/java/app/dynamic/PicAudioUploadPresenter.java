/*
 * Uploads a set of pictures and an optional voice clip one after the other, and reports their URLs
 * through one UploadCallback. Pictures go first, through BatchUploadPresenter and
 * PicUploadAdapter, which store the comma-joined URLs and start the voice upload when voicePath is
 * set. VoiceUploadAdapter then stores the voice URL and reports both. The static accessors are how
 * the two adapters read and write this presenter's state. Every event checks callback for null, so
 * clearCallback silences results still in flight.
 */
package app.dynamic;

import android.content.Context;
import android.widget.Toast;

import com.vellano.vellano.ui.user.model.UploadResponseBean;

import app.net.StringUtils;
import user.presenter.BatchUploadPresenter;
import user.presenter.FileUploadPresenter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PicAudioUploadPresenter {
    public interface UploadCallback{
        void onUploadFailed();
        void onUploadSuccess(String picUrls, String voiceUrl, UploadResponseBean image);
        void onProgress(int progress);
    }
    public static final String TAG = "PicAudioUploadPresenter";
    public Context context;
    public UploadCallback callback;
    public String picUrls;
    public String voiceUrl;
    public String voicePath;
    public List<String> pendingPictures;

    public BatchUploadPresenter picUploader;
    public FileUploadPresenter voiceUploader;

    public PicAudioUploadPresenter(Context context, UploadCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    public void upload(List<String> pictures, String voicePath) {
        // Each upload starts with empty URLs, so a voice-only upload reports "" for pictures.
        picUrls = "";
        voiceUrl = "";
        pendingPictures = pictures;
        this.voicePath = voicePath;

        // Null or empty pictures with no voice only shows a toast, and the callback is never
        // called in that case.
        if (pictures == null || pictures.size() == 0) {
            if (!StringUtils.isEmpty(voicePath)) {
                uploadVoice(voicePath);
            } else {
                Toast.makeText(context, "上传内容不能为空", Toast.LENGTH_SHORT).show();
            }
        } else {
            uploadPictures(pictures);
        }

    }

    public void uploadPicsFrom(String pics, String voicePath) {

        List<String> pictures;
        // A comma list is split into paths, e.g. "a.jpg,b.jpg" gives two; an empty string uploads
        // voice only.
        if (StringUtils.isEmpty(pics)) {
            pictures = new ArrayList<>();
            upload(pictures, voicePath);
        } else {
            upload(Arrays.asList(pics.split(",")), voicePath);
        }
    }

    public static UploadCallback getCallback(PicAudioUploadPresenter presenter) {
        return presenter.callback;
    }

    public static String getPicUrls(PicAudioUploadPresenter presenter) {
        return presenter.picUrls;
    }

    public static String getVoicePath(PicAudioUploadPresenter presenter) {
        return presenter.voicePath;
    }

    public static String getVoiceUrl(PicAudioUploadPresenter presenter) {
        return presenter.voiceUrl;
    }

    public static String setPicUrls(PicAudioUploadPresenter presenter, String picUrls) {
        presenter.picUrls = picUrls;
        return picUrls;
    }

    public static void startVoiceUpload(PicAudioUploadPresenter presenter, String path) {
        presenter.uploadVoice(path);
    }

    public static String setVoiceUrl(PicAudioUploadPresenter presenter, String urlPath) {
        presenter.voiceUrl = urlPath;
        return urlPath;
    }

    private void uploadPictures(List<String> pictures) {
        // New uploader objects are made for each upload, each bound to this presenter through its
        // adapter.
        picUploader = new BatchUploadPresenter(context, new PicUploadAdapter(this));
        picUploader.startUpload(pictures, "PIC_TXT");
    }


    private void uploadVoice(String path) {
        voiceUploader = new FileUploadPresenter(context, new VoiceUploadAdapter(this));
        voiceUploader.requestToken(path, "VOICE");
    }

    public void clearCallback() {
        this.callback = null;
    }
}
