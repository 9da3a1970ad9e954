/*
 * Displays a fixed long text resource in an expandable text view, with "..." passed to it as the
 * end-expand content.
 */
package com.vellano.vellano.ui.user;

import app.databinding.ExpandableTextBinding;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.vellano.vellano.R;
import com.vellano.vellano.ui.base.BaseActivity;

import android.databinding.DataBindingUtil;

public class UserInfo2Activity extends BaseActivity {
    public ExpandableTextBinding binding;

    /**
     * Puts the id under "user_id", the same key UserInfoActivity uses; this screen's own setup
     * reads only the string resource.
     */
    public static void start(Context context, String userId) {
        Intent intent = new Intent(context, UserInfo2Activity.class);
        intent.putExtra("user_id", userId);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (ExpandableTextBinding) DataBindingUtil.setContentView(this, R.layout.activity_user_info2);

        binding.expandableText.setEndExpendContent("...");
        binding.expandableText.setContent(getResources().getText(R.string.long_text).toString());
    }
}
