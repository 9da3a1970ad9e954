/*
 * Shows the signed-in user's star-coin balance above a paged coin log list. onCreate binds the
 * layout and fills the header from UserSession. It then wires the RecyclerView with its load-more
 * listener and has CoinLogPresenter fetch the first page. Later pages are requested through
 * onLoadMore, and every result arrives in onCoinLogLoaded, which replaces or appends adapter rows,
 * turns load-more on or off and toggles the empty view. The activity adds itself as a UserSession
 * listener in onCreate and removes itself in onDestroy, so balance changes reach the header
 * between those two calls.
 */
package com.vellano.vellano.ui.mine;

import app.ui.adapter2.CoinLogAdapter;
import app.core.UserSession;
import app.databinding.StarListBinding6;
import app.mine.listeners.CoinLogClickListener;
import app.listview.EmptyView;
import app.mine.CoinLogPresenter;
import app.mine.ContactClickListener;
import app.recycler.ListDividerDecoration;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.vellano.vellano.R;
import com.vellano.vellano.common.UrlConstant;
import com.vellano.vellano.ui.base.BaseActivity;
import com.vellano.vellano.ui.mine.model.CoinLogBean;
import com.vellano.vellano.ui.web.WebActivity;
import com.vellano.vellano.widget.recyclerview.StarRecyclerview;

import android.databinding.DataBindingUtil;

//星币日志页面
public class CoinLogActivity extends BaseActivity implements StarRecyclerview.OnLoadMoreListener,
        CoinLogPresenter.CoinLogCallback, UserSession.SessionListener, View.OnClickListener {

    /**
     * Built in initView from the root view; onCoinLogLoaded shows or hides it by the adapter's
     * total item count.
     */
    public EmptyView emptyViewHelper;
    public CoinLogPresenter coinLogPresenter;
    public CoinLogAdapter coinLogAdapter;
    public StarListBinding6 binding;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding is assigned first because initView, initPresenter and every callback read views
        // from it.
        binding = (StarListBinding6) DataBindingUtil.setContentView(this, R.layout.activity_coin_log);
        showStateView();
        addImageAction(getResources().getDrawable(2131231304),
                new CoinLogClickListener(this));
        initView();
        // initView runs before initPresenter because the presenter's callback uses coinLogAdapter
        // and emptyViewHelper, which initView creates.
        initPresenter();
        UserSession.getInstance().addListener(this);
    }

    private void initPresenter() {
        new ContactClickListener(this, binding.includedToolbar);
        coinLogPresenter = new CoinLogPresenter(context, this);
        //load first page
        coinLogPresenter.loadPage();
    }

    private void initView() {
        // The header is filled only when a user is cached; with no user, the title text and
        // subtitle visibility keep their layout defaults.
        if (UserSession.getInstance().getUser() != null) {
            binding.titleText.setText(UserSession.getInstance().getUser().getStarCoin());
            // The subtitle is the withdraw entry, and onClick opens the withdraw page from it, so
            // that page is reachable only for users with withdraw permission.
            if (UserSession.getInstance().getUser().isWithdrawCashPermission()) {
                binding.subtitleText.setVisibility(View.VISIBLE);
            } else {
                binding.subtitleText.setVisibility(View.GONE);
            }
        }
        emptyViewHelper = new EmptyView(binding.getRoot());
        binding.subtitleText.setOnClickListener(this);
        coinLogAdapter = new CoinLogAdapter(context);
        binding.recyclerView.setAdapter(coinLogAdapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        //separator
        binding.recyclerView.addItemDecoration(new ListDividerDecoration(context, LinearLayoutManager.VERTICAL,
                1, getResources().getColor(2131099788)));
        //custom loadmore notifier
        binding.recyclerView.setOnLoadMoreListener(this);
    }

    @Override
    public void onLoadMore() {
        coinLogPresenter.loadPage();
    }

    //user loginout startcoin refresh
    @Override
    public void onSessionChanged() {
        // Only the balance text is refreshed here; the subtitle's visibility stays as initView set
        // it.
        if (UserSession.getInstance().getUser() != null) {
            binding.titleText.setText(UserSession.getInstance().getUser().getStarCoin());
        }
    }

    @Override
    public void onClick(View view) {
        // Only the subtitle is handled; clicks on other views do nothing.
        if (view == binding.subtitleText) {
            //goto withdraw page
            Intent intent = new Intent(context, WebActivity.class);
            // The full URL is URL_BASE_H5 followed by the same route that is passed separately as
            // the page extra.
            intent.putExtra("JUMP_WEB_VIEW_URL", UrlConstant.URL_BASE_H5 + "/#/withdraw");
            intent.putExtra("JUMP_WEB_VIEW_PAGE", "/#/withdraw");
            intent.putExtra("JUMP_WEB_VIEW_TITLE", context.getString(2131756051));
            startActivity(intent);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the listener added in onCreate, so onSessionChanged stops touching this
        // activity's views.
        UserSession.getInstance().removeListener(this);
    }

    /**
     * 加载数据
     */
    @Override
    public void onCoinLogLoaded(CoinLogBean coinLogBean) {
        if (coinLogBean != null) {
            if (coinLogBean.getContent() != null) {
                // A page whose getSize() is 1 replaces all rows; any other value appends. For
                // example, getSize() 1 with 20 rows shows just those 20, while getSize() 2 adds 20
                // below the existing rows.
                if (coinLogBean.getSize() == 1) {
                    coinLogAdapter.replaceItems(coinLogBean.getContent());
                } else {
                    coinLogAdapter.appendItems(coinLogBean.getContent());
                }
                // Load-more stays on only while getNumber() is below getTotalPage(). For example,
                // number 2 of totalPage 3 keeps it on, and number 3 of 3 turns it off.
                if (coinLogBean.getNumber() >= coinLogBean.getTotalPage()) {
                    binding.recyclerView.setLoadMoreEnabled(false);
                } else {
                    binding.recyclerView.setLoadMoreEnabled(true);
                }
            } else {
                // A result without content, like a null result below, turns load-more off, so
                // scrolling requests no more pages.
                binding.recyclerView.setLoadMoreEnabled(false);
            }
        } else {
            binding.recyclerView.setLoadMoreEnabled(false);
        }

        // The empty state depends on the adapter's total rows, not this page, so an empty later
        // page leaves earlier rows on screen.
        if (coinLogAdapter.getItemCount() > 0) {
            emptyViewHelper.hide();
        } else {
            emptyViewHelper.showMessage(2131231043, "暂无相关内容");
        }
    }
}
