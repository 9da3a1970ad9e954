/*
 * Bottom popup that shows a grid of purchasable goods, loaded through TopUpPresenter, for a given
 * target id. The constructor builds the views, then the PopupWindow around them, then the
 * presenter, which fills the adapter via onGoodsLoaded. showPopup records the target and dims the
 * activity window. GoldGoodsClickListener reads the target, adapter and presenter through the
 * static getters to open the pay dialog.
 */
package app.timeline;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import app.databinding.ImageRecyclerBinding;
import app.feed.GoldGoodsAdapter;
import app.mine.TopUpPresenter;
import app.net.DensityUtils;
import app.recycler.GridSpacingDecoration;
import app.util3.PopupUtils;

import com.vellano.vellano.R;
import com.vellano.vellano.ui.mine.model.GoldGoodsItem;
import com.vellano.vellano.widget.recyclerview.NoScrollGridLayoutManager;

import java.util.List;

public class GoldGoodsPopup implements View.OnClickListener, TopUpPresenter.OnGoodsLoadedListener {
    public Activity activity;
    public ImageRecyclerBinding binding;
    public PopupWindow popupWindow;
    public GoldGoodsAdapter adapter;

    public TopUpPresenter presenter;

    private static final int TYPE_GOLD_GOODS = 3;
    public String targetId;

    public GoldGoodsPopup(Activity activity) {
        this.activity = activity;

        // Order matters: initPopup sets the binding's root as content, and initPresenter starts a
        // load whose result goes into the adapter made here.
        initViews();

        initPopup();

        initPresenter();
    }

    public static GoldGoodsAdapter getAdapter(GoldGoodsPopup popup) {
        return popup.adapter;
    }

    public static String getTargetId(GoldGoodsPopup popup) {
        return popup.targetId;
    }

    public static TopUpPresenter getPresenter(GoldGoodsPopup popup) {
        return popup.presenter;
    }

    private void initPresenter() {
        presenter = new TopUpPresenter(activity, this);

        loadGoldGoods();
    }

    private void initPopup() {
        popupWindow = new PopupWindow(activity);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(2130772009);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.setContentView(binding.getRoot());
        // The dismiss listener restores the window alpha that showPopup lowers to 0.7.
        popupWindow.setOnDismissListener(() -> PopupUtils.resetWindowAlpha(activity));
    }

    private void initViews() {
        binding = (ImageRecyclerBinding) android.databinding.DataBindingUtil.inflate(LayoutInflater.from(activity),
                R.layout.layout_answer_gift_dialog, null, false);

        binding.recyclerView.setLayoutManager(new NoScrollGridLayoutManager(activity, 3));
        // Spacing is 15dp converted to pixels for this device.
        binding.recyclerView.addItemDecoration(new GridSpacingDecoration(3,
                (int) DensityUtils.dpToPx(activity, 15), true));

        adapter = new GoldGoodsAdapter(activity);
        binding.recyclerView.setAdapter(adapter);
        adapter.setItemClickListener(new GoldGoodsClickListener(this));

        binding.imageView.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if(view.getId() == R.id.id_7f090129) {
            dismissPopup();
        }
    }

    private void loadGoldGoods() {
        presenter.loadGoodsByType(TYPE_GOLD_GOODS);
    }

    public void showPopup(String tid) {
        // The target is replaced even when the popup is already showing, so a later item tap uses
        // the newest id.
        this.targetId = tid;

        if(!popupWindow.isShowing()) {
            popupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
            lp.alpha = 0.7f;
            activity.getWindow().setAttributes(lp);

            // An empty adapter means no goods have arrived yet, e.g. the constructor's load
            // returned null, so another load starts on each show until goods arrive.
            if(adapter.getItemCount() == 0) {
                loadGoldGoods();
            }
        }
    }

    public void dismissPopup() {
        if(popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    @Override
    public void onGoodsLoaded(List<GoldGoodsItem> result) {
        // A null list is ignored, leaving any goods already shown in place.
        if(result == null) {
            return;
        } else {
            adapter.setGoods(result);
        }
    }
}
