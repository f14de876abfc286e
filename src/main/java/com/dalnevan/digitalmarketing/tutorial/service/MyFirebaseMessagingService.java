/*
 * Handles Firebase Cloud Messaging callbacks by logging each message, calling handleNow for a
 * non-empty data payload and passing any notification block to sendNotification. There the data
 * map picks the tap target: a "userFromFirebase" value of "true" opens ReadActivity with article
 * extras, and anything else opens MainActivity. New registration tokens are logged and handed to
 * sendRegistrationToServer.
 */
package com.dalnevan.digitalmarketing.tutorial.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.dalnevan.digitalmarketing.tutorial.R;
import com.dalnevan.digitalmarketing.tutorial.activity.MainActivity;
import com.dalnevan.digitalmarketing.tutorial.activity.ReadActivity;

import java.util.Map;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "===firebase";

    /**
     * Firebase calls this for data messages, but calls it for notification messages only while the
     * app is in the foreground. In the background the system tray shows those messages itself.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        Log.d(TAG, "onMessageReceived: ===" + remoteMessage);

        Log.d(TAG, "From: " + remoteMessage.getFrom());

        if (remoteMessage.getData().size() > 0) {
            Log.d(TAG, "Message data payload: " + remoteMessage.getData());

            handleNow();

        }

        // A data-only message ends here with no notification. The data map is passed on so it can
        // choose the tap target.
        RemoteMessage.Notification notification = remoteMessage.getNotification();
        if (notification != null) {
            Log.d(TAG, "Message Notification Body: " + remoteMessage.getNotification().getBody());
            sendNotification(remoteMessage.getNotification().getBody(), remoteMessage.getData());
        }
    }

    @Override
    public void onNewToken(String token) {
        Log.d(TAG, "Refreshed token: " + token);

        sendRegistrationToServer(token);
    }

    private void handleNow() {
        Log.d(TAG, "Short lived task is done.");
    }

    private void sendRegistrationToServer(String token) {

    }

    private void sendNotification(String messageBody, Map<String,String> data) {

        Intent intent;

        // String.valueOf turns a missing key into "null", and Boolean.valueOf is true only for
        // "true" in any case. So "TRUE" opens ReadActivity, while an absent key, "1" or "yes"
        // opens MainActivity.
        if (Boolean.valueOf(String.valueOf(data.get("userFromFirebase")))){

            intent = new Intent(this, ReadActivity.class);
            intent.putExtra("userFromFirebase",true);
            intent.putExtra("title",data.get("title"));
            intent.putExtra("date",data.get("date"));
            intent.putExtra("image",data.get("image"));
            intent.putExtra("description",data.get("description"));

        }else {

            intent = new Intent(this, MainActivity.class);

        }

        // If the target activity is already in the task, the activities above it are finished
        // instead of stacking a new copy. A pending intent still waiting for its tap takes this
        // message's extras, so the notification opens the newest article.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // With FLAG_ONE_SHOT the PendingIntent can be sent only once, so the first tap consumes
        // it.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0 /* Request code */, intent,
                PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);

        // This id must match the channel created below, or from API 26 on the notification is not
        // shown.
        String channelId = getString(R.string.default_notification_channel_id);
        Uri defaultSoundUri= RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(this, channelId)
                        .setSmallIcon(R.drawable.ic_notification)
                        .setColor(getResources().getColor(R.color.colorPrimary))
                        .setContentTitle(getString(R.string.app_name))
                        .setContentText(messageBody)
                        .setAutoCancel(true)
                        .setSound(defaultSoundUri)
                        .setContentIntent(pendingIntent);


        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);


        // Channels exist from API 26. Creating an id that already exists keeps the user's
        // settings, so doing it for every message is harmless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(channelId,
                    "Channel human readable title",
                    NotificationManager.IMPORTANCE_DEFAULT);
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(channel);
            }
        }

        if (notificationManager != null) {
            // Because the ID is fixed, each new message replaces the previous notification instead
            // of adding another.
            notificationManager.notify(0 /* ID of notification */, notificationBuilder.build());
        }

    }
}
