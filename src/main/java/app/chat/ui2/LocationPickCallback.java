/*
 * Connects LocationPicker to the chat: when the user picks a place, its latitude, longitude and
 * address go to the owning fragment's presenter, cast to ChatSessionPresenter, to be sent as a
 * location message.
 */
package app.chat.ui2;

import app.geo.LocationPicker;

import im.session.ChatSessionPresenter;

public class LocationPickCallback implements LocationPicker.PickCallback {
    public final SessionFragment fragment;

    public LocationPickCallback(SessionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLocationPicked(double lat, double lng, String address) {
        // 调用发送位置消息
        ((ChatSessionPresenter) SessionFragment.getPresenterForLocation(fragment))
                .sendLocation(lat, lng, address);
    }
}
