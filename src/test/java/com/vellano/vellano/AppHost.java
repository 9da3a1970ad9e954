/*
 * Keeps one API server and one IM server for the whole test JVM: started on first use, reset
 * before each later test, and with the app's static host settings pointed at them.
 * pointAppAtServers runs before each test and forgetProcess after it; in between, tests poll with
 * idleUntil, which runs the Robolectric main looper in 100 ms steps so that replies arriving on
 * server and network threads get delivered. signIn goes through the app's own PhoneLoginPresenter.
 * The view helpers read what a person would see.
 */
package com.vellano.vellano;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.Request;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import apiserver.ApiServer;
import app.chat2.ChatManager;
import app.common.ApiClient;
import app.core.InviteLinkManager;
import app.core.SensitiveWordFilter;
import app.core.UserSession;
import app.login.LoginView;
import app.net.SharedPrefs;
import com.vellano.vellano.common.UrlConstant;
import com.vellano.vellano.ui.login.model.LoginBean;
import im.ImConfig;
import imserver.ImServer;
import loginpresenter.PhoneLoginPresenter;

/** Runs the servers the app talks to on this machine, and points the app at them through its own settings. */
public final class AppHost {

    /**
     * Zero means the servers have not started yet; being static, the port survives from test to
     * test in the same JVM.
     */
    static int imPort;
    /**
     * Its waiting queue is cleared between tests, and tests read its online map.
     */
    static ImServer imServer;

    private AppHost() {
    }

    /** The app's own switches: its test hosts (the login screen's environment switch) and its IM server entry. */
    public static synchronized void pointAppAtServers(Context app) {
        try {
            // The first call starts both servers; later calls only reset their state, so the app
            // keeps being given the same IM port.
            if (imPort == 0) {
                ApiServer.start();
                imServer = new ImServer();
                imPort = imServer.start();
            } else {
                // What an earlier test stored, or sent to a user who wasn't there, would change what this one is shown.
                ApiServer.reset();
                imServer.waiting.clear();
            }
        } catch (IOException e) {
            // Rethrown unchecked, so a server that cannot start fails the test's setup at once.
            throw new UncheckedIOException(e);
        }
        // A phone's storage is mounted: the app's cache files go to its external cache (a Robolectric temp folder), not
        // to its no-storage fallback, a path relative to the working folder, the checkout.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // The same switch the chooser's environment dialog flips, set to the test hosts;
        // initBaseUrl runs after the flag is set.
        SharedPrefs.putBoolean(app, UrlConstant.SAVE_DEBUG, true);
        UrlConstant.IS_DEBUG = true;
        UrlConstant.initBaseUrl();
        ImConfig.IM_IP = "127.0.0.1";
        ImConfig.IM_PORT = imPort;
        // Saved in the session as well as in the static ImConfig fields.
        UserSession.getInstance(app).saveImServer(ImConfig.IM_IP, ImConfig.IM_PORT);
    }

    /**
     * Signs in through the app's own phone login: asks the server for a code, reads the code that
     * the server issued for the mobile (no SMS goes out), and logs in with it.
     */
    public static void signIn(Context app, String mobile) {
        // The LoginView only matters on an error, which fails the sign-in at once with the
        // server's message instead of letting the wait below run out.
        PhoneLoginPresenter presenter = new PhoneLoginPresenter(app, new LoginView() {
            public void showLoading() {
            }

            public void hideLoading() {
            }

            public void onLoginError(String info) {
                throw new AssertionError("login refused: " + info);
            }

            public void onLoginSuccess(LoginBean loginBean) {
            }
        });
        presenter.sendVerifyCode(mobile);
        // The code row appears once the server has handled the send; without this wait the find on
        // the next line would be null.
        if (!idleUntil(() -> ApiServer.store().find("verifyCodes", "mobile", mobile) != null)) {
            throw new AssertionError("no code issued for " + mobile);
        }
        presenter.login(mobile, ApiServer.store().find("verifyCodes", "mobile", mobile).get("code").getAsString());
        // Both waits throw on timeout, so a sign-in that fails stops the test at its cause and not
        // at a later assert.
        if (!idleUntil(() -> UserSession.getInstance(app).isLoggedIn())) {
            throw new AssertionError("not signed in as " + mobile);
        }
    }

