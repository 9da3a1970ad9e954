/*
 * Shows one paged message list whose type string comes from the fragment arguments. onCreateView
 * wires the adapter, the pull-to-refresh handler and the load-more listener, then asks
 * MessagePresenter for page 1. Results come back in onMessagesLoaded, which fills or extends the
 * adapter, advances pageNumber and updates the presenter's static UnReadMsgBean flag for this
 * type. Read callbacks arrive in onRead, which scrolls to the top and triggers a refresh.
 */
package app.mine.listeners;

import app.base.BaseFragment;
import app.core.SchemeManager;
import app.databinding.PullRecyclerBinding8;
import app.listview.EmptyView;
import app.mine.MessagePresenter;
import app.recycler.ListDividerDecoration;
import app.ui.adapter2.MessageAdapter;
import app.ui.adapter2.MessageListAdapter;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.vellano.vellano.R;
import com.vellano.vellano.ui.mine.SystemMessageActivity;
import com.vellano.vellano.ui.mine.model.MessageItemBean;
import com.vellano.vellano.ui.mine.model.UnReadMsgBean;
import com.vellano.vellano.widget.recyclerview.StarRecyclerview;

import android.databinding.DataBindingUtil;

public class MessageListFragment extends BaseFragment implements MessagePresenter.MessageCallback,
        MessageAdapter.MessageActionListener, View.OnClickListener, MessagePresenter.ReadCallback,
        StarRecyclerview.OnLoadMoreListener, MessageListAdapter.MessageListActionListener {
    /**
     * Argument key for the message type; newInstance sets it and onCreate reads it.
     */
    public static final String ARG_MESSAGE_TYPE = "param1";

    /**
     * Type string such as GIFT, SYSTEM or COMMENT. onCreateView and onResume call equals on it, so
     * the fragment must be created through newInstance with a non-null type.
     */
    public String messageType;

    public MessagePresenter presenter;

    public MessageListAdapter adapter;

    public PullRecyclerBinding8 binding;

    public EmptyView stateView;

    /**
     * Next page to request. onLoadMore sends it unchanged, and onMessagesLoaded adds one only when
     * the response reports another page.
     */
    public int pageNumber = 1;

    /**
     * True from onCreate until the first onResume, so the GIFT auto-refresh skips the resume that
     * follows view creation.
     */
    public boolean firstLoad;

    /**
     * The ignore button sets this and nothing here clears it, so every later onRead shows the
     * toast.
     */
    public boolean ignoreUnread = false;

    /**
     * These static accessors let helper classes such as ScrollToTopRunnable reach the fields.
     */
    public static PullRecyclerBinding8 getBinding(MessageListFragment fragment) {
        return fragment.binding;
    }

    public static int getPageNumber(MessageListFragment fragment) {
        return fragment.pageNumber;
    }

    public static String getMessageType(MessageListFragment fragment) {
        return fragment.messageType;
    }

    public static MessagePresenter getPresenter(MessageListFragment fragment) {
        return fragment.presenter;
    }

    public static int setPageNumber(MessageListFragment fragment, int pageNumber) {
        fragment.pageNumber = pageNumber;
        return pageNumber;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        firstLoad = true;

        if (getArguments() != null) {
            messageType = getArguments().getString(ARG_MESSAGE_TYPE);
        }


        // The presenter must exist before onCreateView, which needs it for the adapter and for the
        // first request.
        presenter = new MessagePresenter(getActivity());
        presenter.setMessageCallback(this);
    }

    private void setupPullToRefresh() {
        binding.refreshLayout.setPtrHandler(new NoticeRefreshHandler(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_msg_pager_new, container, false);

        setupPullToRefresh();
        // Only non-GIFT lists register this fragment as the read callback.
        if (!messageType.equals("GIFT")) {
            presenter.setReadCallback(this);
        }

        adapter = new MessageListAdapter(getActivity(), messageType);
        adapter.setListener(this);
        adapter.setRepository(presenter);

        stateView = new EmptyView(binding.getRoot());

        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.addItemDecoration(new ListDividerDecoration(context, 1, 1, getResources().getColor(R.color.line_bg)));
        binding.recyclerView.setOnLoadMoreListener(this);

        // The first request starts again from page 1 each time the view is created.
        pageNumber = 1;
        presenter.loadMessagesPage(messageType, pageNumber);

        // Only SYSTEM lists are marked read on opening; other types wait for the ignore button in
        // onClick.
        if (messageType.equals("SYSTEM")) {
            presenter.markTypeRead(messageType);
        }

        return binding.getRoot();
    }

    @Override
    public void onSecondaryClick(String link) {
        SchemeManager.getInstance().openForFragment(MessageListFragment.this, link);
    }

    @Override
    public void onItemClick(String link) {
        SchemeManager.getInstance().openForFragment(MessageListFragment.this, link);
    }

    @Override
    public void onResume() {
        super.onResume();
        // On every resume after the first, a GIFT list jumps back to the top and pulls fresh data.
        // The scroll is posted so that it runs after pending layout.
        if (!firstLoad && messageType.equals("GIFT")) {
            binding.recyclerView.post(new NoticeScrollToTop(this));
            binding.refreshLayout.autoRefresh();
        }
        firstLoad = false;
    }

    @Override
    public void onMessagesLoaded(MessageItemBean messageItemBean) {
        if (messageItemBean != null) {
            // pageNumber stays 1 until a response with more pages advances it, so this branch
            // treats the response as a fresh list. It ends the refresh spinner, clears the SYSTEM
            // arrival flag and empties the adapter.
            if (pageNumber == 1) {
                if (messageType.equals("SYSTEM") && MessagePresenter.getUnreadCache() != null) {
                    MessagePresenter.getUnreadCache().setSysMsgArrival(false);
                }
                binding.refreshLayout.refreshComplete();
                adapter.clearItems();
            }

            // Example: page 1 with hasNext true moves pageNumber to 2, so the next onLoadMore asks
            // for page 2. On the last page the number stays put and load-more is switched off
            // below.
            if (messageItemBean.isHasNext()) {
                pageNumber++;
            }

            // getNumber is the page number of the response; page 1 replaces the items and later
            // pages append.
            if (messageItemBean.getNumber() == 1) {
                adapter.replaceItems(messageItemBean.getContent());
            } else {
                adapter.appendItems(messageItemBean.getContent());
            }
            binding.recyclerView.setLoadMoreEnabled(messageItemBean.isHasNext());

            if (adapter.getItemCount() == 0) {
                stateView.showMessageRes(R.drawable.pic_notmessage, R.string.no_message);
            } else {
                stateView.hide();
            }
            updateUnreadFlag(messageItemBean);

        } else {
            // A null result still ends the refresh. It shows the empty view only if nothing was
            // loaded before, so earlier items stay visible.
            binding.refreshLayout.refreshComplete();
            if (adapter.getItemCount() == 0) {
                stateView.showMessageRes(R.drawable.pic_notmessage, R.string.no_message);
            }
        }
    }

    /**
     * Records for this type whether the response reports unread messages, then tells a
     * SystemMessageActivity host to redraw its tabs. Unknown types change no flag, and nothing
     * happens when the presenter has no cached UnReadMsgBean.
     */
    private void updateUnreadFlag(MessageItemBean messageItemBean) {
        if (MessagePresenter.getUnreadCache() != null) {
            UnReadMsgBean cache = MessagePresenter.getUnreadCache();
            switch (messageType) {
                case "GIFT":
                    cache.setGiftMsgArrival(messageItemBean.getUnread() > 0);
                    break;
                case "COMMENT":
                    cache.setCommentsMsgArrival(messageItemBean.getUnread() > 0);
                    break;
                case "PRAISE":
                    cache.setPraiseMsgArrival(messageItemBean.getUnread() > 0);
                    break;
                case "QUSANS":
                    cache.setQusansMsgArrival(messageItemBean.getUnread() > 0);
                    break;
                case "AATE":
                    cache.setAtteMsgArrival(messageItemBean.getUnread() > 0);
                    break;
                case "INVITE_ANS":
                    cache.setInviteAnsMsgArrival(messageItemBean.getUnread() > 0);
                    break;
                case "SYSTEM":
                    cache.setSysMsgArrival(messageItemBean.getUnread() > 0);
                    break;
                default:
            }
            if (getActivity() instanceof SystemMessageActivity){
                ((SystemMessageActivity)getActivity()).updateTabs();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onRead(boolean newQuestion) {
        // Both runnables go to the list's message queue, so the scroll to position 0 runs before
        // the auto refresh starts.
        binding.recyclerView.post(new ScrollToTopRunnable(this));
        binding.recyclerView.post(() -> {
            binding.refreshLayout.autoRefresh();
        });
        if (ignoreUnread) {
            Toast.makeText(context, "已忽略当前页所有未读消息", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void reset() {
        // reset may run before onCreateView has created the binding, hence the null check.
        if (binding != null) {
            binding.refreshLayout.autoRefresh();
        }
    }

    @Override
    public void onLoadMore() {
        presenter.loadMessagesPage(messageType, pageNumber);
    }

    public static MessageListFragment newInstance(String messageType) {
        MessageListFragment fragment = new MessageListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_MESSAGE_TYPE, messageType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onClick(View v) {
        // Only the ignore button is handled here. It records the choice for the onRead toast and
        // asks the presenter to mark this type read.
        if (v.getId() == R.id.ignoreReadMsg) {
            ignoreUnread = true;
            presenter.markTypeRead(messageType);
        }
    }

}
