package com.vellano.vellano.ui.mine;

import app.mine.listeners.AreaSelectListener;
import app.mine.listeners.BirthdaySelectListener;
import app.mine.listeners.GenderSelectListener;
import area.CityPicker;
import picker.DatePicker;
import picker.GenderPicker;

import app.core.UserSession;
import app.databinding.UserProfileBinding3;
import app.mine.UserInfoPresenter;
import config.UrlConfig;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.vellano.vellano.R;
import com.vellano.vellano.ui.base.BaseActivity;
import com.vellano.vellano.ui.user.model.User;

import android.databinding.DataBindingUtil;

import java.util.List;

//个人资料页面: 头像和各项资料, 点一项去修改
public class UserInfoSetActivity extends BaseActivity implements View.OnClickListener {

    public static final int REQUEST_EDIT_INFO = 1001;
    /**
     * Request code and result extra of the image picker that UserInfoPresenter starts.
     */
    public static final int REQUEST_PICK_IMAGE = 1002;

    public UserProfileBinding3 binding;
    public User user;
    public UserInfoPresenter userInfoPresenter;

    public static User getUser(UserInfoSetActivity activity) {
        return activity.user;
    }

    public static UserProfileBinding3 getBinding(UserInfoSetActivity activity) {
        return activity.binding;
    }

    public static UserInfoPresenter getAvatarHelper(UserInfoSetActivity activity) {
        return activity.userInfoPresenter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (UserProfileBinding3) DataBindingUtil.setContentView(this, R.layout.activity_user_info_set);
        showStateView();
        // The page edits the session's own user, so the changes show everywhere at once.
        user = UserSession.getInstance().getUser();
        binding.setUser(user);
        userInfoPresenter = new UserInfoPresenter(this);
        // An uploaded avatar is saved to the profile under the image prefix plus the key the upload returned.
        userInfoPresenter.setAvatarListener(key -> {
            user.setAvatarUrl(UrlConfig.imageUrl(key));
            binding.setUser(user);
            userInfoPresenter.updateAvatar(user.getAvatarUrl());
        });
        binding.headerLayout.setOnClickListener(this);
        binding.nicknameText.setOnClickListener(this);
        binding.majorText.setOnClickListener(this);
        binding.careerText.setOnClickListener(this);
        binding.signatureText.setOnClickListener(this);
        binding.userIntroText.setOnClickListener(this);
        binding.genderText.setOnClickListener(this);
        binding.birthDateText.setOnClickListener(this);
        binding.addressText.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == binding.headerLayout) {
            userInfoPresenter.pickAvatar();
        } else if (v == binding.nicknameText) {
            editInfo(EditUserInfoActivity.TYPE_NICKNAME, user.getNickname());
        } else if (v == binding.majorText) {
            editInfo(EditUserInfoActivity.TYPE_MAJOR, user.getMajor());
        } else if (v == binding.careerText) {
            editInfo(EditUserInfoActivity.TYPE_CAREER, user.getCareer());
        } else if (v == binding.signatureText) {
            editInfo(EditUserInfoActivity.TYPE_SIGNATURE, user.getSignatureText());
        } else if (v == binding.userIntroText) {
            editInfo(EditUserInfoActivity.TYPE_INTRO, user.getUserIntro());
        } else if (v == binding.genderText) {
            GenderPicker picker = new GenderPicker(this);
            picker.setOnGenderPickedListener(new GenderSelectListener(this));
            picker.show();
        } else if (v == binding.birthDateText) {
            DatePicker picker = new DatePicker(this);
            picker.setOnDatePickedListener(new BirthdaySelectListener(this));
            picker.show();
        } else if (v == binding.addressText) {
            new CityPicker(this, new AreaSelectListener(this)).show();
        }
    }

    /**
     * EditUserInfoActivity saves the field itself and hands back the new text with its type.
     */
    private void editInfo(int type, String content) {
        Intent intent = new Intent(context, EditUserInfoActivity.class);
        intent.putExtra(EditUserInfoActivity.TYPE_KEY, type);
        intent.putExtra(EditUserInfoActivity.CONTENT_KEY, content);
        startActivityForResult(intent, REQUEST_EDIT_INFO);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        if (requestCode == REQUEST_EDIT_INFO) {
            String content = data.getStringExtra(EditUserInfoActivity.CONTENT_KEY);
            switch (data.getIntExtra(EditUserInfoActivity.TYPE_KEY, 0)) {
                case EditUserInfoActivity.TYPE_NICKNAME:
                    user.setNickname(content);
                    break;
                case EditUserInfoActivity.TYPE_MAJOR:
                    user.setMajor(content);
                    break;
                case EditUserInfoActivity.TYPE_CAREER:
                    user.setCareer(content);
                    break;
                case EditUserInfoActivity.TYPE_SIGNATURE:
                    user.setSignatureText(content);
                    break;
                case EditUserInfoActivity.TYPE_INTRO:
                    user.setUserIntro(content);
                    break;
            }
            binding.setUser(user);
        } else if (requestCode == REQUEST_PICK_IMAGE) {
            List<String> images = data.getStringArrayListExtra("select_result");
            if (images != null && images.size() > 0) {
                userInfoPresenter.uploadAvatarImage(images.get(0));
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        userInfoPresenter.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
