/*
 * Runnable posted by MessageListFragment2.onRead that smoothly scrolls the message list back to
 * its first item.
 */
package app.mine.listeners;

public class ScrollToTopOnRefresh implements Runnable {

    public final MessageListFragment2 fragment;

    public ScrollToTopOnRefresh(MessageListFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        MessageListFragment2.getBinding(fragment).listView.smoothScrollToPosition(0);
    }
}
