/*
 * Builds a full-screen popup reading menu over an FBReader view and routes its controls to reader
 * actions. The constructor inflates the layout and wires the listeners once. Each show() refreshes
 * the page slider from the current page position, clears the radio choice and hides every
 * sub-panel before showing the popup. Radio choices reveal one panel each. Clicks dismiss the
 * menu, toggle the favorite flag through EpubDetailPresenter, open a ShareWindow or
 * TalkCountDialog, or switch colour profiles. The presenter reports back through onDetailLoaded
 * and onOperResult, which keep the book field and the favorite icon in step.
 */
package app.bookmenu;

import app.core.LoginGuard;
import app.databinding.FilterPanelBinding;
import app.share.ShareWindow;
import app.ui.book.EpubDetailPresenter;
import app.work2.TalkCountDialog;

import util.ToastUtils;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.RadioGroup;

import android.databinding.DataBindingUtil;

import com.vellano.vellano.R;
import com.vellano.vellano.ui.book.model.BookModel;

import org.geometerplus.fbreader.fbreader.FBReaderApp;
import org.geometerplus.zlibrary.core.application.ZLApplication;
import org.geometerplus.zlibrary.core.options.ZLIntegerRangeOption;
import org.geometerplus.zlibrary.text.view.ZLTextView;

/**
 * Serves as its own click, radio-change and presenter listener, so every control callback lands in
 * this one object.
 */
