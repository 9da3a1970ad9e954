/*
 * Shows images full screen inside an ImagePagerFragment. Callers start it with launchWithList,
 * passing a list and a start index, or with launchWithUrl, passing one image. onCreate reads those
 * extras and builds the matching fragment, choosing the single URL when it is non-empty. Tapping
 * an image calls onImageTapped, which finishes the activity, and finish replaces the exit
 * animation with R.anim.keep. On API 19 and above the window turns full screen on create and is
 * forced out of full screen again before back is handled.
 */
package com.vellano.vellano.ui.thought;

import app.core.AnalyticsTracker;
import app.net.StringUtils;
import app.tallaria.ImagePagerFragment;

import swipeback.SwipeBackFactory;

import android.app.Activity;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.WindowManager;

import com.vellano.vellano.R;

import java.io.Serializable;
import java.util.List;

/**
 * 全屏查看照片
 */
public class ImageGalleryActivity extends Activity implements ImagePagerFragment.OnImageClickListener {
	public static final String EXTRA_URL = "url";


	public static final String EXTRA_POSITION = "position";
	public static final String EXTRA_LIST = "list";

	@Override
	public void finish() {
		super.finish();
		// This must follow super.finish so that R.anim.keep replaces the default exit transition
		// on both sides.
		overridePendingTransition(R.anim.keep, R.anim.keep);
	}

	@Override
	public void onImageTapped() {
		finish();
	}

	@Override public void onBackPressed() {
		// This undoes the full-screen flag that onCreate set, using the same API check, before the
		// default back handling finishes the activity.
		if( Build.VERSION.SDK_INT >= 19) {
			getWindow().setFlags(
					WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN,
					WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
		}
		super.onBackPressed();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		if( Build.VERSION.SDK_INT >= 19) {
			getWindow().setFlags(
					WindowManager.LayoutParams.FLAG_FULLSCREEN,
					WindowManager.LayoutParams.FLAG_FULLSCREEN);
		}

		setContentView(R.layout.image_gallery);

		// All three extras are read here, but only one source is used below; the position defaults
		// to 0 when it is absent.
		List<String> list = (List<String>) getIntent().getSerializableExtra(EXTRA_LIST);
		String url = getIntent().getStringExtra(EXTRA_URL);
		int position = getIntent().getIntExtra(EXTRA_POSITION, 0);
		// After a configuration change the fragment manager has already restored the fragment, so
		// it is found here and a second one is not added on top.
		ImagePagerFragment fragment = (ImagePagerFragment) getFragmentManager().findFragmentById(R.id.image_gallery_container);
		if (fragment != null) {
			// Restored with the activity: only the tap listener is set again.
			fragment.setClickListener(this);
			return;
		}
		// A non-empty URL takes priority over the list. If there is neither a URL nor a non-empty
		// list, no fragment is added and the container stays empty.
		if (!StringUtils.isEmpty(url)) {
			fragment = ImagePagerFragment.newSingleInstance(url);
		} else if (list != null && list.size() > 0) {
			fragment = ImagePagerFragment.newInstance(list, position);
		}
		if (fragment != null){
			fragment.setClickListener(this);
			FragmentTransaction transaction = getFragmentManager().beginTransaction();
			transaction.setCustomAnimations(R.animator.activity_open_enter, R.animator.activity_open_exit,
					R.animator.activity_open_enter, R.animator.activity_open_exit);
			transaction.add(R.id.image_gallery_container, fragment);
			transaction.commit();
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		// The page is reported to analytics with false here and with true in onResume.
		AnalyticsTracker.getInstance(this).trackPage(this, ImageGalleryActivity.class.getName(), false);
	}

	@Override
	public void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		// Swipe-back is attached in onPostCreate, once onCreate has set the content view.
		SwipeBackFactory.createForActivity(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		AnalyticsTracker.getInstance(this).trackPage(this, ImageGalleryActivity.class.getName(), true);
	}

	public static final void launchWithList(Context context, List<String> list, int currentPosition) {
		Intent intent = new Intent(context, ImageGalleryActivity.class);
		intent.putExtra(EXTRA_POSITION, currentPosition);
		// The list is cast to Serializable, so callers must pass a list type that implements it,
		// such as ArrayList; any other type throws ClassCastException.
		intent.putExtra(EXTRA_LIST, (Serializable) list);
		context.startActivity(intent);
	}

	public static final void launchWithUrl(Context context, String url) {
		Intent intent = new Intent(context, ImageGalleryActivity.class);
		intent.putExtra(EXTRA_URL, url);
		context.startActivity(intent);
	}

}
