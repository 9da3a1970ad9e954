/*
 * Runnable that moves the MessageListFragment's recycler view to the first item at once, using
 * scrollToPosition rather than a smooth animated scroll.
 */
package app.mine.listeners;

public class NoticeScrollToTop implements Runnable {

    public final MessageListFragment fragment;

    public NoticeScrollToTop(MessageListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // Scrolls the list back to position 0.
        MessageListFragment.getBinding(fragment).recyclerView.scrollToPosition(0);
    }
}
