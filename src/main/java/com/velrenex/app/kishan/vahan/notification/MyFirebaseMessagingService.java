/*
 * Turns incoming Firebase Cloud Messaging messages into system notifications for a logged-in user,
 * and passes refreshed registration tokens to CommomBehav. onMessageReceived first asks
 * isUserLogin whether a non-empty ACCESS_TOKEN setting is stored. It then hands the data payload's
 * "details" text, or else the notification body, to sendNotificationNew. Both builder methods post
 * under id 0, so a newer message replaces the one on screen, and tapping it opens SplashActivity.
 * sendNotification builds the same kind of notification through the KishanApplication context
 * instead of the service itself.
 */
package com.velrenex.app.kishan.vahan.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.velrenex.app.kishan.vahan.R;
import com.velrenex.app.kishan.vahan.SplashActivity;
import com.velrenex.app.kishan.vahan.util.CommomBehav;
import com.velrenex.app.kishan.vahan.util.KishanApplication;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    private static final String TAG = "MyFirebaseMsgService";
    /**
     * Both builder methods use this channel id. Once a channel with this id exists, Android keeps
     * its first importance, so whichever method creates it first decides between HIGH and DEFAULT.
     */
    public static final String NOTIFICATION_CHANNEL_ID = "10002";

    private NotificationManager mNotificationManager;
    private Context mContext;
    /**
     * Only the Oreo branch of sendNotification writes this field. The older-device branch declares
     * a local builder of the same name that hides it.
     */
    private NotificationCompat.Builder mBuilder;

    /**
     * Counts the user as logged in when the stored ACCESS_TOKEN differs from the empty default.
     * Any exception while reading settings yields false, and then no notification is shown.
     */
    private boolean isUserLogin()
    {
        boolean islogin=false;
        try {
            CommomBehav commomBehav=new CommomBehav(KishanApplication.context);
            islogin=!commomBehav.getSetting("ACCESS_TOKEN","").equals("");
        }catch (Exception e)
        {
            islogin=false;
        }

        return islogin;
    }
    private void sendNotification(String messageBody) {
        NotificationManager notificationManager = (NotificationManager) KishanApplication.context.getSystemService(Context.NOTIFICATION_SERVICE);

        Intent intent = new Intent(KishanApplication.context, SplashActivity.class);
        // NEW_TASK is required here because the activity is started from a non-activity context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);


        // Request code 0 with FLAG_UPDATE_CURRENT reuses a single PendingIntent and refreshes it,
        // so every notification opens the same SplashActivity intent.
        PendingIntent notificationPendingIntent = PendingIntent.getActivity(KishanApplication.context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            mBuilder = new NotificationCompat.Builder(KishanApplication.context);
            mBuilder.setSmallIcon(R.drawable.app_icon);
            mBuilder.setContentTitle(KishanApplication.context.getString(R.string.app_name))
                    .setContentText(messageBody)
                    .setColor(32768)
                    .setAutoCancel(false)
                    .setSound(Settings.System.DEFAULT_NOTIFICATION_URI)
                    .setStyle(new NotificationCompat.BigTextStyle().bigText(messageBody));

            mBuilder.setContentIntent(notificationPendingIntent);

            String NOTIFICATION_CHANNEL_NAME = "NOTIFICATION_CHANNEL_NAME";
            // HIGH importance allows heads-up display on Oreo and later, where the channel's
            // importance, not the builder's priority, decides prominence.
            int importance = NotificationManager.IMPORTANCE_HIGH;

            NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, NOTIFICATION_CHANNEL_NAME, importance);
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.RED);
            notificationChannel.enableVibration(true);
            // The values alternate off and on durations in milliseconds, starting with a 100 ms
            // wait before the first buzz.
            notificationChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});

            mBuilder.setChannelId(NOTIFICATION_CHANNEL_ID);

            // Creating a channel that already exists leaves its settings as they were, so calling
            // this for every message does not reset them.
            notificationManager.createNotificationChannel(notificationChannel);

            notificationManager.notify(0, mBuilder.build());
        } else {
            Uri alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            NotificationManager mNotifyManager = (NotificationManager) KishanApplication.context.getSystemService(Context.NOTIFICATION_SERVICE);
            NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(KishanApplication.context);
            mBuilder.setSmallIcon(R.drawable.app_icon)
                    .setContentTitle(KishanApplication.context.getString(R.string.app_name))
                    .setContentText(messageBody)
                    .setAutoCancel(true)
                    .setSound(alarmSound)
                    .setStyle(new NotificationCompat.BigTextStyle().bigText(messageBody));

            mBuilder.setContentIntent(notificationPendingIntent);
            // Devices before Oreo have no channels, so this priority decides how prominently the
            // notification appears.
            mBuilder.setPriority(Notification.PRIORITY_HIGH);
            mNotifyManager.notify(0, mBuilder.build());
        }
    }

    private void sendNotificationNew(String messageBody) {
        Intent intent = new Intent(this, SplashActivity.class);
        // If SplashActivity is already in the back stack, CLEAR_TOP finishes the activities above
        // it instead of stacking another copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // FLAG_ONE_SHOT lets this PendingIntent be sent only once.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0 /* Request code */, intent,
                PendingIntent.FLAG_ONE_SHOT);

        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        // Passing the channel id ties the notification to the channel on Oreo and later; older
        // versions ignore it.
        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID)
                        .setSmallIcon(R.drawable.app_icon)
                        .setContentTitle(getString(R.string.app_name))
                        .setContentText(messageBody)
                        .setAutoCancel(true)
                        .setSound(defaultSoundUri)
                        .setContentIntent(pendingIntent);

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

// Since android Oreo notification channel is needed.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {

            // Expanded multi-line text is set only in this branch, so older devices get just the
            // single-line content text.
            NotificationCompat.BigTextStyle bigText = new NotificationCompat.BigTextStyle();
            bigText.bigText(messageBody);
            notificationBuilder.setStyle(bigText);

            // DEFAULT importance plays a sound but does not show a heads-up banner.
            NotificationChannel mChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID,
                    "NOTIFICATION_CHANNEL_NAME",
                    NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(mChannel);
        }

        // Id 0 again, so this post replaces any notification from either builder that is still
        // showing.
        notificationManager.notify(0, notificationBuilder.build());
    }








    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // Messages that arrive while no token is stored are dropped without a notification.
        if (isUserLogin())
        {
            // Check if message contains a data payload.
            if (remoteMessage.getData().size() > 0) {
                // A data payload wins over a notification payload when both are present. If
                // "details" is missing, Map.get returns null and the notification shows no text.
                sendNotificationNew(remoteMessage.getData().get("details"));
            }

            // Otherwise check if message contains a notification payload.
            else if (remoteMessage.getNotification() != null) {
                // Notification-only messages reach this method only while the app is in the
                // foreground. In the background the system tray shows them without this login
                // check.
                sendNotificationNew(remoteMessage.getNotification().getBody());
            }
        }

    }

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        // The new token is forwarded whether or not a user is logged in.
        CommomBehav.updateToken(token);
    }
}
