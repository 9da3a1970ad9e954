/*
 * Drives an avatar upload from end to end against the in-process ApiServer and checks what the
 * server store holds afterwards. pickAvatar signs u1 in, opens the profile screen, taps the header
 * and hands a freshly written photo file back as the picker's result; the upload starts from that
 * result, so any change to the store has to be made before pickAvatar is called. The first test
 * waits for the stored upload record and for the session's avatar URL, then fetches that URL and
 * compares the bytes. The second test makes every issued token already expired and checks that the
 * upload fails and leaves nothing behind.
 */
package com.vellano.vellano;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import apiserver.ApiServer;
import app.core.UserSession;
import config.UrlConfig;

import com.google.gson.JsonObject;
import com.vellano.vellano.ui.mine.UserInfoSetActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** Uploads to Qiniu, through the profile screen's avatar: the token from the API, the zone query, the form upload, and the file fetched back by its URL. */
@RunWith(RobolectricTestRunner.class)
public class UploadsTest extends AppTest {

    /**
     * These bytes are written to the picked file and later compared byte for byte with the body
     * fetched from the image URL, so the upload path must pass them through unchanged.
     */
    static final byte[] PHOTO = {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xE0, 'a', 'v', 'a', 't', 'a', 'r', (byte) 0xFF, (byte) 0xD9};

    /** Opens the profile screen signed in as u1, taps the avatar and hands back the picked photo. */
    UserInfoSetActivity pickAvatar() throws Exception {
        AppHost.signIn(app, "13800000001");
        // Granted before the screen is built, so the header tap goes straight to a picker started
        // for a result.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        UserInfoSetActivity screen = Robolectric.buildActivity(UserInfoSetActivity.class).setup().get();
        screen.binding.headerLayout.performClick();
        // The intent of the pending request is reused in receiveResult so that the result is
        // matched to the request the screen made.
        ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
        File photo = new File(app.getCacheDir(), "picked.jpg");
        Files.write(photo.toPath(), PHOTO);
        // The chosen path travels in a string list under "select_result", and this result callback
        // is what starts the upload.
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("select_result", new ArrayList<>(List.of(photo.getPath()))));
        return screen;
    }

    @Test
    public void aPickedAvatarIsUploadedAndItsUrlGivesItBack() throws Exception {
        pickAvatar();
        // The upload is asynchronous, so the test runs the app until the server has stored a
        // record instead of checking at once.
        assertTrue(AppHost.idleUntil(() -> !ApiServer.store().list("uploads").isEmpty()));
        JsonObject file = ApiServer.store().list("uploads").get(0);
        String key = file.get("key").getAsString();
        assertEquals("pic", file.get("bucket").getAsString());
        // The key is scoped by the uploader's id and keeps the file's extension, for example "u1/"
        // followed by a generated name ending in ".jpg".
        assertTrue(key.startsWith("u1/") && key.endsWith(".jpg"));
        String url = UrlConfig.imageUrl(key);
        // The session's user is updated only after the server accepts the upload, so this waits
        // for the URL that UrlConfig builds from the stored key.
        assertTrue(AppHost.idleUntil(() -> url.equals(UserSession.getInstance(app).getUser().getAvatarUrl())));
        // A fresh OkHttpClient fetches the same URL, which proves the stored bytes are served back
        // at that address.
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            assertEquals(200, response.code());
            assertArrayEquals(PHOTO, response.body().bytes());
        }
    }

    @Test
    public void aTokenPastItsDeadlineIsRefusedAndTheUploadFails() throws Exception {
        // A negative lifetime makes each token expire before it is issued; this is set before
        // pickAvatar because the upload begins as soon as the result is received.
        ApiServer.store().object("qiniu").addProperty("tokenSeconds", -60);
        UserInfoSetActivity screen = pickAvatar();
        // Read right after the pick and before the failure, so the last assertion shows that a
        // refused upload leaves the avatar as it was.
        String avatar = UserSession.getInstance(app).getUser().getAvatarUrl();
        assertTrue(AppHost.idleUntil(() -> screen.getString(R.string.upload_fail).equals(ShadowToast.getTextOfLatestToast())));
        // Exactly one token was requested, so the failure is not followed by a retry.
        assertEquals(1, ApiServer.store().list("uploadTokens").size());
        assertTrue(ApiServer.store().list("uploads").isEmpty());
        assertEquals(avatar, UserSession.getInstance(app).getUser().getAvatarUrl());
    }
}
