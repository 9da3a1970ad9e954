/*
 * Collects an identity check: the user types a name and an ID card number and picks a card photo,
 * and the code validates them before handing all three to IdCardPresenter. Photo picking and
 * permission results pass through the presenter, the picked path is kept in imagePath and
 * previewed, and the submit callback refreshes the user session's IM state.
 */
package com.vellano.vellano.ui.user;

import app.core.UserSession;

import app.databinding.TwoEditTextBinding;

import app.net.StringUtils;

import user.presenter.IdCardPresenter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.vellano.vellano.R;
import com.vellano.vellano.ui.base.BaseActivity;

import android.databinding.DataBindingUtil;

import java.util.List;

public class IdentityVerifyActivity extends BaseActivity implements IdCardPresenter.IdCardCallback {
    public TwoEditTextBinding binding;
    public String imagePath;
    public IdCardPresenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (TwoEditTextBinding) DataBindingUtil.setContentView(this, R.layout.activity_identity_verify);
        showStateView();

        // The presenter is created after the layout is bound and serves as both picker launcher
        // and submitter, so onTakeCard, onCommit and the permission callback rely on onCreate
        // having run.
        presenter = new IdCardPresenter(this, this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    public void onTakeCard(View view) {
        presenter.openImagePicker();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        presenter.onPermissionResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 1002 is matched as the picker's request code; other codes and cancelled picks leave
        // imagePath and the preview untouched.
        if (requestCode == 1002 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                List<String> imageList = data.getStringArrayListExtra("select_result");
                // Only the last path in "select_result" is kept, so with several picks the final
                // one becomes the card photo.
                imagePath = imageList.get(imageList.size() - 1);

                Glide.with(IdentityVerifyActivity.this)
                        .load(imagePath)
                        .apply(new RequestOptions()
                                .diskCacheStrategy(DiskCacheStrategy.NONE))
                        .into(binding.imageView);
            }
        }
    }

    public void onCommit(View view) {
        // Checks run in the order name, card number, photo; the first failure shows its hint and
        // returns, so one tap shows at most one hint.
        if (StringUtils.isEmpty(binding.secondEditText.getText().toString())) {
            Toast.makeText(this, R.string.hint_input_id_username, Toast.LENGTH_SHORT).show();
            return;
        }

        String cardNumber = binding.firstEditText.getText().toString().trim();
        // The trimmed number must have at least 18 characters; for example, 17 digits are
        // rejected, while 18 or more pass with no further format check.
        if (StringUtils.isEmpty(cardNumber) || cardNumber.length() < 18) {
            Toast.makeText(this, R.string.hint_input_id_card, Toast.LENGTH_SHORT).show();
            return;
        }

        if (StringUtils.isEmpty(imagePath)) {
            Toast.makeText(this, R.string.hint_input_id_card_photo, Toast.LENGTH_SHORT).show();
            return;
        }

        presenter.setCardInfo(binding.secondEditText.getText().toString(), cardNumber, imagePath);
    }

    @Override
    public void onCardSubmitted(boolean success) {
        // Runs on either outcome of the submission.
        UserSession.getInstance(this).refreshIm();
    }
}
