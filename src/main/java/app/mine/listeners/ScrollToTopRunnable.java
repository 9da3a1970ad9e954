/*
 * Runnable that scrolls a MessageListFragment's list to position 0; onRead posts it so the scroll
 * runs from the view's message queue.
 */
package app.mine.listeners;

public class ScrollToTopRunnable implements Runnable {
    public final MessageListFragment fragment;

    public ScrollToTopRunnable(MessageListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        MessageListFragment.getBinding(fragment).recyclerView.scrollToPosition(0);
    }

}
