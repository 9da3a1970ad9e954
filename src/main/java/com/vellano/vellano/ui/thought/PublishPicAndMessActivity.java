/*
 * Composes and publishes a post made of text, picked images and an optional location. Images come
 * from the picker result or the intent's select_result extra. The grid opens the picker on an
 * empty cell and ImageGalleryActivity on a filled one, and a horizontal strip of recent images is
 * refreshed on every resume. Publishing runs through startPublish, which shows a loading dialog,
 * then publishContent, which validates and hands off to PublishDynamicPresenter; the presenter
 * reports back through onPublishStart, onUploaded and onFinished. setResult(RESULT_OK) is called
 * only after a successful publish, and the static helpers let other classes reach the private
 * steps.
 */
package com.vellano.vellano.ui.thought;

import app.dynamic.PublishDynamicPresenter;

import com.blankj.utilcode.util.KeyboardUtils;
import util.ToastUtils;

import app.net.StringUtils;
import app.net.MediaUtils;
import app.net.DensityUtils;

import app.recycler.EdgeSpacingDecoration;

import app.databinding.ReplyEmotionBinding;

import app.core.UserSession;
import app.core.LoginGuard;

import app.keyboard.KeyboardHelper;

import app.dialog.LoadingDialog;
import app.dialog.ConfirmDialog;

import android.databinding.DataBindingUtil;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Toast;

import com.amap.api.services.core.PoiItem;
import com.vellano.vellano.R;
import com.vellano.vellano.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import app.tallaria.PublishUploadCallback;
import app.tallaria.PublishClickListener;

import app.picker2.ImageAdapter;
import app.picker2.GridImageAdapter;

