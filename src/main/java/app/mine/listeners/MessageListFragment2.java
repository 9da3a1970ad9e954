/*
 * Shows one type of message list, chosen by the type string passed to newInstance, with
 * pull-to-refresh and load-more paging. onCreate creates the MessagePresenter and asks for page 1.
 * Each result comes back to onMessagesLoaded, which replaces the list on page 1 and appends
 * otherwise. The page counter is shared with MessageRefreshHandler through static accessors, and
 * that handler resets it to 1 before reloading. After each load, this type's flag in the
 * presenter's unread cache is updated and a hosting SystemMessageActivity refreshes its tabs;
 * marking the type read leads to onRead, which scrolls up and refreshes.
 */
package app.mine.listeners;

import app.base.BaseFragment;
import android.databinding.DataBindingUtil;
import app.core.SchemeManager;
import app.listview.EmptyView;
import app.listview.LoadMoreController;
import app.databinding.PullListLoadingBinding;
import app.ui.adapter2.MessageAdapter;
import app.mine.MessagePresenter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.vellano.vellano.R;
import com.vellano.vellano.ui.mine.SystemMessageActivity;
import com.vellano.vellano.ui.mine.model.Message;
import com.vellano.vellano.ui.mine.model.MessageItemBean;
import com.vellano.vellano.ui.mine.model.UnReadMsgBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 各类消息列表的Fragment
 * use the {@link MessageListFragment2#newInstance} factory method to
 * create an instance of this fragment.
 */
public class MessageListFragment2 extends BaseFragment implements MessagePresenter.MessageCallback, LoadMoreController.LoadMoreListener, MessageAdapter.MessageActionListener, View.OnClickListener, MessagePresenter.ReadCallback {

    /**
     * Bundle key under which newInstance stores the message type that onCreate reads back.
     */
    public static final String ARG_PARAM1 = "param1";

    public String messageType;
    public MessagePresenter messageManager;

    public PullListLoadingBinding binding;
    public LoadMoreController loadMoreHelper;
    public EmptyView emptyViewHelper;
    public MessageAdapter adapter;

    /**
     * Next page to request. MessageRefreshHandler resets it to 1, and onMessagesLoaded advances it
     * only when the loaded page reports more pages.
     */
    public int page = 1;

    /**
     * The same list instance is handed to the adapter, so it is cleared and refilled in place
     * rather than replaced, and the adapter is then notified.
     */
    public List<Message> messages = new ArrayList<>();
    /**
     * True from onCreate until the first onResume, so the first resume does not refresh on top of
     * the load already started in onCreate.
     */
    public boolean justCreated;
    /**
     * Set by the ignore button so that onRead shows the confirmation toast after the mark-all-read
     * request.
     */
    public boolean markingAllRead = false;

    /**
     * These static accessors let the helper classes in this package, such as the refresh handler
     * and scroll runnables, read and change the fragment's state.
     */
    public static PullListLoadingBinding getBinding(MessageListFragment2 fragment) {
        return fragment.binding;
    }

    public static int getPage(MessageListFragment2 fragment) {
        return fragment.page;
    }

    public static String getMessageType(MessageListFragment2 fragment) {
        return fragment.messageType;
    }

    public static MessagePresenter getMessageManager(MessageListFragment2 fragment) {
        return fragment.messageManager;
    }

    /**
     * Returns the value it stored, so a caller can assign and use the page in one expression.
     */
    public static int setPage(MessageListFragment2 fragment, int page) {
        fragment.page = page;
        return page;
    }

    /**
     * The type goes into the arguments Bundle, which Android keeps when it recreates the fragment,
     * instead of into a field.
     */
    public static MessageListFragment2 newInstance(String type) {
        MessageListFragment2 fragment = new MessageListFragment2();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        justCreated = true;
        if (getArguments() != null) {
            messageType = getArguments().getString(ARG_PARAM1);
        }

        // The presenter and the first page request start here, before any view exists; results are
        // delivered to onMessagesLoaded through the callback set next.
        messageManager = new MessagePresenter(getActivity());
        messageManager.setMessageCallback(this);
        //第一次进来需要去首页去加载
        messageManager.loadMessagesPage(messageType, page);
        //如果是系统消息第一次进来就清楚了未读角标
        if (messageType.equals("SYSTEM")) {
            // For SYSTEM lists the whole type is marked read as soon as the fragment is created.
            messageManager.markTypeRead(messageType);
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_msg_pager, container, false);

        setupRefreshAndLoadMore();
        // GIFT lists never register the read callback, so onRead runs only for the other types.
        if(!messageType.equals("GIFT")) {
            messageManager.setReadCallback(this);
        }
        // The adapter shares the messages list and the presenter; its clicks come back through
        // onItemClick and onSecondaryClick.
        adapter = new MessageAdapter(getActivity(), messageType, messages);
        adapter.setListener(this);
        adapter.setRepository(messageManager);
        emptyViewHelper = new EmptyView(binding.getRoot());
        binding.listView.setAdapter(adapter);

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void setupRefreshAndLoadMore() {
        // A pull goes to MessageRefreshHandler, which reloads from page 1; reaching the list end
        // calls onLoadMore.
        binding.refreshLayout.setPtrHandler(new MessageRefreshHandler(this));
        loadMoreHelper = new LoadMoreController(binding.listView, this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only GIFT lists refresh on later resumes. The scroll is posted so it runs after pending
        // layout, and autoRefresh ends in MessageRefreshHandler.
        if (!justCreated) {
            // 刷新消息列表
            if(this.messageType.equals("GIFT")) {
                binding.listView.post(new ScrollToTopOnResume(this));
                binding.refreshLayout.autoRefresh();
            }
        }
        justCreated = false;
    }

    @Override
    public void onMessagesLoaded(MessageItemBean messagesPageable) {
        // A null result gets no paging: the spinner stops, and the empty state appears only if
        // nothing is already shown.
        if (messagesPageable != null) {
            // Page 1 means a first load or a refresh, so the old items are dropped and the spinner
            // stops. For SYSTEM the cached arrival flag is also cleared.
            if (page == 1) {
                if (this.messageType.equals("SYSTEM")) {
                    UnReadMsgBean bean = MessagePresenter.getUnreadCache();
                    if(bean != null) {
                        bean.setSysMsgArrival(false);
                    }
                }
                binding.refreshLayout.refreshComplete();
                messages.clear();
            }
            //赋值
            //设置页码
            if (messagesPageable.isHasNext()) {
                // Example: page 1 arrives with hasNext true, so page becomes 2 and the next
                // onLoadMore asks for 2. A last page leaves the counter unchanged.
                page++;
            }
            messages.addAll(messagesPageable.getContent());
            adapter.notifyDataSetChanged();
            // Load-more stays enabled only while the server reports another page.
            loadMoreHelper.setHasMore(messagesPageable.isHasNext());
            if (messages.isEmpty()) {
                //空的图展示
                emptyViewHelper.showMessageRes(R.drawable.ic_empty_state_chat, R.string.chat_empty_hint);
            } else {
                emptyViewHelper.hide();
            }
            updateUnreadFlag(messagesPageable);
        } else {
            binding.refreshLayout.refreshComplete();
            if (messages.isEmpty()) {
                //空的图展示
                emptyViewHelper.showMessageRes(R.drawable.ic_empty_state_chat, R.string.chat_empty_hint);
            }
        }
    }

    @Override
    public void onLoadMore() {
        // Uses page as onMessagesLoaded left it, which is already the page after the last one
        // loaded.
        messageManager.loadMessagesPage(messageType, page);
    }

    @Override
    public void onItemClick(String route) {
        SchemeManager.getInstance().openForFragment(this, route);
    }

    @Override
    public void onSecondaryClick(String route) {
        SchemeManager.getInstance().openForFragment(this, route);
    }

    /**
     * 如果加载下来的消息都是已读的，则更新 当前的 类型 为已读
     */
    private void updateUnreadFlag(MessageItemBean messagesPageable) {
        //判断有没有未读 : 如果有未读，需要更新消息主页面的角标显示
        if (MessagePresenter.getUnreadCache() == null) {
            // Without a cached unread bean there is nothing to update, and the host's tabs are not
            // refreshed.
            return;
        }
        UnReadMsgBean bean = MessagePresenter.getUnreadCache();
        // Each known type maps to its own arrival flag, which is set to whether this page reports
        // an unread count above 0. Unknown types change nothing, but the tabs are still refreshed.
        switch (messageType) {
            case "COMMENT":
                bean.setCommentsMsgArrival(messagesPageable.getUnread() > 0);
                break;
            case "SYSTEM":
                bean.setSysMsgArrival(messagesPageable.getUnread() > 0);
                break;
            case "PRAISE":
                bean.setPraiseMsgArrival(messagesPageable.getUnread() > 0);
                break;
            case "AATE":
                bean.setAtteMsgArrival(messagesPageable.getUnread() > 0);
                break;
            case "GIFT":
                bean.setGiftMsgArrival(messagesPageable.getUnread() > 0);
                break;
            case "QUSANS":
                bean.setQusansMsgArrival(messagesPageable.getUnread() > 0);
                break;
            case "INVITE_ANS":
                bean.setInviteAnsMsgArrival(messagesPageable.getUnread() > 0);
                break;
            default:
                break;
        }
        // The tabs are refreshed only when this fragment is hosted in SystemMessageActivity.
        if(getActivity() instanceof SystemMessageActivity) {
            ((SystemMessageActivity) getActivity()).updateTabs();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Marks the whole type read. The presenter's read callback then calls onRead, which
            // reloads the list.
            case R.id.tv_ignore:
                markingAllRead = true;
                messageManager.markTypeRead(messageType);
                break;
        }
    }

    @Override
    public void onRead(boolean success) {
        // Both steps are posted to run after pending layout. autoRefresh reloads from page 1
        // through MessageRefreshHandler.
        binding.listView.post(new ScrollToTopOnRefresh(this));
        binding.listView.post(() -> binding.refreshLayout.autoRefresh());
        // Whether the toast appears depends only on markingAllRead; the success argument is not
        // consulted.
        if(markingAllRead) {
            Toast.makeText(context, "已忽略当前页所有未读消息", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void reset() {
        // binding stays null until onCreateView, so a reset before then does nothing.
        if(binding != null) {
            binding.refreshLayout.autoRefresh();
        }
    }
}
