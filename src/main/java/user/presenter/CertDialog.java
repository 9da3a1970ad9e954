/*
 * Shows a user's certificate in a bottom-animated dialog that only its close button can dismiss.
 * requestCert first fills the view from any certificate already loaded, then asks CertPresenter
 * for fresh data. That data comes back through onCertLoaded and is bound into the layout,
 * including a QR code for its link. The two share buttons render the header layout to an image
 * file and open the share screen with it.
 */
package user.presenter;

import app.common.FileUtils;

import app.net.DrawableUtils;
import app.net.DensityUtils;

import app.databinding.ProfileHeaderBinding;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import app.share.ShareInfo;
import app.share2.ShareManager;
import app.image3.ImageManager;
import app.util3.QrCodeUtils;

import com.vellano.vellano.R;
import com.vellano.vellano.ui.share.ShareActivity;
import com.vellano.vellano.ui.user.model.CertModel;
import com.vellano.vellano.ui.user.model.User;

import android.databinding.DataBindingUtil;

public class CertDialog implements View.OnClickListener, CertPresenter.CertCallback {
    public Dialog dialog;

    public Activity activity;

    public CertPresenter presenter;

    public ProfileHeaderBinding binding;

    public CertModel cert;

    public CertDialog(Activity activity) {
        this.activity = activity;
        initDialog();
        presenter = new CertPresenter(activity, this);
    }

    /**
     * The share buttons get their click listeners only once a certificate is present.
     */
    private void fillCertInfo(){
        if(cert != null){
            ImageManager.getInstance().loadWithPlaceholder(activity, cert.getAvatarUrl(), binding.avatar, R.drawable.ic_man_default_avatar);
            binding.levelText.setText(cert.getNickName());
            binding.nameText.setText("证书编码：" + cert.getCertNo());
            binding.idText.setText(cert.getCertContent());
            binding.signText.setText(cert.getAuditPassDate());

            // The QR code encodes the certificate link in black on white, sized to 100 dp
            // converted to pixels for this screen.
            QrCodeUtils.newBuilder(cert.getLinkUrl())
                    .setBackgroundColor(Color.WHITE)
                    .setForegroundColor(Color.BLACK)
                    .setSize((int)DensityUtils.dpToPx(activity, 100f))
                    .into(binding.vipIcon);

            binding.infoLayout.setOnClickListener(this);
            binding.followLayout.setOnClickListener(this);
        }
    }

    private void initDialog() {
        if (dialog == null) {
            dialog = new Dialog(activity, R.style.Dialog9);
            // The dialog and its binding are built once per CertDialog and reused by every later
            // fill.
            binding = (ProfileHeaderBinding) DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_certificate, null, false);
            dialog.setContentView(binding.getRoot());
            dialog.setCanceledOnTouchOutside(false);

            binding.rightIcon.setOnClickListener(this);

            // swallow the back key so the dialog can only be closed by its button
            dialog.setOnKeyListener((dialogInterface, i, keyEvent) -> {
                // Returning true consumes the back key; every other key goes on to the default
                // handling.
                if (i == KeyEvent.KEYCODE_BACK) {
                    return true;
                }
                return false;
            });

            Window window = dialog.getWindow();
            window.setWindowAnimations(R.style.BottomDialog);
        }
    }

    public void requestCert(User creator) {
        if (cert != null) {
            fillCertInfo();
        }
        // The request goes out even when cached data was shown, so the view is refreshed when the
        // answer arrives.
        presenter.requestCertInfo(creator.getUserId());
    }

    public void showDialog() {
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    @Override
    public void onClick(View view) {
        if (view == binding.rightIcon) {
            dismissDialog();
        } else if (view == binding.infoLayout) {
            shareCert(ShareManager.SHARE_TO_WECHAT_FRIENDS);
        } else if (view == binding.followLayout) {
            shareCert(ShareManager.SHARE_TO_WECHAT);
        }
    }

    public void dismissDialog() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    private void shareCert(int shareType) {
        // The header layout is drawn to a bitmap, its background is filled with transparent, and
        // it is saved as cert.jpg in the app cache directory; the returned path is what the share
        // screen receives.
        String path = DrawableUtils.saveBitmap(
                DrawableUtils.fillBackground(DrawableUtils.viewToBitmap(binding.headerLayout),
                        Color.TRANSPARENT),
                FileUtils.getCacheDirectory(activity, ""), "cert.jpg");

        ShareInfo info = new ShareInfo();
        info.shareType = 3;
        info.imagePath = path;

        ShareActivity.launchWithDataFromActivity(activity, info, shareType);
    }

    @Override
    public void onCertLoaded(CertModel cert) {
        // A null result keeps any certificate already shown; the dialog closes only when no
        // certificate has ever loaded.
        if (cert != null) {
            this.cert = cert;
            fillCertInfo();
        }

        if(this.cert == null) {
            dismissDialog();
        }
    }
}
