/*
 * Feeds MyFirebaseMessagingService the intents that Firebase would deliver. It checks that a
 * notification message is posted, that a data message posts nothing, and that a new token is
 * POSTed to the server started from stubs/RegistrationServer.java. Before each delivery, this
 * process is registered as cached, so the app counts as being in the background.
 */
package com.norderex.rokia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {

    NotificationManager notifications = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);

    /** Hands the service what Google Play services delivers, with the app in the background. */
    void deliver(Intent intent) {
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo();
        process.processName = "com.norderex.rokia";
        process.pid = android.os.Process.myPid();
        // A background app is one whose notification messages Firebase displays itself, which is
        // what notificationMessageIsShown relies on.
        process.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ActivityManager.class)).setProcesses(Collections.singletonList(process));
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get().handleIntent(intent);
    }

    Intent message(String id) {
        return new Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("google.message_id", id);
    }

    @Test
    public void notificationMessageIsShown() {
        deliver(message("n1").putExtra("gcm.n.e", "1").putExtra("gcm.n.title", "الرقية").putExtra("gcm.n.body", "آية"));

        Notification shown = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("الرقية", shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("آية", shown.extras.getString(Notification.EXTRA_TEXT));
    }

    @Test
    public void dataMessagePostsNoNotification() {
        deliver(message("d1").putExtra("aya", "1"));

        assertTrue(shadowOf(notifications).getAllNotifications().isEmpty());
    }

    @Test
    public void newTokenIsPostedToTheRegistrationServer() throws Exception {
        Intent newToken = new Intent("com.google.firebase.messaging.NEW_TOKEN");
        deliver(newToken.putExtra("token", "unsent")); // no server yet: logged, not thrown

        // The server runs in a separate JVM, launched from the working directory. Because stderr
        // is merged into the output, a startup failure shows up as the first line and fails the
        // "listening" check.
        Process server = new ProcessBuilder("java", "stubs/RegistrationServer.java").redirectErrorStream(true).start();
        try {
            BufferedReader out = new BufferedReader(new InputStreamReader(server.getInputStream()));
            assertTrue(out.readLine().startsWith("listening"));
            deliver(newToken.putExtra("token", "token-abc123"));
            // This requires the server's line to be buffered as soon as deliver returns, so the
            // POST must finish inside that call. The count "1" shows that the earlier "unsent"
            // token never arrived.
            assertTrue(out.ready());
            assertEquals("token 1: token-abc123", out.readLine());
        } finally {
            server.destroy();
        }
    }
}
