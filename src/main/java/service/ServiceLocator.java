/*
 * Static registry. init stores the application context, the setters store the two navigators, and
 * the getters return them as stored, which is null until set. The connection-listener methods pass
 * straight through to ImConnectionMonitor.
 */
package service;

import android.content.Context;

import app.geo.LocationPicker;
import app.geo.ShareLauncher;

import connection.ImConnectionMonitor;

/**
 * The app's screens that chat messages open (pick or show a location, play a video), and the
 * listeners of IM link drops. StarTApplication fills it at start.
 */
public class ServiceLocator {
    public static Context context;
    public static LocationPicker locationNavigator;
    public static ShareLauncher videoNavigator;

    public static void init(Context appContext) {
        context = appContext;
    }

    /**
     * A later call replaces the earlier navigator, and passing null clears it.
     */
    public static void setLocationNavigator(LocationPicker navigator) {
        locationNavigator = navigator;
    }

    public static void setVideoNavigator(ShareLauncher navigator) {
        videoNavigator = navigator;
    }

    /** Shows a location of a message. */
    public static LocationPicker getLocationService() {
        return locationNavigator;
    }

    /** Picks a location to send; the same navigator as getLocationService. */
    public static LocationPicker getLocationPicker() {
        return locationNavigator;
    }

    public static ShareLauncher getVideoService() {
        return videoNavigator;
    }

    /**
     * Nothing here tracks registrations, so each caller must unregister the listeners it added.
     */
    public static void registerImConnectionListener(ImConnectionMonitor.ImConnectionListener listener) {
        ImConnectionMonitor.addListener(listener);
    }

    public static void unregisterImConnectionListener(ImConnectionMonitor.ImConnectionListener listener) {
        ImConnectionMonitor.removeListener(listener);
    }
}
