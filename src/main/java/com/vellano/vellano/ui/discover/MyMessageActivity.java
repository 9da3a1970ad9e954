/*
 * Sets the activity's content view from R.layout.activity_my_message through data binding, then
 * shows a new HomeFragment2 in the R.id.content container. onCreate must set the layout before
 * replaceContentFragment runs, since the transaction needs that container view to exist.
 */
package com.vellano.vellano.ui.discover;

import app.tabs.HomeFragment2;

import app.databinding.FrameBinding;

import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.os.Bundle;

import android.databinding.DataBindingUtil;

import com.vellano.vellano.R;
import com.vellano.vellano.ui.base.BaseActivity;

/**
 * 我的消息
 */
public class MyMessageActivity extends BaseActivity {

  public FrameBinding messageView;

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    messageView = (FrameBinding) DataBindingUtil.setContentView(this, R.layout.activity_my_message);

    replaceContentFragment();
  }


  /**
   * Uses replace, not add, so the container ends up with exactly this fragment. Each onCreate,
   * including recreation, commits a new HomeFragment2 instance.
   */
  private void replaceContentFragment() {
    HomeFragment2 homeFragment = new HomeFragment2();
    FragmentManager fragmentManager = getFragmentManager();
    //Getting a fragment transaction from Fragment manager
    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
    //Adding a fragment to the fragment transaction
    fragmentTransaction.replace(R.id.content, homeFragment);
    //Committing the transaction
    fragmentTransaction.commit();

  }


}
