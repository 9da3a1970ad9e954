/*
 * Shows the list of users followed by the user whose id arrives in the "userId" intent extra, by
 * putting a FollowingsFragment of list type 0 into content_frame; apart from the list type, layout
 * and frame id it matches the fans screen.
 */
package com.vellano.vellano.ui.user;

import app.content.FollowingsFragment;

import app.databinding.ContentFrameBinding;

import android.app.FragmentTransaction;
import android.os.Bundle;

import com.vellano.vellano.R;
import com.vellano.vellano.ui.base.BaseActivity;

import android.databinding.DataBindingUtil;

public class FollowedActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ContentFrameBinding binding = (ContentFrameBinding) DataBindingUtil.setContentView(this, R.layout.activity_my_followed);

        // list type 0: the users this user follows
        FollowingsFragment followings = FollowingsFragment.newInstance(0,
                getIntent().getStringExtra("userId"));
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        transaction.replace(R.id.content_frame, followings);
        transaction.commit();

        showStateView();
    }
}
