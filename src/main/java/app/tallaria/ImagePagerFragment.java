/*
 * Shows a swipeable full-screen gallery of local image paths or http URLs passed in through
 * fragment arguments, starting at a given index. onCreate copies the list and index out of the
 * arguments. onCreateView then binds the pager to ImagePagerAdapter, which builds each page:
 * remote images are first fetched by Glide as a file and handed to ImageLoadTarget, while local
 * ones go through bindImage to loadImage. loadImage plays GIFs in a plain ImageView and shows
 * other images in a SubsamplingScaleImageView with tap detection attached. A context menu entry
 * saves the current page's bitmap to public Pictures storage.
 */
package app.tallaria;

import app.databinding.PinchImageBinding;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PointF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.ContextMenu;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.vellano.vellano.R;
import com.vellano.vellano.widget.gallery.PinchImageView;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.ImageViewState;

import android.support.v4.view.PagerAdapter;

import app.base.BaseFragment;
import app.net.DrawableUtils;
import app.image3.ImageManager;

import android.databinding.DataBindingUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class ImagePagerFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Bundle keys written by newInstance and read back in onCreate.
     */
    public static final String KEY_LIST = "list";
    public static final String KEY_POSITION = "position";
    public static final String KEY_LOCAL = "local";

    /**
     * Paths or URLs shown by the pager, filled once in onCreate; stays empty when the arguments
     * carry no list.
     */
    public List<String> imagePaths = new ArrayList<>();

    public PinchImageBinding binding;

    public boolean dismissed = false;

    /**
     * Pool of PinchImageViews that PinchPagerAdapter.destroyItem fills and its instantiateItem
     * drains, so swiping reuses views instead of creating one per page.
     */
    public final LinkedList<PinchImageView> recycledViews = new LinkedList();

    public OnImageClickListener clickListener;

    public interface OnImageClickListener {
        void onImageTapped();
    }

    /**
     * Wraps one URL in a list and opens it at index 0.
     */
    public static ImagePagerFragment newSingleInstance(String url) {
        List<String> list = new ArrayList<>();
        list.add(url);
        return ImagePagerFragment.newInstance(list, 0);
    }

    public static ImagePagerFragment newInstance(List<String> paths, int position) {

        Bundle arguments = new Bundle();
        // The cast requires a Serializable List implementation such as ArrayList; any other type
        // throws ClassCastException here.
        arguments.putSerializable(KEY_LIST, (Serializable) paths);
        arguments.putInt(KEY_POSITION, position);

        ImagePagerFragment fragment = new ImagePagerFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    public void setClickListener(OnImageClickListener listener) {
        clickListener = listener;
    }

    /**
     * Index of the page to open, taken from the arguments; onCreateView applies it to the pager
     * and the counter.
     */
    public int position = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            List<String> tempList = (List<String>) arguments.getSerializable(KEY_LIST);
            // A null or empty list leaves imagePaths empty instead of throwing.
            if (null != tempList && tempList.size() > 0) {
                imagePaths.addAll(tempList);
            }

            position = arguments.getInt(KEY_POSITION, 0);
        }
    }


    private void finishActivity() {

        // Does nothing when the fragment is detached or has no window; otherwise forces the window
        // out of full-screen before finishing the activity.
        if (getActivity() != null && getActivity().getWindow() != null) {
            getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
            getActivity().finish();
        }
    }

    /**
     * Static bridges that let code outside the fragment reach the private finishActivity, the
     * binding and the path list.
     */
    public static void finishFrom(ImagePagerFragment fragment) {
        fragment.finishActivity();
    }

    public static PinchImageBinding getBinding(ImagePagerFragment fragment) {
        return fragment.binding;
    }

    public static List<String> getImagePaths(ImagePagerFragment fragment) {
        return fragment.imagePaths;
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        // Group 1, item id 1000; onContextItemSelected matches the same id.
        menu.add(1, 1000, 0, getActivity().getString(R.string.download_pic));
        super.onCreateContextMenu(menu, v, menuInfo);
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case 1000://保存图片
                saveCurrentImage();
                break;
        }
        return super.onContextItemSelected(item);
    }

    private void saveCurrentImage() {
          // Walks the pager's attached children and picks the one whose tag_url tag equals the
          // current item index; the tag is unboxed to int, so it must hold an Integer. Only a
          // BitmapDrawable is saved, and any other drawable is skipped.
          for (int i = 0; i < binding.pinchImageViewPager.getChildCount(); i++) {
            ImageView imageView = (ImageView) binding.pinchImageViewPager.getChildAt(i);

            if ((int) imageView.getTag(R.id.tag_url) == binding.pinchImageViewPager.getCurrentItem()) {
                Drawable drawable = imageView.getDrawable();
                if (drawable != null && drawable instanceof BitmapDrawable) {
                    BitmapDrawable bd = (BitmapDrawable) drawable;
                    Bitmap bitmap = bd.getBitmap();
                    saveBitmap(bitmap);
                }
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.layout_imagegallery,
                container, false);

        binding.pinchImageViewPager.setAdapter(new ImagePagerAdapter(imagePaths));
        binding.pinchImageViewPager.setCurrentItem(position);
        // The counter is 1-based: position 2 with 5 paths shows "3/5".
        binding.titleText.setText((position + 1) + "/" + imagePaths.size());
        // With one image or none the counter is hidden but keeps its layout space.
        if (imagePaths.size() <= 1) {
            binding.titleText.setVisibility(View.INVISIBLE);
        }
        binding.pinchImageViewPager.setOnPageChangeListener(new ImagePageListener(this));
        return binding.getRoot();
    }

    @Override
    public void onClick(View v) {

        // The tap is forwarded only when a listener was set through setClickListener.
        if (null != clickListener) {
            clickListener.onImageTapped();
        }

    }


    /**
     * Each page is a freshly inflated layout, added to the container on instantiate and removed on
     * destroy, with no reuse between pages.
     */
    class ImagePagerAdapter extends PagerAdapter {
        public final ImagePagerFragment fragment = ImagePagerFragment.this;
        public List<String> images;

        public ImagePagerAdapter(List<String> images) {
            this.images = images;
        }

        @Override
        public int getCount() {
            // A null list counts as zero pages.
            return images == null ? 0 : images.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            return view == o;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = createPageView(position);
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        private View createPageView(int position) {
            View contentView = View.inflate(
                    context, R.layout.pager_item_photo, null);
            ImageView thumbView = contentView.findViewById(R.id.thumb);
            // This tag holds the path string, while the large view's tag_url holds the page index.
            thumbView.setTag(R.id.tag_url, images.get(position));
            thumbView.setVisibility(View.VISIBLE);

            String img = images.get(position);

            // Remote URLs get a query suffix for the full image, and the thumbnail is loaded
            // through ImageManager with a separate suffix on the unmodified URL.
            if (img.startsWith("http")) {
                img = img + "?imageView2/0/h/1080/interlace/1";

                ImageManager.getInstance().load(context, images.get(position) + "?imageView2/0/w/100", thumbView);
            }

            ImageView loadingView = contentView.findViewById(R.id.loading);
            final SubsamplingScaleImageView largeImageView = contentView.findViewById(R.id.large);

            // img still starts with "http" after the suffix is appended, so this check matches the
            // one above.
            if (img.startsWith("http")) {
                // Glide downloads the file and hands it to ImageLoadTarget together with the page
                // views and index.
                Glide.with(context)
                        .asFile()
                        .load(img)
                        .into(new ImageLoadTarget(this, largeImageView, loadingView, thumbView, position));

            } else {
                // Local paths skip the download and are bound directly.
                bindImage(ImagePagerFragment.this, img, largeImageView, loadingView, thumbView, position);
            }

            contentView.setOnClickListener(new OwnerClickListener(this));
            return contentView;
        }

    }

    /**
     * Static entry point so code outside the fragment can reach the private loadImage; gifView and
     * hiddenView receive the loading and thumbnail views from createPageView.
     */
    public static void bindImage(ImagePagerFragment frag, String path, SubsamplingScaleImageView view,
                                 ImageView gifView, ImageView hiddenView, int position) {
        frag.loadImage(path, view, gifView, hiddenView, position);
    }

    private void loadImage(String path, SubsamplingScaleImageView view, ImageView gifView, ImageView hiddenView, final int position) {

        BitmapFactory.Options options = new BitmapFactory.Options();
        // Decodes only the header, filling in dimensions and MIME type without allocating pixels.
        // For an unreadable file outMimeType stays null and the width and height are -1, which
        // sends it down the still-image branch.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int imageWidth = options.outWidth;
        int imageHeight = options.outHeight;
        String imageType = options.outMimeType;
        Log.i(tag, "onResourceReady: " + imageType);
        // GIFs are played by Glide in the ImageView with all disk caching on and no crossfade, and
        // the scale view is hidden.
        if (imageType != null && imageType.contains("gif")) {
            gifView.setVisibility(View.VISIBLE);
            view.setVisibility(View.INVISIBLE);
            Glide.with(context)
                    .asGif()
                    .load(path)
                    .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).dontAnimate())
                    .into(gifView);
        } else {
            gifView.setVisibility(View.INVISIBLE);
            view.setVisibility(View.VISIBLE);
            displayImage(view, path, imageWidth, imageHeight, position);
            setupGestures(view);
        }

        // The thumbnail is hidden in both branches once the real image is being set up.
        hiddenView.setVisibility(View.INVISIBLE);
    }

    private void setupGestures(SubsamplingScaleImageView view) {
        // Taps are detected by ImageTapGestureListener, which gets the fragment and the view;
        // GalleryTouchListener feeds it every touch on the view.
        GestureDetector tapDetector = new GestureDetector(context, new ImageTapGestureListener(this, view));
        view.setOnTouchListener(new GalleryTouchListener(this, tapDetector));
    }

    private void displayImage(SubsamplingScaleImageView view, String path, int imageWidth, int imageHeight, int position) {
        // xScale = width / imageWidth
        view.setTag(R.id.tag_url, position);
        // Custom minimum scale type with a 5x ceiling on zoom.
        view.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CUSTOM);
        view.setMaxScale(5.0f);


        final int screenWidth = getResources().getDisplayMetrics().widthPixels;
        final int screenHeight = getResources().getDisplayMetrics().heightPixels;

        ImageSource imageSource = ImageSource.uri(path);

        // Images taller than the screen open at a scale that fits their width to the screen, with
        // the center set to source (0,0) and no rotation; the float cast avoids integer division.
        // Example: a 720 x 3000 image on a 1080 x 1920 screen starts at 1080 / 720 = 1.5. Shorter
        // images use the view's default initial state.
        if (imageHeight > screenHeight) {
            view.setImage(imageSource,
                    new ImageViewState((float) screenWidth / imageWidth, new PointF(0, 0), 0));
        } else {
            view.setImage(imageSource);
        }

    }

    /**
     * Adapter built around PinchImageView pages that recycles views through recycledViews and
     * reads imagePaths and the binding directly.
     */
    private class PinchPagerAdapter extends PagerAdapter {

        public PinchPagerAdapter() {}

        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            // For the page that becomes current, reloads that page's image and registers it with
            // the pager as the main pinch view.
            PinchImageView pinchImageView = (PinchImageView) object;

            Glide
                    .with(pinchImageView.getContext())
                    .load(imagePaths.get(position))
                    .apply(new RequestOptions()
                            .dontAnimate()
                            .diskCacheStrategy(DiskCacheStrategy.ALL))
                    .into(pinchImageView);
            binding.pinchImageViewPager.setMainPinchImageView(pinchImageView);
        }

        @Override
        public int getCount() {
            return imagePaths.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            PinchImageView pinchImageView;

            // 图片缓存处理
            if (recycledViews.size() > 0) {
                pinchImageView = recycledViews.remove();
                pinchImageView.reset();
            } else {
                pinchImageView = new PinchImageView(getActivity());
            }

            // The fragment handles taps, forwarding them to clickListener, and builds the
            // save-image context menu for each page.
            pinchImageView.setOnClickListener(ImagePagerFragment.this);
            pinchImageView.setOnCreateContextMenuListener(ImagePagerFragment.this);

            // Page index tag, matched against the current item by saveCurrentImage.
            pinchImageView.setTag(R.id.tag_url, position);


            Glide
                    .with(pinchImageView.getContext())
                    .load(imagePaths.get(position))
                    .apply(new RequestOptions()
                            .dontAnimate()
                            .diskCacheStrategy(DiskCacheStrategy.ALL))
                    .into(pinchImageView);

            container.addView(pinchImageView);
            return pinchImageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            PinchImageView pinchImageView = (PinchImageView) object;
            container.removeView(pinchImageView);
            // The removed view goes back to the pool for the next instantiateItem.
            recycledViews.add(pinchImageView);
        }

    }

    /**
     * Writes a JPEG at quality 100, named by the current time in milliseconds, into the "dingtu"
     * folder under Pictures. A failed write is printed and skips the scan broadcast and the
     * toast.
     */
    public void saveBitmap(Bitmap bm) {

        File appDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsoluteFile(), "dingtu");

        // Missing folders are created before the write.
        if (!appDir.exists()) {
            appDir.mkdirs();
        }
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(appDir, fileName);
        FileOutputStream fos = null;
        // The finally block closes the stream on success and also on each early return from the
        // catch blocks.
        try {
            fos = new FileOutputStream(file);
            bm.compress(Bitmap.CompressFormat.JPEG, 100,
                    fos);
            fos.flush();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return;
        } catch (IOException e) {
            e.printStackTrace();
            return;
        } finally {
            if (null != fos) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // Asks the media scanner to index the new file so it appears in gallery apps.
        getActivity().sendBroadcast(new Intent(
                "android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(new File(file.getPath()))));

        // The save_pictures string is formatted with the folder's absolute path.
        Toast.makeText(getActivity(), getActivity().getString(R.string.save_pictures, appDir.getAbsolutePath()), Toast.LENGTH_SHORT).show();
    }
}
