/*
 * Feeds data messages to the app's Firebase messaging service as FCM would deliver them, then
 * reads Robolectric's notification manager shadow to see what was posted. setUp builds a new
 * service through its create step before every test and takes the notification manager. push fills
 * the same set of data keys for every message type. The tests cover each known type posting one
 * notification, muted types and a missing POST_NOTIFICATIONS grant posting nothing, the avatar
 * verdict being stored and a new token being saved.
 */
package app.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;

import com.bs.doostino.app.MyFirebaseInstanceIDService;
import com.bs.doostino.app.PreferenceStore;
import com.bs.doostino.app.activity.SplashActivity;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

/** Push delivery stand-in: each data message goes to the app's messaging service as FCM hands it. */
@RunWith(RobolectricTestRunner.class)
public class PushNotificationTest {
    /**
     * Fifteen message types, each of which must post exactly one notification when pushed on its
     * own.
     */
    private static final String[] TYPES = {"newMessage", "avatarMessage", "newFileMessage", "lazyUserMessage",
            "newChatRequest", "info", "adminNotificationNewStory", "storyApproved", "storyUnapproved",
            "offlineReminder", "giftCoinReminder", "avatarVerification", "adminNotification", "profileLike", "profileView"};
    private final Application app = RuntimeEnvironment.getApplication();
    private MyFirebaseInstanceIDService service;
    private NotificationManager manager;
    private ShadowNotificationManager notifications;

    @Before
    public void setUp() {
        service = Robolectric.buildService(MyFirebaseInstanceIDService.class).create().get();
        manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        notifications = shadowOf(manager);
    }

    private void push(String type, String userId) {
        // Every push carries the same chat, name, avatar and message keys, differing only by type
        // and user id, so any type finds the fields it reads.
        service.onMessageReceived(new RemoteMessage.Builder("server@fcm").addData("type", type)
                .addData("userId", userId).addData("chatId", "c1").addData("username", "Sara")
                .addData("message", "text of " + type).addData("avatar", "a.jpg").build());
    }

    @Test
    public void eachPushTypePostsItsNotification() {
        // Notifications are posted only once the permission is granted, as the second test checks.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        for (String type : TYPES) {
            // cancelAll before each push makes the size check count only this type's notification.
            manager.cancelAll();
            push(type, "u1");
            assertEquals(type, 1, notifications.size());
        }
        // The id is the sender id's hashCode with no tag. Only the last type's notification,
        // profileView's, is left after the loop.
        Notification view = notifications.getNotification(null, "u1".hashCode());
        assertEquals("custom_notifications", view.getChannelId());
        assertTrue(view.extras.getCharSequence(Notification.EXTRA_TITLE).toString().contains("بازدید پروفایل"));
        assertNotNull(manager.getNotificationChannel("custom_notifications").getSound());
        // The tap opens SplashActivity with the sender's id as UserId.
        Intent tap = shadowOf(view.contentIntent).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals("u1", tap.getStringExtra("UserId"));
        // A later notification from another user keeps this one's tap on its own chat.
        push("newMessage", "u2");
        // The saved intent of the earlier PendingIntent still carries u1 after a push from u2, so
        // each sender's tap keeps its own target.
        assertEquals("u1", shadowOf(view.contentIntent).getSavedIntent().getStringExtra("UserId"));
        assertTrue(PreferenceStore.getBoolean("avatar_pending_show"));
    }

    @Test
    public void mutedTypesAndAMissingPermissionPostNothing() {
        // No grant yet, so nothing is posted.
        push("newMessage", "u1");
        assertEquals(0, notifications.size());
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // These three preferences switch off new messages, likes and profile views; the unknown
        // type posts nothing in any case.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("show_newmessage_as_notif", false)
                .putBoolean("like_profile_view_notif", false).putBoolean("show_profile_view_notif", false).apply();
        for (String type : new String[]{"newMessage", "profileLike", "profileView", "unknown"}) push(type, "u2");
        assertEquals(0, notifications.size());
    }

    @Test
    public void theAvatarsVerdictIsStored() {
        // Only isApproved and message are set; both are stored as strings in PreferenceStore.
        service.onMessageReceived(new RemoteMessage.Builder("server@fcm").addData("type", "avatarVerification")
                .addData("isApproved", "false").addData("message", "too dark").build());
        assertEquals("false", PreferenceStore.getString("avatar_approved"));
        assertEquals("too dark", PreferenceStore.getString("avatar_message"));
    }

    @Test
    public void newTokenIsStored() {
        service.onNewToken("fcm-token-1");
        assertEquals("fcm-token-1", PreferenceStore.getString("firebasetoken"));
    }
}
