/*
 * Checks that MyFirebaseMessagingService turns a data message's "details" value into a
 * notification. Before any login no notification is posted. After login the notification carries
 * that text and the service's channel, and its content intent targets SplashActivity.
 */
package com.velrenex.app.kishan.vahan;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;

import com.google.firebase.messaging.RemoteMessage;
import com.velrenex.app.kishan.vahan.notification.MyFirebaseMessagingService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

/** The push messages that Firebase hands to MyFirebaseMessagingService. */
public class NotificationTest extends AppTestBase {

    /**
     * Builds a message whose data holds only a details entry, which the service shows as the
     * notification text.
     */
    private static RemoteMessage message(String details) {
        return new RemoteMessage.Builder("kishan-vahan@fcm.googleapis.com").addData("details", details).build();
    }

    @Test
    public void aMessageBecomesANotificationThatOpensTheAppOnlyWhileLoggedIn() {
        ShadowNotificationManager notifications = shadowOf((NotificationManager)
                RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class));
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);

        // No user is logged in yet, so this message must not post anything.
        service.onMessageReceived(message("A service provider accepted your load request"));
        assertEquals(0, notifications.size());

        loggedIn("Farmer", "9833300001");
        service.onMessageReceived(message("A service provider accepted your load request"));
        // After login the same message posts the first notification.
        Notification notification = notifications.getNotification(0);
        assertEquals("A service provider accepted your load request", notification.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(MyFirebaseMessagingService.NOTIFICATION_CHANNEL_ID, notification.getChannelId());
        assertEquals(SplashActivity.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
    }
}
