/*
 * Pull-to-refresh handler for MessageListFragment2. It resets the fragment's page counter to 1 and
 * then asks its presenter to load that page for the fragment's message type.
 */
package app.mine.listeners;

import in.srain.cube.views.ptr.PtrFrameLayout;

import refresh.RefreshHandler;

public class MessageRefreshHandler extends RefreshHandler {

    public final MessageListFragment2 fragment;

    public MessageRefreshHandler(MessageListFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(PtrFrameLayout frame) {
        MessageListFragment2.setPage(fragment, 1);
        MessageListFragment2.getMessageManager(fragment).loadMessagesPage(MessageListFragment2.getMessageType(fragment), MessageListFragment2.getPage(fragment));
    }
}
