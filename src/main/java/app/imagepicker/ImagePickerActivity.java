/*
 * Lets the user pick images from MediaStore on a screen built entirely in code. onCreate reads an
 * ImagePickerConfig from the intent, copies its preselected paths and loads every image path,
 * newest first. It then builds a title bar and a three-column grid. Taps toggle entries in the
 * selected list under the config's single-select or multi-select rules. The camera cell inserts a
 * MediaStore row, captures into it, adds the result and finishes at once. The done text and a
 * capture return the list with RESULT_OK; the back arrow finishes without setting a result.
 */
package app.imagepicker;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of the device's images, newest first, with a camera cell first when the config asks for
 * it. A tap selects an image (up to maxCount, or just one); "完成" returns the selected paths.
 */
public class ImagePickerActivity extends Activity {

    public static final String EXTRA_CONFIG = "config";
    public static final String EXTRA_RESULT = "select_result";
    public static final int REQUEST_CAMERA = 100;

    /**
     * Taken from EXTRA_CONFIG in onCreate and used at once, so that extra must be present.
     */
    public ImagePickerConfig config;
    /**
     * Paths in cursor order; when the camera cell is shown, grid position p maps to index p - 1.
     */
    public final List<String> images = new ArrayList<>();
    /**
     * A copy of config.selectedPaths, changed by taps and by a capture and returned as is in the
     * result.
     */
    public ArrayList<String> selected;
    public TextView doneView;
    public BaseAdapter adapter;
    /**
     * Row inserted by openCamera, kept so that onActivityResult can read its path or delete it.
     */
    public Uri cameraUri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        config = (ImagePickerConfig) getIntent().getSerializableExtra(EXTRA_CONFIG);
        selected = new ArrayList<>(config.selectedPaths);
        // Loaded before the grid is built, so the adapter's first count already includes every
        // image.
        loadImages();

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);

        LinearLayout titleBar = new LinearLayout(this);
        titleBar.setBackgroundColor(config.themeColor);
        titleBar.setGravity(Gravity.CENTER_VERTICAL);
        int padding = dp(12);
        titleBar.setPadding(padding, padding, padding, padding);
        TextView backView = new TextView(this);
        backView.setText("<");
        backView.setTextColor(config.backIconColor);
        backView.setTextSize(18);
        backView.setOnClickListener(v -> finish());
        titleBar.addView(backView);
        TextView titleView = new TextView(this);
        titleView.setText("选择图片");
        titleView.setTextColor(config.titleTextColor);
        titleView.setTextSize(18);
        titleView.setGravity(Gravity.CENTER);
        // Zero width with weight 1 lets the title fill the space between the back and done texts.
        titleBar.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        doneView = new TextView(this);
        doneView.setTextColor(config.titleTextColor);
        doneView.setTextSize(16);
        doneView.setOnClickListener(v -> finishWithResult());
        titleBar.addView(doneView);
        root.addView(titleBar);

        GridView grid = new GridView(this);
        grid.setNumColumns(3);
        grid.setHorizontalSpacing(dp(2));
        grid.setVerticalSpacing(dp(2));
        adapter = new ImageGridAdapter();
        grid.setAdapter(adapter);
        grid.setOnItemClickListener((parent, view, position, id) -> onCellClick(position));
        // Zero height with weight 1 makes the grid take all the space under the title bar.
        root.addView(grid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

        setContentView(root);
        // Sets the done text from the preselection; for example, two preselected paths and
        // maxCount 9 show 完成(2/9).
        updateDone();
    }

    private void loadImages() {
        // Asks only for the DATA column, sorted by DATE_ADDED descending; a null cursor leaves the
        // list empty.
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null,
                MediaStore.Images.Media.DATE_ADDED + " DESC");
        if (cursor != null) {
            while (cursor.moveToNext()) {
                images.add(cursor.getString(0));
            }
            cursor.close();
        }
    }

    private void onCellClick(int position) {
        // Position 0 is the camera cell only when showCamera is set; otherwise it is the newest
        // image.
        if (config.showCamera && position == 0) {
            openCamera();
            return;
        }
        // For example, with the camera cell shown, position 3 is images index 2.
        String path = images.get(config.showCamera ? position - 1 : position);
        // Tapping a selected path always removes it, even in single-select mode, which leaves the
        // list empty.
        if (selected.contains(path)) {
            selected.remove(path);
        } else if (!config.multiSelect) {
            selected.clear();
            selected.add(path);
        } else if (selected.size() < config.maxCount) {
            selected.add(path);
        }
        // The whole grid is redrawn so that the check marks match the list.
        adapter.notifyDataSetChanged();
        updateDone();
    }

    private void openCamera() {
        ContentValues values = new ContentValues();
        // The file is named after the current time in milliseconds.
        values.put(MediaStore.Images.Media.DISPLAY_NAME, System.currentTimeMillis() + ".jpg");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        if (config.savePath != null) {
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + config.savePath);
        }
        // The row exists before the capture so the camera app writes into it; a cancelled capture
        // deletes it again.
        cameraUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
        startActivityForResult(intent, REQUEST_CAMERA);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes, and results with no stored cameraUri, are ignored.
        if (requestCode != REQUEST_CAMERA || cameraUri == null) {
            return;
        }
        if (resultCode != RESULT_OK) {
            // Removes the empty row that openCamera inserted.
            getContentResolver().delete(cameraUri, null, null);
            return;
        }
        // Reads the new row's file path from the DATA column.
        Cursor cursor = getContentResolver().query(cameraUri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                // The new photo replaces the choice in single select, or is added only if fewer
                // than maxCount are already selected.
                if (!config.multiSelect) {
                    selected.clear();
                    selected.add(cursor.getString(0));
                } else if (selected.size() < config.maxCount) {
                    selected.add(cursor.getString(0));
                }
            }
            cursor.close();
        }
        // Always returns right after a capture, even when the list was full and the photo was not
        // added.
        finishWithResult();
    }

    private void updateDone() {
        // Multi select shows the count against maxCount; single select shows only the label.
        doneView.setText(config.multiSelect
                ? "完成(" + selected.size() + "/" + config.maxCount + ")" : "完成");
    }

    private void finishWithResult() {
        Intent data = new Intent();
        // Hands back the live selected list, and the activity finishes right after.
        data.putStringArrayListExtra(EXTRA_RESULT, selected);
        setResult(RESULT_OK, data);
        finish();
    }

    private int dp(int value) {
        // The cast truncates toward zero; for example, 12 dp at density 2.75 gives 33 px.
        return (int) (value * getResources().getDisplayMetrics().density);
    }

    private class ImageGridAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // One extra cell for the camera when showCamera is set.
            return images.size() + (config.showCamera ? 1 : 0);
        }

        @Override
        public Object getItem(int position) {
            // Items are identified by position only; taps are handled by onCellClick, not through
            // getItem.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Cell height is a third of the parent's width, which makes cells roughly square in
            // three columns.
            int size = parent.getWidth() / 3;
            FrameLayout cell = new FrameLayout(ImagePickerActivity.this);
            cell.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));
            if (config.showCamera && position == 0) {
                TextView camera = new TextView(ImagePickerActivity.this);
                camera.setText("拍照");
                camera.setGravity(Gravity.CENTER);
                camera.setBackgroundColor(Color.DKGRAY);
                camera.setTextColor(Color.WHITE);
                cell.addView(camera);
                return cell;
            }
            String path = images.get(config.showCamera ? position - 1 : position);
            ImageView image = new ImageView(ImagePickerActivity.this);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            cell.addView(image);
            // Loading goes through the config's loader, so the picker does no image decoding
            // itself.
            config.loader.displayImage(ImagePickerActivity.this, path, image);
            // The check mark appears only for paths in selected, which is why onCellClick redraws
            // the whole grid.
            if (selected.contains(path)) {
                TextView check = new TextView(ImagePickerActivity.this);
                check.setText("✓");
                check.setTextColor(Color.WHITE);
                check.setBackgroundColor(config.themeColor);
                check.setGravity(Gravity.CENTER);
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(dp(24), dp(24), Gravity.TOP | Gravity.END);
                cell.addView(check, params);
            }
            return cell;
        }
    }
}
