/*
 * Lists purchasable gold goods in a three-column grid and shows the user's star bean balance.
 * onCreate registers for session changes, fills in the balance, sets up the grid, and asks
 * TopUpPresenter to load the goods, which arrive in onGoodsLoaded. Item clicks go to
 * RechargeItemClickListener. When an activity started with REQUEST_PAY returns,
 * UserSession.refreshIm is called whatever the result code, and the session listener is removed in
 * onDestroy.
 */
package com.vellano.vellano.ui.mine;

import com.vellano.vellano.R;

import app.core.UserSession;
import app.databinding.RecyclerPageBinding3;
import app.mine.listeners.RechargeItemClickListener;
import app.mine.ContactClickListener;
import app.mine.GoldGoodsAdapter;
import app.mine.TopUpPresenter;
import app.recycler.GridSpacingDecoration;
import app.net.DensityUtils;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;

import com.vellano.vellano.ui.base.BaseActivity;
import com.vellano.vellano.ui.mine.model.GoldGoodsItem;

import android.databinding.DataBindingUtil;

import java.util.List;

import android.support.annotation.Nullable;

public class RechargeActivity extends BaseActivity implements
        TopUpPresenter.OnGoodsLoadedListener, UserSession.SessionListener {

    public static final String EXTRA_PAY_METHOD = "pay_method";
    public static final String EXTRA_ORDER_ID = "order_id";
    /**
     * Request code that onActivityResult matches to trigger the session refresh.
     */
    public static final int REQUEST_PAY = 10002;

    public TopUpPresenter rechargePresenter;
    public GoldGoodsAdapter goodsAdapter;
    public RecyclerPageBinding3 binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (RecyclerPageBinding3) DataBindingUtil.setContentView(this, R.layout.activity_recharge);
        showStateView();
        UserSession.getInstance().addListener(this);
        if (UserSession.getInstance().getUser() != null) {
            binding.emptyText.setText(UserSession.getInstance().getUser().getStarBean());
        }
        new ContactClickListener(this, binding.toolbar);
        goodsAdapter = new GoldGoodsAdapter(context);
        GridLayoutManager layoutManager = new GridLayoutManager(context, 3);
        binding.recyclerView.setLayoutManager(layoutManager);
        // The decoration's span count of 3 matches the GridLayoutManager, and its 10 dp spacing is
        // converted to pixels.
        binding.recyclerView.addItemDecoration(new GridSpacingDecoration(3, (int) DensityUtils.dpToPx(context, 10), true));
        binding.recyclerView.setAdapter(goodsAdapter);
        rechargePresenter = new TopUpPresenter(context, this);
        rechargePresenter.loadGoods();
        goodsAdapter.setItemClickListener(new RechargeItemClickListener(this));
    }

    @Override
    public void onGoodsLoaded(List<GoldGoodsItem> data) {
        // A null list leaves the current items unchanged.
        if (data == null) {
            return;
        }
        goodsAdapter.setItems(data);
    }

    //user loginout
    @Override
    public void onSessionChanged() {
        // Skips the update once the activity is destroyed, so the binding's views are not touched
        // after that.
        if (isDestroyed()) {
            return;
        }
        if (UserSession.getInstance().getUser() != null) {
            binding.emptyText.setText(UserSession.getInstance().getUser().getStarBean());

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        UserSession.getInstance().removeListener(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_PAY) {
            // The refresh runs for any result code, including a cancelled payment.
            UserSession.getInstance(this).refreshIm();
        }
    }
}