    /** Each test boots a new Application; the app's per-process singletons would keep the previous one. */
    public static void forgetProcess() {
        // Its link to the IM server would outlive the test, and be kicked when the next test signs in the same user; a
        // login still under way would kick the next test's link instead. The link is closed before the next test.
        if (ChatManager.instance != null) {
            ChatManager.instance.release();
            try {
                // Waiting on an empty task submitted to io holds this thread until io has reached
                // it, for at most ten seconds; a timeout or failure throws.
                ChatManager.instance.io.submit(() -> { }).get(10, TimeUnit.SECONDS);
            } catch (Exception e) {
                throw new IllegalStateException("the IM link did not close", e);
            }
        }
        // A reply still on its way would reach the next test: one the server answers for a token it no longer holds
        // signs that test's user out. A request that never got one would stay pending, and the same request of a
        // later test be refused.
        if (!repliesHandled()) {
            // Polls only while something is pending, so a test with no reply outstanding skips the
            // looper step.
            idleUntil(AppHost::repliesHandled);
        }
        // Whatever is still pending after that wait, up to ten seconds, is dropped, so the next
        // test's first POST to the same URL is not refused.
        ApiClient.getInstance().requester.pendingUrls.clear();
        // A picture load left running would finish into the looper that the next test starts empty, and a later
        // load of the same picture join it and never end: the next test gets a Glide of its own. It is built here, in
        // one step, so that a load of the old one still running builds none while this Application goes.
        synchronized (Glide.class) {
            // tearDown followed by get in one synchronized step rebuilds Glide for the current
            // Application.
            Glide.tearDown();
            Glide.get(RuntimeEnvironment.getApplication());
        }
        // With these nulled, the next test's getInstance calls build against that test's
        // Application.
        UserSession.instance = null;
        ChatManager.instance = null;
        SensitiveWordFilter.sInstance = null;
        InviteLinkManager.instance = null;
    }

    /** Runs the main looper's work, waiting for the servers' replies, until done holds or ten seconds pass. */
    public static boolean idleUntil(BooleanSupplier done) {
        // Ten seconds ahead; since the condition is checked after each looper step, even one
        // already true costs one 100 ms idle, and the 20 ms real sleep bounds the loop at about
        // 500 rounds.
        long end = System.currentTimeMillis() + 10_000;
        do {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
            if (done.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Restores the interrupt flag and keeps polling until the deadline.
                Thread.currentThread().interrupt();
            }
        } while (System.currentTimeMillis() < end);
        // Returns false rather than throwing, so callers choose between asserting and ignoring a
        // timeout.
        return false;
    }

    /** Waits until Glide has put its picture into the view, then lets the screen lay out around it. */
    public static boolean pictureShown(ImageView view) {
        // Glide keeps its Request in the view's tag; loaded means that request reports complete,
        // and the extra 100 ms idle lets the layout that follows run.
        boolean loaded = idleUntil(() -> view.getTag() instanceof Request && ((Request) view.getTag()).isComplete());
        shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
        return loaded;
    }

    /**
     * Whether the app has had the reply to each request it sent: its requester holds no URL pending. Until then a
     * POST to the same URL (the next edit of a profile, the next invite) is refused without a callback.
     */
    public static boolean repliesHandled() {
        // Reads the app's own requester, so it reflects requests sent by any screen.
        return ApiClient.getInstance().requester.pendingUrls.isEmpty();
    }

    /**
     * The list's row at the position, scrolled to as a person scrolls; a row above that grows as its picture
     * arrives can push it out of sight again.
     */
    public static RecyclerView.ViewHolder rowAt(RecyclerView list, int position) {
        if (!idleUntil(() -> {
            // The scroll is repeated on every poll: if a row above grows and pushes the target out
            // again, the next round scrolls back.
            list.scrollToPosition(position);
            return list.findViewHolderForAdapterPosition(position) != null;
        })) {
            throw new AssertionError("no row " + position + " in sight");
        }
        // Returns the holder the last poll found; nothing runs in between.
        return list.findViewHolderForAdapterPosition(position);
    }

    /** The texts a person sees on the activity's window. */
    public static List<String> visibleTexts(Activity activity) {
        return visibleTexts(activity.getWindow().getDecorView());
    }

    /** The texts a person sees in the view, e.g. a dialog's window. */
    public static List<String> visibleTexts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // isShown is false when the view or any ancestor is hidden, so a hidden group's whole
        // subtree is skipped.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // Texts are trimmed and blank ones left out: a padded nickname is added without its
            // spaces, and a text of only spaces adds nothing.
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString().trim());
            }
        }
        // Depth first in child order, so the list reads top to bottom in layout order.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    /** Draws the activity's window into target/screens/name.png. */
    public static File screenshot(Activity activity, String name) throws IOException {
        View root = activity.getWindow().getDecorView();
        // A window not yet laid out has zero size; it falls back to 720 by 1280, the size
        // BooksTest lays its shelves out at.
        int width = root.getWidth() > 0 ? root.getWidth() : 720;
        int height = root.getHeight() > 0 ? root.getHeight() : 1280;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working folder the tests run in.
        File file = new File("target/screens/" + name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
