/*
 * Handles Firebase Cloud Messaging events. A new registration token is saved under firebasetoken,
 * and each incoming data message becomes a local notification through
 * CallNotifier.showCallNotification. The type entry of the data map selects the case, and each
 * case passes a fixed title. Depending on the type, it also passes a chat id, user id, username,
 * body text and avatar value taken from the same map, or null in their place. Three types are
 * gated by flags in the default SharedPreferences. avatarVerification also records its result in
 * preferences before it notifies.
 */
package com.bs.doostino.app;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import app.notification.CallNotifier;

public class MyFirebaseInstanceIDService extends FirebaseMessagingService {

    /**
     * Called by Firebase when the device token changes; each new token is stored under the key
     * firebasetoken.
     */
    @Override
    public final void onNewToken(String s) {
        PreferenceStore.putString(this, "firebasetoken", s);
    }

    /**
     * Only the data payload is read; any notification payload on the message is not looked at
     * here.
     */
    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {

        // Read for every message, so a flag changed in settings applies from the next push.
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        java.util.Map<String, String> map = remoteMessage.getData();


        // Logs the whole data map, including any username or message text, at info level under the
        // tag push.
        Log.i("push", map.toString());

        // A switch on a null String throws NullPointerException, so messages without a type are
        // dropped here.
        if (map.get("type") == null)
            return;

        // Types not listed below match no case and are ignored, since there is no default branch.
        switch (map.get("type")) {

            // Shown only while show_newmessage_as_notif is true, which is also its value when
            // never set. The body is the username followed by a fixed text, so a missing username
            // makes the body start with the word null.
            case "newMessage":
                if (preferences.getBoolean("show_newmessage_as_notif", true))
                    CallNotifier.showCallNotification(
                            this,
                            "پیام جدید",
                            map.get("chatId"),
                            map.get("userId"),
                            map.get("username"),
                            map.get("username") + " پیام جدید واست فرستاده🥳",
                            map.get("avatar")
                    );
                break;

            // Only the message text is passed on: ids and avatar are null and the username is an
            // empty string rather than null. lazyUserMessage below passes exactly the same
            // arguments.
            case "avatarMessage":
                CallNotifier.showCallNotification(
                        this,
                        "آواتار",
                        null,
                        null,
                        "",
                        map.get("message"),
                        null
                );

                break;

            // Like newMessage, but with no preference check and no avatar.
            case "newFileMessage":
                CallNotifier.showCallNotification(
                        this,
                        "دریافت فایل",
                        map.get("chatId"),
                        map.get("userId"),
                        map.get("username"),
                        map.get("username") + " برای شما فایل ارسال کرده است",
                        null
                );
                break;


            case "lazyUserMessage":
                CallNotifier.showCallNotification(
                        this,
                        "آواتار",
                        null,
                        null,
                        "",
                        map.get("message"),
                        null
                );

                break;


            // The body text is fixed; chat id, user id and username come from the map.
            case "newChatRequest":
                CallNotifier.showCallNotification(
                        this,
                        "درخواست چت",
                        map.get("chatId"),
                        map.get("userId"),
                        map.get("username"),
                        "درخواست چت برات اومده🙃",
                        null
                );
                break;

            // info, offlineReminder and adminNotification pass only the message text from the map,
            // with every id, username and avatar null; if message is missing, the body is null.
            case "info":
                CallNotifier.showCallNotification(
                        this,
                        "اطلاعیه",
                        null,
                        null,
                        null,
                        map.get("message"),
                        null
                );
                break;

            // The three story cases ignore the map and show fixed texts.
            case "adminNotificationNewStory":
                CallNotifier.showCallNotification(
                        this,
                        "استوری",
                        null,
                        null,
                        null,
                        "استوری جدیدی ثبت شده است",
                        null
                );
                break;

            case "storyApproved":
                CallNotifier.showCallNotification(
                        this,
                        "استوری",
                        null,
                        null,
                        null,
                        "استوری شما تایید و منتشر شد.",
                        null
                );
                break;

            case "storyUnapproved":
                CallNotifier.showCallNotification(
                        this,
                        "استوری",
                        null,
                        null,
                        null,
                        "استوری شما مورد تایید قرار نگرفت!",
                        null
                );
                break;

            case "offlineReminder":
                CallNotifier.showCallNotification(
                        this,
                        "دقیقا کجایی؟",
                        null,
                        null,
                        null,
                        map.get("message"),
                        null
                );
                break;

            // Also ignores the map and shows a fixed text.
            case "giftCoinReminder":
                CallNotifier.showCallNotification(
                        this,
                        "سکه هدیه",
                        null,
                        null,
                        null,
                        "سکه هدیه حاضره، بیا و دریافتش کن😍",
                        null
                );
                break;

            // The preferences are written before the notification: a pending flag set to true,
            // plus isApproved and message stored as the strings received, possibly null.
            case "avatarVerification":
                PreferenceStore.putBoolean(this, "avatar_pending_show", true);
                PreferenceStore.putString(this, "avatar_approved", map.get("isApproved"));
                PreferenceStore.putString(this, "avatar_message", map.get("message"));
                CallNotifier.showCallNotification(
                        this,
                        "نتیجه بررسی عکس",
                        null,
                        null,
                        null,
                        map.get("message"),
                        null
                );
                break;

            case "adminNotification":
                CallNotifier.showCallNotification(
                        this,
                        "پیام ادمین",
                        null,
                        null,
                        null,
                        map.get("message"),
                        null
                );
                break;

            // Gated by like_profile_view_notif, default true; passes the user id and username but
            // no chat id or avatar.
            case "profileLike":
                if (preferences.getBoolean("like_profile_view_notif", true)) {
                    CallNotifier.showCallNotification(
                            this,
                            "لایک پروفایل",
                            null,
                            map.get("userId"),
                            map.get("username"),
                            "پروفایلت لایک شد😍",
                            null
                    );
                }
                break;

            // Gated by its own key, show_profile_view_notif, default true, and also passes the
            // avatar value.
            case "profileView":
                if (preferences.getBoolean("show_profile_view_notif", true)) {
                    CallNotifier.showCallNotification(
                            this,
                            "بازدید پروفایل",
                            null,
                            map.get("userId"),
                            map.get("username"),
                            map.get("username") + " از پروفایلت بازدید کرد.",
                            map.get("avatar")
                    );
                }
                break;

        }

    }
}
