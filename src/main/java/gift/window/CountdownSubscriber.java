/*
 * Receives the one-second ticks of a GiftWindow countdown. On each tick, under the window's lock,
 * it lowers the count and either animates the new number or, at zero, restores the idle view and
 * stops the ticks.
 */
package gift.window;

import rx.Subscriber;

public class CountdownSubscriber extends Subscriber<Long> {
    public final GiftWindow window;

    public CountdownSubscriber(GiftWindow window) {
        this.window = window;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onNext(Long along) {
        synchronized (GiftWindow.getLock(window)) {
            GiftWindow.decrementCountdown(window);
            // Starting from 3, the first two ticks show "2" and "1". The third tick reaches 0 and
            // ends the subscription.
            if (GiftWindow.getCountdown(window) == 0) {
                GiftWindow.resetView(window);
                GiftWindow.getCountdownSub(window).unsubscribe();
            } else {
                GiftWindow.showText(window, "" + GiftWindow.getCountdown(window));
            }
        }
    }
}
