/*
 * Drives identity-card verification in three steps: the user picks an image, the image is
 * uploaded, and the card details are posted. On Android M and later, openImagePicker first asks
 * for storage permission, and onPermissionResult opens the picker once the user grants it.
 * setCardInfo stores the name and number and then starts an upload through a new
 * FileUploadPresenter that reports back to this object. A successful upload calls submitCard with
 * the returned file name, and the POST result reaches IdCardCallback.onCardSubmitted.
 */
package user.presenter;

import app.core.UserSession;

import android.Manifest;
import android.app.Activity;
import android.os.Build;
import android.os.RemoteException;
import android.widget.Toast;

import com.vellano.vellano.R;
import com.vellano.vellano.common.BasePresenter;
import com.vellano.vellano.common.ResultModel;
import com.vellano.vellano.ui.user.model.GlideLoader;
import com.vellano.vellano.ui.user.model.UploadResponseBean;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;

import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import app.imagepicker.ImagePickerConfig;
import app.imagepicker.ImagePickerLauncher;

public class IdCardPresenter extends BasePresenter implements FileUploadPresenter.UploadCallback {

    public interface IdCardCallback {
        void onCardSubmitted(boolean success);
    }

    /**
     * Matched in onPermissionResult to recognise the answer to the storage request made in
     * openImagePicker.
     */
    public static final int PERMISSION_REQUEST_CODE = 0x01;
    public Activity activity;
    public IdCardCallback callback;
    public ImagePickerConfig imageConfig;

    /**
     * Held between setCardInfo and the upload callback, because submitCard receives only the
     * uploaded file name.
     */
    public String realName;
    public String idCard;
    /**
     * At most one uploader is kept; starting a new upload releases the previous one first.
     */
    public FileUploadPresenter uploader;

    public final String idCardUrl = "/user/idcard-certificate";

    public IdCardPresenter(Activity activity, IdCardCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onUploadProgress(int progress) {
    }

    @Override
    public void onUploadSucceed(String fileName, UploadResponseBean detail, String localPath) {
        submitCard(fileName);
    }

    @Override
    public void onUploadFailed() {
        // An upload failure only shows a toast, so onCardSubmitted is not called in that case.
        Toast.makeText(activity, R.string.upload_failed, Toast.LENGTH_LONG).show();
    }


    private ImagePickerConfig getImageConfig() {
        // Built once on first use and cached, since the config depends only on the activity's
        // resources and package name.
        if (imageConfig == null) {
            imageConfig = new ImagePickerConfig.PickerConfigBuilder(new GlideLoader())
                    .themeColor(activity.getResources().getColor(R.color.white))
                    .titleTextColor(activity.getResources().getColor(R.color.main_black))
                    .backIconColor(activity.getResources().getColor(R.color.main_black))
                    .singleSelect().showCamera().crop(1, 1, 1080, 1080)
                    .savePath("/" + activity.getPackageName() + "/image/")
                    .build();
        }

        return imageConfig;
    }

    public void setCardInfo(String realName, String idCard, String picPath) {
        this.realName = realName;
        this.idCard = idCard;
        uploadCardImage(picPath);
    }

    public void openImagePicker() {
        if(Build.VERSION.SDK_INT>= Build.VERSION_CODES.M) {
            // 0 is PERMISSION_GRANTED; otherwise the picker waits for onPermissionResult.
            if(ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != 0) {
                ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSION_REQUEST_CODE);
            } else {
                ImagePickerLauncher.start(activity, getImageConfig());
            }
        } else {
            ImagePickerLauncher.start(activity, getImageConfig());
        }
    }

    private void uploadCardImage(String picPath) {
        if (uploader != null) {
            // A repeated setCardInfo releases the uploader from the earlier attempt before
            // creating a new one.
            uploader.release();
            uploader = null;
        }

        uploader = new FileUploadPresenter(activity, this);
        uploader.requestToken(picPath, "PIC_TXT");
    }

    @Override
    public void onFailure(String apiUrl, ResultModel resultModel) {
        super.onFailure(apiUrl, resultModel);

        if (apiUrl.contains(idCardUrl)) {
           if (callback != null) {
               callback.onCardSubmitted(false);
           }
        }
    }

    @Override
    public void onSucceed(String apiUrl, ResultModel resultModel) throws JSONException, RemoteException {
        super.onSucceed(apiUrl, resultModel);

        if (apiUrl.contains(idCardUrl)) {
            if (callback != null) {
                callback.onCardSubmitted(true);
            }
        }
    }

    private void submitCard(String picUrl) {
        Map<String, Object> params = new HashMap<>();
        params.put("cardImg", picUrl);
        params.put("idCard", idCard);
        params.put("realName", realName);
        // The card is filed under the session user's id, not an id passed in by the caller.
        params.put("userId", UserSession.getInstance(activity).getUserId());

        post(getUrl(idCardUrl), params, activity);
    }

    public void onPermissionResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only a grant for this request code opens the picker; an empty result array or a denial
        // does nothing.
        if(requestCode == PERMISSION_REQUEST_CODE && grantResults.length > 0 && grantResults[0] == 0) {
            ImagePickerLauncher.start(activity, getImageConfig());
        }
    }
}
