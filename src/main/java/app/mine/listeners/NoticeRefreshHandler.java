/*
 * Pull-to-refresh handler for MessageListFragment. It sets the fragment's page number to 1 through
 * static accessors, then asks its presenter to load that page for its message type.
 */
package app.mine.listeners;

import in.srain.cube.views.ptr.PtrFrameLayout;

import refresh.RefreshHandler;

public class NoticeRefreshHandler extends RefreshHandler {

    public final MessageListFragment fragment;

    public NoticeRefreshHandler(MessageListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(PtrFrameLayout frame) {
        MessageListFragment.setPageNumber(fragment, 1);
        MessageListFragment.getPresenter(fragment).loadMessagesPage(MessageListFragment.getMessageType(fragment), MessageListFragment.getPageNumber(fragment));
    }
}