public class PublishPicAndMessActivity extends BaseActivity implements PublishDynamicPresenter.PublishCallback,
		GridImageAdapter.GridImageListener, View.OnClickListener, KeyboardUtils.OnSoftInputChangedListener {

	public static final String TAG = "PublishPicAndMessActivi";
	/**
	 * These request codes tell results apart in onActivityResult, so each must stay distinct from
	 * the others.
	 */
	public static final int REQUEST_TOPIC = 1004;

	public static final int REQUEST_PICTURES = 1005;

	public static final int REQUEST_LOCATION = 1006;

	public static final int REQUEST_OTHER = 1007;

	public static final String EXTRA_TOPIC = "topic";

	public static final String EXTRA_TEXT = "text";

	public static final String EXTRA_COMPETITION = "competition";

	/**
	 * Created lazily on the first publish and reused afterwards. Validation failures,
	 * onPublishStart, onFinished and onDestroy each dismiss it.
	 */
	public LoadingDialog progressDialog = null;

	public String topic = null;

	/**
	 * Set from the location picker result and passed to the presenter when publishing; it is null
	 * when no place is chosen.
	 */
	public PoiItem location = null;

	public ReplyEmotionBinding binding;

	public String imageState;

	public KeyboardHelper emojiPanel;

	public GridImageAdapter imageAdapter;

	public ImageAdapter tagAdapter;

	public PublishDynamicPresenter presenter;

	/**
	 * The text is trimmed first, so input made only of whitespace counts as empty in
	 * publishContent. Outside touches cannot cancel the dialog, so it stays up until a validation
	 * failure or a presenter callback dismisses it.
	 */
	private void startPublish() {
		if (progressDialog == null) {
			progressDialog = new LoadingDialog(this);
		}
		String text = binding.inputText.getText().toString().trim();
		progressDialog.show();
		progressDialog.setCanceledOnTouchOutside(false);
		publishContent(text);
	}


	private void showEmojiPanel() {
		binding.emotionLayout.setVisibility(View.VISIBLE);
	}

	private void showKeyboard() {
		InputMethodManager imm = (InputMethodManager)
				getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.showSoftInputFromInputMethod(getCurrentFocus().getWindowToken(), 0);
	}

	@Override
	public void onPublishStart() {
		// Presenter callback: the moreContainer view replaces the loading dialog, and onFinished
		// hides that view again if publishing fails.
		binding.moreContainer.setVisibility(View.VISIBLE);
		if (progressDialog != null && progressDialog.isShowing()) {
			progressDialog.dismiss();
		}
	}

	@Override public void onItemRemoved() {
		imageState = null;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Cancelled results are ignored. Each handled case reads data without a null check.
		if (resultCode == RESULT_OK) {
			switch (requestCode) {
				case REQUEST_TOPIC:
					// The topic is put in front of the current text. For example, topic "#a#" and
					// text "hi" give "#a#hi", and the cursor then moves to the end.
					topic = data.getStringExtra(EXTRA_TOPIC);
					binding.inputText.setText(topic + binding.inputText.getText());
					binding.inputText.setSelection(binding.inputText.getText().length());
					break;
				case REQUEST_PICTURES:
					imageState = null;
					// The picker's list replaces every path in the grid rather than adding to
					// them.
					ArrayList<String> result = data.getStringArrayListExtra("select_result");
					imageAdapter.setPaths(result);
					break;
				case REQUEST_LOCATION:
					location = data.getParcelableExtra("POI");
					// A null POI means no place was chosen: the label goes back to its default
					// text and is hidden, and location stays null, so the post carries no place.
					if (location != null) {
						binding.emotionTab.setText(location.getTitle());
						binding.emotionTab.setVisibility(View.VISIBLE);
					} else {
						binding.emotionTab.setText("所在位置");
						binding.emotionTab.setVisibility(View.GONE);
					}
					break;
			}
		}
	}

	@Override public void onBackPressed() {

		// Back first closes an open emoji panel. Only when the panel is not shown does it ask for
		// confirmation, and confirming finishes the activity.
		if (binding.emotionLayout.isShown()) {
			emojiPanel.hidePanel();
		} else {
			ConfirmDialog dialog = new ConfirmDialog(this, (ViewGroup) findViewById(R.id.rootView)).setConfirmListener(() -> {
				finish();
				return true;
			});
			dialog.setMessage(getString(R.string.message_publish_hint));
			dialog.show();
		}
	}

	@Override
	public void onClick(View v) {
		v.getId();
		// The keyboard and emoji panel are hidden before any of the actions below run.
		hideKeyboard();
		switch (v.getId()) {
			case R.id.imageVoice:
				hideKeyboard();
				break;
			case R.id.emoji_button:
				readInputText();
				break;
			// Both of these ids open the location picker, whose result is handled under
			// REQUEST_LOCATION.
			case R.id.barLinear:
			case R.id.containerSend:
				Intent intent = new Intent(this, ShareLocationActivity.class);
				startActivityForResult(intent, REQUEST_LOCATION);
				break;
			case R.id.imagePicture:
				imageAdapter.pickImages(this, REQUEST_PICTURES);
				break;
			case R.id.countText:
				startPublish();
				break;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Without a login the activity finishes before inflating anything, so binding, the
		// presenter and the adapters stay null.
		if (!LoginGuard.checkLogin()) {
			finish();
			return;
		}
		binding = DataBindingUtil.setContentView(this, R.layout.activity_publish);
		presenter = new PublishDynamicPresenter(this, this);
		initViews();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (progressDialog != null && progressDialog.isShowing()) {
			progressDialog.dismiss();
		}
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override public void onResume() {
		super.onResume();

		// tagAdapter is null only until initViews has run. The strip is refreshed with
		// MediaUtils.getRecentImagePaths(context, 32) each time the activity resumes.
		if (tagAdapter != null) {
			ArrayList<String> recentImages = MediaUtils.getRecentImagePaths(context, 32);
			tagAdapter.updatePaths(recentImages);

		}
	}

	public void readInputText() {
		binding.inputText.getText().toString();
	}

	/**
	 * Empty paths are ignored. If the grid already holds maxCount paths, or already holds an equal
	 * path string, a toast is shown and nothing is added.
	 */
	private void addImage(String path) {
		if (!StringUtils.isEmpty(path)) {
			List<String> paths = imageAdapter.getPaths();
			if (paths.size() == GridImageAdapter.maxCount) {
				Toast.makeText(context, "最多添加" + GridImageAdapter.maxCount + "张图片", Toast.LENGTH_SHORT)
					.show();
				return;
			}
			if (paths.contains(path)) {
				Toast.makeText(context, "请勿重复添加", Toast.LENGTH_SHORT).show();
				return;
			}
			imageAdapter.addPath(path);
		}
	}

	private void publishWithImage(String path) {
		String message = binding.inputText.getText().toString();
		// The presenter is created here if it is missing; postDynamic then sends the text with
		// this single path and the current location.
		if (presenter == null) {
			presenter = new PublishDynamicPresenter(this, this);
		}
		presenter.postDynamic(message, path, "", 0, location);
	}

	/**
	 * 发布
	 */
	private void publishContent(String content) {
		// A post with no images and no text is rejected first, then a user who cannot comment.
		// Each rejection dismisses the dialog that startPublish opened, because no presenter
		// callback will follow.
		List<String> paths = imageAdapter.getPaths();
		if (paths.size() == 0 && StringUtils.isEmpty(content)) {
			ToastUtils.showToast(R.string.message_input_empty);
			progressDialog.dismiss();
			return;
		}
		if (!UserSession.getInstance().canLiveComment()) {
			ToastUtils.showToast(R.string.user_banned);
			progressDialog.dismiss();
			return;
		}
		// Both the content and the image list can be empty here, but not both at once.
		presenter.publishImages(content, paths, "", location);
	}

	private void hideEmojiPanel() {
		binding.emotionLayout.setVisibility(View.GONE);
		// The layout is made invisible and the KeyboardHelper is also told to close its panel, so
		// the two stay in step.
		emojiPanel.hidePanel();
	}

	private void hideKeyboard() {
		hideEmojiPanel();
		InputMethodManager imm = (InputMethodManager)
				getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(binding.inputText.getWindowToken(), 0);
	}

	private void initEmojiPanel() {
		// setup emoji panel
		binding.emotionLayout.attachEditText(binding.inputText);
		// The helper is wired to the text input, the toggle view, the content area and two extra
		// views before its click listener is set.
		emojiPanel = KeyboardHelper.from(this);
		emojiPanel.bindToEditText(binding.inputText);
		emojiPanel.bindToEmojiButton(binding.bottomBar);
		emojiPanel.bindToContent(binding.emotionContainer);
		emojiPanel.bindToViews(new View[]{binding.imageEmoji, binding.imageVoice});

		// A click on imageCamera clears focus from the input and shows the emotion layout. The
		// listener returns false for every view.
		emojiPanel.setOnViewClickListener(v -> {
			if (v.getId() == R.id.imageCamera) {
				binding.inputText.clearFocus();
				binding.emotionLayout.isShown();
				showEmojiPanel();
			}
			return false;
		});
	}

	private void initViews() {
		showStateView();

		addTextAction("发布", new PublishClickListener(this));

		imageAdapter = new GridImageAdapter(this, this);
		// Paths preselected by the caller fill the grid at start; this extra may be absent.
		ArrayList<String> selectPicList = getIntent().getStringArrayListExtra("select_result");
		imageAdapter.setPaths(selectPicList);

		binding.emotionGrid.setAdapter(imageAdapter);
		// Taps do nothing while the adapter has a current path. A cell with a null item opens the
		// picker; any other cell opens the gallery at that index over the whole path list.
		binding.emotionGrid.setOnItemClickListener((AdapterView.OnItemClickListener) (parent, view, position, id) -> {
			hideKeyboard();
			if (!imageAdapter.hasCurrentPath()) {
				if (imageAdapter.getItem(position) == null) {
					imageAdapter.pickImages(this, REQUEST_PICTURES);
				} else {
					ImageGalleryActivity.launchWithList(this, imageAdapter.getPaths(), position);
				}
			}
		});

		// The strip scrolls horizontally, with a 5 dp spacing decoration converted to pixels for
		// this density.
		binding.recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
		tagAdapter = new ImageAdapter(context);
		binding.recyclerView.setAdapter(tagAdapter);
		binding.recyclerView.addItemDecoration(new EdgeSpacingDecoration((int) DensityUtils.dpToPx(context, 5.0F)));
		tagAdapter.setListener(new PublishUploadCallback(this));

		String text = getIntent().getStringExtra(EXTRA_TEXT);
		if (!StringUtils.isEmpty(text)) {
			binding.inputText.setText(text);
			binding.inputText.setSelection(text.length());
		}

		// A topic extra overwrites the text extra set just above, so when both are given only the
		// topic stays in the input.
		topic = getIntent().getStringExtra(EXTRA_TOPIC);
		if (!StringUtils.isEmpty(topic)) {
			binding.inputText.setText(topic);
			binding.inputText.setSelection(topic.length());
		}

		initEmojiPanel();

		KeyboardUtils.registerSoftInputChangedListener(this, this);


		binding.cancelText.setOnClickListener(this);
		binding.emotionTab.setOnClickListener(this);
		binding.imageSend.setOnClickListener(this);
		binding.imageAt.setOnClickListener(this);
		binding.imageVoice.setOnClickListener(this);
		binding.imagePicture.setOnClickListener(this);
		binding.imageCamera.setOnClickListener(this);
		binding.confirmText.setOnClickListener(this);

	}

	@Override public boolean isImmersiveEnabled() {
		return false;
	}

	private boolean hasImages() {
		// True only when the grid has at least one path and the adapter has no current path;
		// onUploaded uses it to decide whether to show progress.
		return imageAdapter != null
				&& imageAdapter.getPaths().size() > 0
				&& !imageAdapter.hasCurrentPath();
	}

	/**
	 * These static entry points let other classes trigger the private publish, hide-input and
	 * add-image steps on a given activity.
	 */
	public static void triggerPublish(PublishPicAndMessActivity activity) {
		activity.startPublish();
	}

	public static void hideInput(PublishPicAndMessActivity activity) {
		activity.hideKeyboard();
	}

	public static void addImage(PublishPicAndMessActivity activity, String path) {
		activity.addImage(path);
	}

	// -=========== < PublishDynamicPresenter.PublishCallback > =================

	@Override public void onFinished(boolean success) {
		// progressDialog is expected to exist here, because startPublish creates it before
		// anything is sent. On success the activity finishes with RESULT_OK. On failure the
		// progress area is hidden and the screen stays open for another try.
		if (progressDialog.isShowing()) progressDialog.dismiss();
		if (success) {
			setResult(RESULT_OK);
			Toast.makeText(PublishPicAndMessActivity.this, R.string.dynamic_publish_successful,
					Toast.LENGTH_SHORT).show();
			finish();
		} else {
			binding.moreContainer.setVisibility(View.GONE);
			Toast.makeText(PublishPicAndMessActivity.this, R.string.publish_failed,
					Toast.LENGTH_SHORT).show();
		}
	}

	@Override public void onUploaded(String percent) {
		Log.i(TAG, "onPublishProgress: " + percent);

		// The progress string is logged every time, but it is written into countText only when
		// hasImages holds.
		if (hasImages()) {
			binding.countText.setText(percent);
		}
	}

	@Override
	public void onSoftInputChanged(int keyboardHeight) {
		Log.d(TAG, "onSoftInputChanged: ");
	}

	@Override
	public void onSpaceFreed() {
	}
}