public class BookMenuDialog implements View.OnClickListener,
        RadioGroup.OnCheckedChangeListener,
        EpubDetailPresenter.DetailListener {
    public static final String TAG = "BookMenuDialog";

    public Activity activity;
    public FBReaderApp app;
    /**
     * Created together with binding in initView; later methods such as dismiss() assume it is
     * non-null.
     */
    public PopupWindow popup;
    public FilterPanelBinding binding;

    // 字体尺寸范围（UI 上的 56/44）
    public static final int MAX_FONT_SIZE = 56;
    /**
     * Lower clamp bound; updateFontSizeUi raises a smaller stored size to 44 for display only and
     * does not write it back.
     */
    public static final int MIN_FONT_SIZE = 44;

    /**
     * Null until onDetailLoaded delivers a model; click handlers fall back to bookId while it is
     * null.
     */
    public BookModel book;
    public String bookId;
    /**
     * Built with this object as its listener, so its results arrive in onDetailLoaded and
     * onOperResult.
     */
    public EpubDetailPresenter favoritePresenter;

    /**
     * Created lazily on first use and then reused.
     */
    public ShareWindow downloader;
    public TalkCountDialog actionDialog;

    /**
     * Inflates the popup before returning, so binding and popup are ready as soon as the object
     * exists.
     */
    public BookMenuDialog(Activity activity, FBReaderApp fbreader, String bookId) {
        this.activity = activity;
        this.app = fbreader;
        this.bookId = bookId;
        this.favoritePresenter = new EpubDetailPresenter(activity, this);
        initView();
    }


    /**
     * Builds the binding and popup only when either is missing, so calling it again after setup
     * does nothing.
     */
    private void initView() {
        if (popup == null || binding == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(activity),
                    R.layout.layout_book_reader_menu, null, false);
            popup = new PopupWindow(binding.getRoot(),
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            // Focusable plus outside-touchable lets an outside touch or the back key close the
            // popup; disabled clipping lets it extend beyond the screen bounds.
            popup.setFocusable(true);
            popup.setOutsideTouchable(true);
            popup.setClippingEnabled(false);
            // The attached listener's onDismiss is empty, so closing the popup runs no extra code.
            popup.setOnDismissListener(new MenuDismissListener(this));

            // Must run after inflation, because it dereferences every view in binding.
            bindListeners();
        }
    }

    /**
     * 注册所有控件监听器
     */
    private void bindListeners() {
        binding.closeButton.setOnClickListener(this);
        binding.playButton.setOnClickListener(this);
        binding.pauseButton.setOnClickListener(this);
        binding.overlay.setOnClickListener(this);
        binding.submitButton.setOnClickListener(this);
        binding.optionGroup.setOnCheckedChangeListener(this);
        binding.leftIcon.setOnClickListener(this);
        binding.rightIcon.setOnClickListener(this);
        binding.shareIcon.setOnClickListener(this);
        // The page slider works on zero-based progress; its listener shows the page number and
        // jumps to that page.
        binding.progressBar.setOnSeekBarChangeListener(new FontSizeSeekListener(this));
        // 显式设置范围字号
        binding.priceRange.setRange(MIN_FONT_SIZE, MAX_FONT_SIZE);
        // The range listener acts only on touch-up, so dragging does not re-layout the text until
        // the thumb is released.
        binding.priceRange.setOnRangeChangedListener(new FontSizeRangeListener(this));
    }

    /**
     * Each call resets the menu to its base state, and the popup is shown only if it is not
     * already visible.
     */
    public void show() {
        if (popup == null) initView();

        // Done before showing, so the slider reflects the page the reader is on now.
        updateProgress();

        // clearCheck can call onCheckedChanged with -1, which hides the panels and matches no
        // case.
        binding.optionGroup.clearCheck();
        hideAllGroups();

        if (!popup.isShowing()) {
            // Anchored below the view R.id.dl; at MATCH_PARENT size it covers the rest of the
            // screen.
            popup.showAsDropDown(activity.findViewById(R.id.dl));
        }
    }

    /**
     * Maps the reader's one-based position onto the zero-based slider. For example, Current 5 of
     * Total 20 gives max 19, progress 4 and the text 5/20. Widgets are touched only when max or
     * progress differs.
     */
    private void updateProgress() {
        ZLTextView.PagePosition pos = app.getTextView().pagePosition();

        if (binding.progressBar.getMax() != pos.Total - 1
                || binding.progressBar.getProgress() != pos.Current - 1) {

            binding.progressBar.setMax(pos.Total - 1);
            binding.progressBar.setProgress(pos.Current - 1);
            binding.subtitleText.setText(formatPage(pos.Current, pos.Total));
        }
    }

    /**
     * Package-private so the page slider listener shows the same current/total format.
     */
    String formatPage(int current, int total) {
        return current + "/" + total;
    }

    /**
     * Shows nothing while book is still null, even though the ShareWindow has already been
     * created.
     */
    private void downloadBook() {
        if (downloader == null) {
            downloader = new ShareWindow(activity);
        }
        if (book != null) {
            downloader.setShareText("epub", book.getId());
            downloader.show();
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Hiding all three panels first keeps at most one visible, and an unknown id leaves all of
        // them hidden.
        hideAllGroups();
        switch (checkedId) {
            case R.id.id_7f0903c6:
                setFirstGroupVisible(true);
                break;
            case R.id.id_7f0903c1:
                setSecondGroupVisible(true);
                break;
            case R.id.id_7f0903c0:
                // This choice also reloads the size shown on the range bar before revealing its
                // panel.
                updateFontSizeUi(true);
                break;
        }
    }

    private void hideAllGroups() {
        binding.leftPanel.setVisibility(View.GONE);
        binding.topBar.setVisibility(View.GONE);
        binding.rightPanel.setVisibility(View.GONE);
    }

    private void setFirstGroupVisible(boolean show) {
        binding.leftPanel.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    private void setSecondGroupVisible(boolean show) {
        binding.topBar.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Clamps the base style's font size to 44..56 for display: a stored 60 shows as 56, and a
     * stored 30 shows as 44. The option itself keeps its value.
     */
    private void updateFontSizeUi(boolean show) {
       int fontSize=  app.ViewOptions.getTextStyleCollection().getBaseStyle().FontSizeOption.getValue();

        if (fontSize<MIN_FONT_SIZE){
            fontSize = MIN_FONT_SIZE;
        }else if (fontSize>MAX_FONT_SIZE){
            fontSize = MAX_FONT_SIZE;
        }
        int size=fontSize;
        binding.priceRange.setProgress( size);
        binding.captionText.setText(String.valueOf(size));
        binding.rightPanel.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Dismisses and then runs on into the next label's break, so it ends just like that
            // case.
            case R.id.id_7f090280:
                dismiss();
            case R.id.id_7f09018e:
                break;
            // Toggling the favorite requires login; without it the menu just closes. The requested
            // state is the opposite of the current flag, and it is applied locally only when
            // onOperResult reports success.
            case R.id.id_7f0901f0:
                if (LoginGuard.checkLogin()) {
                    if (book != null) {
                        favoritePresenter.updateEnable(book.getId(),!book.isCollected());
                    } else {
                        // When details are missing, a toast appears and a load starts, so a later
                        // tap can act on the loaded book.
                        ToastUtils.show("未获取到书籍信息，请重试");
                        favoritePresenter.loadDetail(bookId);
                    }
                }else {
                    dismiss();
                }
                break;
            case R.id.id_7f0901f1:
                //查看书籍的研讨
                dismiss();
                // The dialog is built once with the first id; later taps pass the current id,
                // either the loaded book's id or bookId, to show().
                if (actionDialog==null){
                    actionDialog = new TalkCountDialog(activity,book!=null?book.getId():bookId,false);
                }
                actionDialog.show(book!=null?book.getId():bookId,false);
                break;
            case R.id.id_7f0900e3:
                dismiss();
                downloadBook();
                break;
            case R.id.id_7f0900fc:
                dismiss();
                // Runs the cancelMenu action only when a ZLApplication instance exists.
                ZLApplication testAction = ZLApplication.Instance();
                if (testAction != null) {
                    testAction.runAction("cancelMenu");
                }
                break;
            case R.id.id_7f09025e:
                // These two cases close the menu and then switch to the light or the dark colour
                // profile.
                dismiss();
                setNightMode(false);
                break;
            case R.id.id_7f09025f:
                dismiss();
                setNightMode(true);
                break;
            default:
                break;
        }
    }

    /**
     * Writes the size into the base style option, clears the cached text layout and repaints. The
     * caption shows the value read back from the option, not the argument.
     */
    void setFontSize(int fontSize) {
        ZLIntegerRangeOption fontOption = app.ViewOptions.getTextStyleCollection().getBaseStyle().FontSizeOption;
        fontOption.setValue(fontSize);
        // Cached layout is dropped before the repaint so pages are measured again at the new size.
        app.clearTextCaches();
        app.getViewWidget().repaint();
        binding.captionText.setText(String.valueOf(fontOption.getValue()));
    }

    public void dismiss() {
        // Does nothing if the popup is already closed.
        if (popup.isShowing()) {
            popup.dismiss();
        }
    }

    private void setNightMode(boolean isNightMode) {
        if (isNightMode) {
            app.ViewOptions.ColorProfileName.setValue("defaultDark");

        } else {
            app.ViewOptions.ColorProfileName.setValue("defaultLight");
        }

        // The reset before the repaint makes the widget drop pages drawn with the old profile.
        app.getViewWidget().reset();
        app.getViewWidget().repaint();
    }

    /**
     * Animates the activity window alpha from 0.6 to 1 over 200 ms. Each frame is written through
     * the window's own LayoutParams by WindowDimInListener.
     */
    public void fadeInWindow(Activity activity) {
        ValueAnimator mAlphaAnimator = ValueAnimator.ofFloat(0.6f, 1f);
        mAlphaAnimator.setDuration(200);
        mAlphaAnimator.start();
        Window window = activity.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        mAlphaAnimator.addUpdateListener(new WindowDimInListener(this,params, window));

    }

    /**
     * Mirror of fadeInWindow, taking the window alpha from 1 down to 0.6 over 200 ms through
     * WindowDimOutListener.
     */
    public void fadeOutWindow(Activity activity) {
        ValueAnimator mAlphaAnimator = ValueAnimator.ofFloat(1f, 0.6f);
        mAlphaAnimator.setDuration(200);
        mAlphaAnimator.start();
        Window window = activity.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        mAlphaAnimator.addUpdateListener(new WindowDimOutListener(this, params, window));
    }

    @Override
    public void onOperResult(boolean result) {
        if(result) {
            if (book != null) {
                book.setCollected(!book.isCollected());
                binding.setChecked(book.isCollected());
                binding.playButton.setImageResource(book.isCollected() ? R.drawable.ic_fav_yes : R.drawable.ic_fav_no);
            }
        }
    }

    @Override
    public void onDetailLoaded(BookModel model) {
        this.book = model;
        if (book != null) {
            binding.titleText.setText(book.getTitle());
            binding.setChecked(book.isCollected());
            binding.playButton.setImageResource(book.isCollected() ? R.drawable.ic_fav_yes : R.drawable.ic_fav_no);
        }
    }
}
