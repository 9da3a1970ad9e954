/*
 * Walks the app from its launcher activity through up to five screens under Robolectric, as a user
 * would meet them on a first launch. The single test points the Application at the test servers
 * and then loops over screens. On each pass it lets pending work run, then prints the current
 * activity, its visible texts and the path of its PNG. It then builds whichever activity that
 * screen started, passing on the started Intent so its extras arrive. Only the guide needs input,
 * so it alone gets a button tap before its next intent is read.
 */
package com.vellano.vellano;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import com.vellano.vellano.ui.home.GuideActivity;
import com.vellano.vellano.ui.home.StartActivity;

/**
 * The start (README): boots the app as Android would, the Application from the manifest and then the launcher,
 * follows each activity a screen starts, and prints each screen's activity and visible texts, with a PNG of it
 * under target/screens. A screen that waits for a tap (the guide) gets its button tapped.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Redirection comes before the first build, so that any request the splash makes during
        // setup() already goes to the test servers.
        AppHost.pointAppAtServers(app);
        Activity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        // The cap of five ends the walk even if screens keep starting one another. The screen
        // counter also numbers the PNG names, for example "1-StartActivity" for the first pass.
        for (int screen = 1; activity != null && screen <= 5; screen++) {
            // A condition that never holds makes this wait last as long as idleUntil allows, so
            // the screen's replies and delayed steps have run before it is read.
            AppHost.idleUntil(() -> false);
            System.out.println("== " + activity.getClass().getName());
            System.out.println("   " + AppHost.visibleTexts(activity));
            System.out.println("   " + AppHost.screenshot(activity, screen + "-" + activity.getClass().getSimpleName()));
            // getNextStartedActivity takes the intent off the shadow's queue, so each started
            // screen is followed once.
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next == null && activity instanceof GuideActivity) {
                // The guide's pages show either "skip" or, on the last page, "enter".
                View skip = activity.findViewById(R.id.id_7f0900e6);
                (skip.isShown() ? skip : activity.findViewById(R.id.id_7f0900e1)).performClick();
                // The intent is read again after the tap, so the screen the guide's button starts
                // is the one followed.
                next = shadowOf(activity).getNextStartedActivity();
            }
            // An intent without a component (a system screen, such as the permission dialog) ends the walk.
            activity = next == null || next.getComponent() == null ? null : Robolectric.buildActivity(
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        }
    }
}
