/*
 * Shows the fans list for the user whose id arrives in the "userId" intent extra, by placing a
 * FollowingsFragment of list type 1 into the single content frame of the bound layout.
 */
package com.vellano.vellano.ui.user;

import app.content.FollowingsFragment;

import app.databinding.SingleFrameBinding;

import android.app.FragmentTransaction;
import android.os.Bundle;

import com.vellano.vellano.R;
import com.vellano.vellano.ui.base.BaseActivity;

import android.databinding.DataBindingUtil;

public class FansActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SingleFrameBinding binding = (SingleFrameBinding) DataBindingUtil.setContentView(this, R.layout.activity_my_fans);
        // list type 1: the user's fans
        FollowingsFragment followings = FollowingsFragment.newInstance(1,
                getIntent().getStringExtra("userId"));
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        // replace rather than add, so a fragment already in the frame, such as one restored after
        // recreation, is swapped for the new one instead of stacked beneath it.
        transaction.replace(R.id.single_content_frame, followings);
        transaction.commit();
        showStateView();
    }
}
