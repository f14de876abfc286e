/*
 * Feeds messages to MyFirebaseMessagingService and inspects the posted notification's channel and
 * the intent it opens. An article push with the userFromFirebase flag opens ReadActivity with
 * title, date, image and description extras. A push without the flag opens MainActivity without
 * the title extra, and a message with no body posts nothing.
 */
package com.dalnevan.digitalmarketing.tutorial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.dalnevan.digitalmarketing.tutorial.activity.MainActivity;
import com.dalnevan.digitalmarketing.tutorial.activity.ReadActivity;
import com.dalnevan.digitalmarketing.tutorial.service.MyFirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class PushTest {

    /**
     * Builds the service and hands it a message made from sender, data map and notification body.
     * It then returns every notification the manager has posted so far.
     */
    private static List<Notification> deliver(Map<String, String> data, String body) {
        Robolectric.setupService(MyFirebaseMessagingService.class)
                .onMessageReceived(new RemoteMessage("sender", data, body));
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        return shadowOf(manager).getAllNotifications();
    }

    private static Intent opens(Notification notification) {
        // Every notification must use the default_channel channel; the intent is read back from
        // its content PendingIntent.
        assertEquals("default_channel", notification.getChannelId());
        return shadowOf(notification.contentIntent).getSavedIntent();
    }

    @Test
    public void anArticlePushOpensTheReader() {
        Map<String, String> data = new HashMap<>();
        // The string true is the flag that routes the push to the reader.
        data.put("userFromFirebase", "true");
        data.put("title", "Push title");
        data.put("date", "2026-12-17");
        data.put("image", "/img/p.png");
        data.put("description", "<p>Pushed</p>");
        Intent intent = opens(deliver(data, "A new article").get(0));
        assertEquals(ReadActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(intent.getBooleanExtra("userFromFirebase", false));
        assertEquals("Push title", intent.getStringExtra("title"));
        assertEquals("2026-12-17", intent.getStringExtra("date"));
        assertEquals("/img/p.png", intent.getStringExtra("image"));
        assertEquals("<p>Pushed</p>", intent.getStringExtra("description"));

        // A second push reuses the same map, and the first notification listed must carry the
        // newer title.
        data.put("title", "Next title");
        assertEquals("the newer article", "Next title",
                opens(deliver(data, "Another article").get(0)).getStringExtra("title"));
    }

    @Test
    public void aPushWithoutTheArticleFlagOpensTheMainScreen() {
        Map<String, String> data = new HashMap<>();
        data.put("title", "Ignored");
        Intent intent = opens(deliver(data, "Hello").get(0));
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        assertFalse(intent.hasExtra("title"));
    }

    @Test
    public void aDataOnlyPushPostsNothing() {
        Map<String, String> data = new HashMap<>();
        data.put("userFromFirebase", "true");
        // With a null body the message carries only data, and even with the article flag nothing
        // is posted.
        assertTrue(deliver(data, null).isEmpty());
    }
}
