/*
 * Edits a single profile field (nickname, major, career, signature or intro), chosen by the int
 * passed under TYPE_KEY, starting from the text passed under CONTENT_KEY. onCreate sets that
 * field's length limit and hint and pre-fills the input, cut to the limit. It also adds a text
 * action that sends the trimmed text to UserInfoPresenter under the field's server key. When the
 * presenter reports completion, the activity finishes with RESULT_OK and returns the new content
 * and the type under the same two keys. A ContentTextWatcher receives the activity, and the static
 * getMaxLength and showCountHint expose the limit and the count hint to code outside the class.
 */
package com.vellano.vellano.ui.mine;

import com.vellano.vellano.R;

import app.databinding.InputDialogBinding2;
import listeners.ContentTextWatcher;
import app.mine.UserInfoPresenter;
import util.ToastUtils;
import util.ViewUtils;
import app.net.StringUtils;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;

import com.vellano.vellano.ui.base.BaseActivity;

import android.databinding.DataBindingUtil;

import java.util.HashMap;
import java.util.Map;

//用户信息编辑页面
public class EditUserInfoActivity extends BaseActivity {

    /**
     * Used as the key both for reading the incoming type and for writing it back into the result
     * Intent.
     */
    public static final String TYPE_KEY = "type";//key
    public static final String CONTENT_KEY = "content";//key

    public InputDialogBinding2 binding;
    public UserInfoPresenter userInfoPresenter;

    public String content;
    /**
     * 0 means no type was passed, and onCreate finishes at once. Any other value outside 1 to 5
     * gets the nickname limit and no hint, and saveContent sends nothing.
     */
    public int type;
    public static final int TYPE_NICKNAME = 1;
    public static final int TYPE_MAJOR = 2;
    public static final int TYPE_CAREER = 3;
    public static final int TYPE_SIGNATURE = 4;
    public static final int TYPE_INTRO = 5;
    /**
     * Character limits, enforced on the input through an InputFilter.LengthFilter in
     * initLengthLimit.
     */
    public final int NICKNAME_MAX_LENGTH = 14;
    public final int MAJOR_MAX_LENGTH = 8;
    public final int CAREER_MAX_LENGTH = 8;
    public final int SIGNATURE_MAX_LENGTH = 40;
    public final int INTRO_MAX_LENGTH = 2000;

    /**
     * Starts at the nickname limit, so a type that matches no case in initLengthLimit keeps this
     * value.
     */
    public int maxLength = NICKNAME_MAX_LENGTH;

    public static int getMaxLength(EditUserInfoActivity activity) {
        return activity.maxLength;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (InputDialogBinding2) DataBindingUtil.setContentView(this, R.layout.activity_edit_user_info);
        type = getIntent().getIntExtra(TYPE_KEY, 0);
        if (type == 0) {
            finish();
            return;
        }
        showStateView();
        initLengthLimit();
        userInfoPresenter = new UserInfoPresenter(this);
        // The result carries content, which the save action sets to the trimmed text just before
        // saveContent runs, so the caller gets the value that was sent.
        userInfoPresenter.setCompleteListener(() -> {
            Intent intent = new Intent();
            intent.putExtra(EditUserInfoActivity.CONTENT_KEY, content);
            intent.putExtra(EditUserInfoActivity.TYPE_KEY, type);
            setResult(RESULT_OK, intent);
            finish();
        });
        String configContent = getIntent().getStringExtra(CONTENT_KEY);
        // Remaining characters are counted from the incoming text. For example, a 5-character
        // nickname against limit 14 gives 9, and empty or missing text gives the full 14.
        int count = maxLength - (StringUtils.isEmpty(configContent)?0:configContent.length());
        // The existing value is shown as the title as passed, before any truncation.
        binding.setTitle(configContent);
        updateCountHint(count);
        if(!StringUtils.isEmpty(configContent)){
            // Text longer than maxLength is cut so the field and the cursor position set below
            // both match the limit.
            if(configContent.length()>maxLength) {
                configContent= configContent.substring(0, maxLength);
            }
            //text
            binding.inputField.setText(configContent);
            //moveposition
            binding.inputField.setSelection(configContent.length());
        }

        addTextAction(getString(2131755240), v -> {
            // The text is trimmed before the check, so whitespace-only input counts as empty and
            // shows a toast instead of saving.
            String textValue = binding.inputField.getText().toString().trim();
            if (!StringUtils.isEmpty(textValue)) {
                ViewUtils.hideKeyboard(this);
                content = textValue;
                saveContent();
            } else {
                ToastUtils.showRes(2131756107);
            }
        });
        addTextWatcher();
    }


    /**
     * Runs after type is read and before the pre-fill, because the count and the truncation in
     * onCreate both use maxLength. The length filter is installed even when no case matches, using
     * the default limit.
     */
    private void initLengthLimit() {
        switch (type) {
            case TYPE_NICKNAME:
                maxLength = NICKNAME_MAX_LENGTH;
                binding.setHint(getString(2131755091));
                break;
            case TYPE_MAJOR:
                maxLength = MAJOR_MAX_LENGTH;
                binding.setHint(getString(2131755089));
                break;
            case TYPE_CAREER:
                maxLength = CAREER_MAX_LENGTH;
                binding.setHint(getString(2131755083));
                break;
            case TYPE_SIGNATURE:
                maxLength = SIGNATURE_MAX_LENGTH;
                binding.setHint(getString(2131755098));
                break;
            case TYPE_INTRO:
                maxLength = INTRO_MAX_LENGTH;
                binding.setHint(getString(2131755088));
                break;
        }
        binding.inputField.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
    }

    private void updateCountHint(int count) {
        // Signature and intro fields show no remaining-character hint.
        if (type == TYPE_SIGNATURE || type == TYPE_INTRO) {
            //nothint
            return;
        }
        // The count is passed as an argument to a formatted string resource and suffixed with
        // "个字".
        binding.setDescription(getResources().getString(2131756076, count + "个字"));
    }

    private void addTextWatcher() {
        binding.inputField.addTextChangedListener(new ContentTextWatcher(this));
    }

    private void saveContent() {
        // Each type maps to one server field name. An unmatched type leaves the map empty, so the
        // presenter is never called and the completion listener never finishes the activity.
        Map<String, Object> updateMap = new HashMap<>();
        switch (type) {
            case TYPE_NICKNAME:
                updateMap.put("nickname", content);
                break;
            case TYPE_MAJOR:
                updateMap.put("major", content);
                break;
            case TYPE_CAREER:
                updateMap.put("career", content);
                break;
            case TYPE_SIGNATURE:
                updateMap.put("signatureText", content);
                break;
            case TYPE_INTRO:
                updateMap.put("userIntro", content);
                break;
        }
        if (updateMap.size() > 0) {
            userInfoPresenter.updateProfileMap(updateMap);
        }
    }


    public void onClearClick(View view) {
        // Setting the text to empty goes through the same TextWatcher as a typed edit.
        binding.inputField.setText("");
    }

    /**
     * Static entry that lets code outside the class refresh the hint through the private
     * updateCountHint.
     */
    public static void showCountHint(EditUserInfoActivity activity, int count) {
        activity.updateCountHint(count);
    }

}
