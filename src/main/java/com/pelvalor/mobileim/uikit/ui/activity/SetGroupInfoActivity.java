/*
 * Edits one group text field, in an activity with no presenter. initParams reads the type and
 * group id; initViews then uses the type to pick the title, fill the field from the matching extra
 * and enable saving only while trimmed text remains, and a GroupNameWatcher given this activity
 * follows later edits. Saving sends the trimmed text to the group manager with a
 * SetGroupInfoCallback that holds this activity and the value. onSaveSuccess hides the keyboard.
 */
package com.pelvalor.mobileim.uikit.ui.activity;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;

import app.chat2.ChatManager;
import app.session3.GroupNameWatcher;
import app.session3.SetGroupInfoCallback;

import com.pelvalor.mobileim.uikit.ui.base.BaseActivity;
import com.vellano.vellano.R;

import mvp.BasePresenter2;

/**
 * Edits a group's name (extra "type" 1, old value in "groupName") or notice (type 2, old value in
 * "groupNotice") of the group "groupId". Saving sends it to the server; on success the new value
 * comes back to the caller under "group_name" or "group_notice".
 */
public class SetGroupInfoActivity extends BaseActivity<SetGroupInfoActivity, BasePresenter2<SetGroupInfoActivity>> {
    /**
     * Any type other than TYPE_NAME is treated as a notice throughout; type 3, for example, edits
     * the notice.
     */
    public static final int TYPE_NAME = 1;
    public static final int TYPE_NOTICE = 2;

    public int type;
    public String groupId;
    public EditText mEtName;
    public Button mBtnToolbarSend;

    public static int getType(SetGroupInfoActivity activity) {
        return activity.type;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_set_group_info;
    }

    @Override
    public BasePresenter2<SetGroupInfoActivity> createPresenter() {
        // No presenter: the screen calls ChatManager directly.
        return null;
    }

    @Override
    public void initParams() {
        // A missing "type" extra defaults to editing the name.
        type = getIntent().getIntExtra("type", TYPE_NAME);
        groupId = getIntent().getStringExtra("groupId");
    }

    @Override
    public void initViews() {
        mEtName = findViewById(R.id.etName);
        mBtnToolbarSend = findViewById(R.id.btnToolbarSend);
        setToolbarTitle(type == TYPE_NAME ? "群名称" : "群公告");
        mEtName.setText(getIntent().getStringExtra(type == TYPE_NAME ? "groupName" : "groupNotice"));
        // The cursor goes to the end of the old value, so typing appends to it.
        mEtName.setSelection(mEtName.getText().length());
        // Whitespace-only text counts as empty: "  " leaves saving disabled.
        mBtnToolbarSend.setEnabled(mEtName.getText().toString().trim().length() > 0);
    }

    @Override
    public void setListeners() {
        mEtName.addTextChangedListener(new GroupNameWatcher(this));
        mBtnToolbarSend.setOnClickListener(v -> {
            // The trimmed value is both sent and handed to the callback, so the callback holds
            // exactly the text the server received.
            String value = mEtName.getText().toString().trim();
            if (type == TYPE_NAME) {
                ChatManager.getInstance().getGroupManager().updateName(groupId, value, new SetGroupInfoCallback(this, value));
            } else {
                ChatManager.getInstance().getGroupManager().updateNotice(groupId, value, new SetGroupInfoCallback(this, value));
            }
        });
    }

    /** The value is saved and the screen closes: the keyboard goes first. */
    public void onSaveSuccess() {
        InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides the keyboard by the edit field's window token; flag 0 hides it however it was
        // shown.
        manager.hideSoftInputFromWindow(mEtName.getWindowToken(), 0);
    }
}
