/*
 * Runnable posted when a GIFT message list resumes. It smoothly scrolls the list to its first item
 * alongside the automatic refresh.
 */
package app.mine.listeners;

public class ScrollToTopOnResume implements Runnable {

    public final MessageListFragment2 fragment;

    public ScrollToTopOnResume(MessageListFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        MessageListFragment2.getBinding(fragment).listView.smoothScrollToPosition(0);
    }
}
