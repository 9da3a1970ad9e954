/*
 * Receives the place chosen in the location picker and sends its latitude, longitude and address
 * as a location message through the fragment's presenter, cast to ChatSessionPresenter.
 */
package app.chat.session;

import app.chat3.ChatSessionPresenter;

import app.geo.LocationPicker;

public class LocationPickCallback implements LocationPicker.PickCallback {
    public final SessionFragment fragment;

    public LocationPickCallback(SessionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLocationPicked(double latitude, double longitude, String address) {
        ((ChatSessionPresenter) SessionFragment.getPresenter(fragment))
                .sendLocation(latitude, longitude, address);
    }
}
