/*
 * Updates the signed-in user's profile and handles choosing and uploading an avatar. Each update
 * method builds a params map that includes the UserSession user id and posts it to
 * completeInfoUrl. On success, onSucceed refreshes the session and calls completeListener.
 * pickAvatar checks storage permission on M and later and launches the picker; the host activity
 * must forward onRequestPermissionsResult. uploadAvatarImage hands a file to FileUploadPresenter,
 * whose AvatarUploadCallback passes the resulting key to avatarListener. It makes no profile
 * change itself.
 */
package app.mine;

import user.presenter.FileUploadPresenter;

import app.imagepicker.ImagePickerConfig;
import app.imagepicker.ImagePickerLauncher;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.RemoteException;
import android.widget.Toast;

import app.net.StringUtils;
import app.core.UserSession;

import com.vellano.vellano.R;
import com.vellano.vellano.common.BasePresenter;
import com.vellano.vellano.common.ResultModel;
import com.vellano.vellano.ui.user.model.GlideLoader;

import java.util.HashMap;
import java.util.Map;

import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import org.json.JSONException;

/**
 * 完善用户信息
 */

public class UserInfoPresenter extends BasePresenter {

    /**
     * Request code used by pickAvatar and matched again in onRequestPermissionsResult.
     */
    public static final int REQUEST_STORAGE_PERMISSION = 1;
    /**
     * Every update method posts here, and onSucceed treats any reply URL containing this text as a
     * completed profile change.
     */
    public final String completeInfoUrl = "/user/complete-userinfo";
    public Activity activity;

    public FileUploadPresenter uploader;
    public OnProfileUpdatedListener completeListener;
    public OnAvatarUploadedListener avatarListener;
    /**
     * Created with the field initialisers, so it exists before any upload starts. It reads
     * avatarListener from this presenter when an upload finishes.
     */
    public FileUploadPresenter.UploadCallback uploadCallback = new AvatarUploadCallback(this);
    public ImagePickerConfig pickerConfig;

    public UserInfoPresenter(Activity activity) {
        this.activity = activity;
        initPickerConfig();
    }

    /**
     * Static accessor through which AvatarUploadCallback reaches the listener.
     */
    public static UserInfoPresenter.OnAvatarUploadedListener getAvatarListener(
            UserInfoPresenter userInfoPresenter) {
        return userInfoPresenter.avatarListener;
    }

    private void initPickerConfig() {

        // Built once in the constructor and reused by every picker launch: single selection with
        // cropping, saved under a directory named after the app package.
        pickerConfig = new ImagePickerConfig.PickerConfigBuilder(new GlideLoader())
                .themeColor(activity.getResources().getColor(R.color.div_line))
                .titleTextColor(activity.getResources().getColor(R.color.colorAccent))
                .backIconColor(activity.getResources().getColor(R.color.colorAccent))
                .singleSelect()
                .crop(1, 1, 400, 400)
                .crop()
                .savePath("/" + activity.getPackageName() + "/image/")
                .build();


    }

    public void updateNickname(String nickName) {

        // A blank nickname shows a toast and sends no request.
        if (StringUtils.isBlank(nickName)) {

            Toast.makeText(activity, R.string.nick_not_is_blank, Toast.LENGTH_LONG).show();
            return;
        }

        Map<String, Object> params = new HashMap<>();
        params.put("nickname", nickName);
        params.put("id", UserSession.getInstance(activity).getUserId());
        post(getUrl(completeInfoUrl), params, activity);


    }

    /**
     * Unlike the nickname, the signature is not checked, so blank or null text is posted as given.
     */
    public void updateSignature(String signature) {

        Map<String, Object> params = new HashMap<>();

        params.put("signatureText", signature);
        params.put("id", UserSession.getInstance(activity).getUserId());

        post(getUrl(completeInfoUrl), params, activity);

    }


    public void uploadAvatarImage(String avatarUri) {

        // A new uploader is made per call, and the field keeps only the latest one; all of them
        // report to the same uploadCallback.
        uploader = new FileUploadPresenter(activity, uploadCallback);

        uploader.requestToken(avatarUri, "PIC_TXT");

    }

    public void pickAvatar() {

        // Storage permission is requested at runtime only from API 23. On grant the picker opens
        // later, from onRequestPermissionsResult.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            if (ContextCompat.checkSelfPermission(activity,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

                ActivityCompat.requestPermissions(activity, new String[]{
                        Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_STORAGE_PERMISSION);

            } else {

                ImagePickerLauncher.start(activity, pickerConfig);

            }

        } else {

            ImagePickerLauncher.start(activity, pickerConfig);

        }

    }

    public void setCompleteListener(OnProfileUpdatedListener completeListener) {

        this.completeListener = completeListener;

    }

    /**
     * 网络请求失败处理逻辑
     */
    @Override
    public void onFailure(String url, ResultModel resultModel) {
        super.onFailure(url, resultModel);
    }

    @Override
    public void onSucceed(String url, ResultModel resultModel) throws JSONException, RemoteException {

        // Only profile updates are acted on here. Session refresh and completeListener fire for
        // every update method, because all of them post to the same path.
        if (url.contains(completeInfoUrl)) {

            UserSession.getInstance(activity).refreshIm();

            if (completeListener != null) {

                completeListener.onComplete();

            }

        }
    }

    public void setAvatarListener(OnAvatarUploadedListener avatarListener) {
        this.avatarListener = avatarListener;
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {

        // Only the first grant result is checked; a denial or an empty result does nothing and
        // shows no message.
        if (requestCode == REQUEST_STORAGE_PERMISSION && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

            ImagePickerLauncher.start(activity, pickerConfig);

        }
    }

    /**
     * 更新用户信息
     *
     * @param avatar   头像
     * @param nickname 昵称
     * @param isBoy    是否男生
     */

    public void updateProfile(String avatar, String nickname, boolean isBoy) {

        // As in updateNickname, a blank nickname stops the update before any request.
        if (StringUtils.isBlank(nickname)) {

            Toast.makeText(activity, R.string.nick_not_is_blank, Toast.LENGTH_LONG).show();
            return;
        }

        Map<String, Object> params = new HashMap<>();
        // The avatar is optional. For example, updateProfile("", "Ann", false) sends nickname, id
        // and gender FEMALE, but no avatarUrl.
        if (!StringUtils.isBlank(avatar)) {

            params.put("avatarUrl", avatar);

        }
        params.put("nickname", nickname);
        params.put("id", UserSession.getInstance(activity).getUserId());
        params.put("gender", (isBoy ? "MALE" : "FEMALE"));

        post(getUrl(completeInfoUrl), params, activity);

    }


    public void updateProfileMap(Map params) {

        // A null map returns without posting. Otherwise the caller's own map gets the id added and
        // is sent with its keys unchanged.
        if (params == null) {

            return;

        }

        params.put("id", UserSession.getInstance(activity).getUserId());

        post(getUrl(completeInfoUrl), params, activity);

    }

    public void updateAvatar(String avatar) {

        Map<String, Object> params = new HashMap<>();
        // Unlike updateProfile, avatarUrl is sent even when blank or null.
        params.put("avatarUrl", avatar);

        params.put("id", UserSession.getInstance(activity).getUserId());

        post(getUrl(completeInfoUrl), params, activity);

    }

    /**
     * Called after any successful post to completeInfoUrl, once the session has been refreshed.
     */
    public interface OnProfileUpdatedListener {

        void onComplete();

    }


    /**
     * Receives the upload key from AvatarUploadCallback; a failed upload never calls it.
     */
    public interface OnAvatarUploadedListener {

        void onAvatarUploaded(String key);

    }

}
