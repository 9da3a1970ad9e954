/*
 * Sets the activity's content view from R.layout.activity_dynamic_home through data binding, then
 * puts a new ThoughtFragment into the R.id.content container. The order in onCreate matters: the
 * layout must be set before replaceContentFragment runs, because the fragment transaction looks up
 * R.id.content inside it.
 */
package com.vellano.vellano.ui.discover;

import app.tabs.ThoughtFragment;

import app.databinding.FrameBinding2;

import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.os.Bundle;

import android.databinding.DataBindingUtil;

import com.vellano.vellano.R;
import com.vellano.vellano.ui.base.BaseActivity;

/**
 * 我的动态
 */
public class DynamicHomeActivity extends BaseActivity {

  public FrameBinding2 dynamicView;

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    dynamicView = (FrameBinding2) DataBindingUtil.setContentView(this, R.layout.activity_dynamic_home);

    replaceContentFragment();
  }


  /**
   * Uses replace, not add, so any fragment already in the container is removed first. Because
   * onCreate calls this every time, recreation also builds a fresh instance.
   */
  private void replaceContentFragment() {
    ThoughtFragment homeFragment = new ThoughtFragment();
    FragmentManager fragmentManager = getFragmentManager();
    //Getting a fragment transaction from Fragment manager
    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
    //Adding a fragment to the fragment transaction
    fragmentTransaction.replace(R.id.content, homeFragment);
    //Committing the transaction
    fragmentTransaction.commit();
  }
}
