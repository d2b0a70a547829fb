/*
 * Posts a high-priority notification for an incoming call or message and plays a custom sound. The
 * sound file is chosen in preferences, copied once from assets into the cache, and exposed through
 * a FileProvider URI. The notification uses the custom channel on Android O and later. Tapping it
 * restarts SplashActivity in a fresh task with the chat id, user id and a small profile object.
 * The id is derived from the user or chat, so repeated notifications for the same sender replace
 * each other.
 */
package app.notification

import android.Manifest
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.preference.PreferenceManager
import android.util.Log
import android.view.View
import android.widget.RemoteViews

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider

import com.bs.doostino.app.activity.SplashActivity
import com.bs.doostino.app.model.Users
import com.std.doostino.app.R

import java.io.File

object CallNotifier {
    /**
     * Holds the RemoteViews from the most recent showCallNotification call.
     */
    var remoteViews: RemoteViews? = null

    /**
     * Returns a content URI for the selected sound, or null if any step fails.
     */
    fun getSoundUri(context: Context): Uri? {

        try {
            val prefs = PreferenceManager.getDefaultSharedPreferences(context)
            // Falls back to the bundled default file when no sound has been selected.
            val soundName = prefs.getString("notif_name", "ding-126626.mp3")

            Log.i("notif", "notif file:$soundName")

            val file = File(context.cacheDir, soundName!!)

            // The asset is copied only when the cache holds no file of that name. Later calls
            // reuse the copy.
            if (!file.exists()) {
                context.assets.open("notif/$soundName").use { input ->
                    file.outputStream().use { output ->
                        val buffer = ByteArray(8 * 1024)
                        var read: Int
                        // The copy loop stops when read returns -1 at the end of the stream.
                        while (input.read(buffer).also { read = it } >= 0) {
                            output.write(buffer, 0, read)
                        }
                    }
                }
            }

            // The authority must match a FileProvider declared with this package name plus
            // ".provider".
            val uri: Uri =
                FileProvider.getUriForFile(context, "${context.packageName}.provider", file)
            context.grantUriPermission(
                context.packageName, uri,
                Intent.FLAG_GRANT_READ_URI_PERMISSION
            )


            return uri

        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }


    /**
     * Replaces each of two fixed literal words with this app's name, so text from the server shows
     * the local app name.
     */
    fun replaceAppName(context: Context, text: String): String {
        var result = text.replace(
            "آیچت", context.resources.getString(R.string.app_name)
        )
        result = result.replace(
            "دوستانه", context.resources.getString(R.string.app_name)
        )
        return result
    }


    @JvmStatic
    fun showCallNotification(
        context: Context,
        contentTitle: String?,
        chatId: String?,
        userId: String?,
        userName: String?,
        message: String,
        avatarUrl: String?,
    ) {

        // Without notification permission the call returns without posting anything.
        if (ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.POST_NOTIFICATIONS
            )
            != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }

        // Create channel for Android O+ devices
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel that already exists does not change its sound or importance, so
            // these settings only apply the first time.
            val notificationChannel = NotificationChannel(
                "custom_notifications", "custom_notifications", NotificationManager.IMPORTANCE_HIGH
            )
            notificationChannel.enableLights(true)
            notificationChannel.enableVibration(true)
            notificationChannel.setSound(getSoundUri(context), Notification.AUDIO_ATTRIBUTES_DEFAULT)

            (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
                .createNotificationChannel(notificationChannel)
        }

        // Open chat by tapping the notification
        val intent = Intent(context, SplashActivity::class.java)
        // CLEAR_TASK together with NEW_TASK starts the splash screen in a fresh task, replacing
        // any existing one.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.putExtra("ChatId", chatId)
        intent.putExtra("UserId", userId)

        val profile = Users.User()
        profile.setId(userId)
        profile.setName(userName)
        profile.setAvatar(avatarUrl)

        intent.putExtra("Profile", profile)


        // With userId "42" the id is "42".hashCode() = 52*31+50 = 1662. A chat id is used only
        // when there is no userId, and 0 when both are null.
        var notificationId: Int
        try {
            notificationId = if (userId != null) {
                userId.hashCode()
            } else if (chatId != null) {
                chatId.hashCode()
            } else {
                0
            }
        } catch (e: Exception) {
            notificationId = 1000
        }


        // The notification's own id as the request code keeps each notification's extras apart.
        val pendingIntent = PendingIntent.getActivity(
            context, notificationId, intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        val views = RemoteViews(context.packageName, R.layout.custom_link_notification);

        views.setTextViewText(
            R.id.txtTitle,
            replaceAppName(context, contentTitle!!)
        );
        views.setTextViewText(
            R.id.txtBody,
            replaceAppName(context, message)
        );

        views.setViewVisibility(R.id.txtBody, View.VISIBLE)
        remoteViews = views

        // Create notification builder
        val builder = NotificationCompat.Builder(
            context,
            "custom_notifications"
        )
        builder.setSmallIcon(R.drawable.ic_chat_icon)
        // The Unicode RLM and RLE/PDF marks around the text make it display right-to-left.
        builder.setContentTitle(("\u200F\u202B" + replaceAppName(context, contentTitle)) + "\u202C\u200F")
        builder.setContentText(("\u200F\u202B" + replaceAppName(context, message)) + "\u202C\u200F") // text of notification
        builder.setStyle(NotificationCompat.DecoratedCustomViewStyle())
        builder.setPriority(NotificationCompat.PRIORITY_HIGH)
        builder.setContentIntent(pendingIntent)
        builder.setLargeIcon(
            BitmapFactory.decodeResource(
                context.getResources(),
                R.drawable.ic_chat_icon
            )
        )
        builder.setShowWhen(true)
        // On Android O and later the channel's sound is used, and the builder's sound applies only
        // to older versions.
        builder.setSound(getSoundUri(context))
        builder.setDefaults(Notification.DEFAULT_VIBRATE)


        val notification: Notification = builder.build()

        if (remoteViews != null) {
            remoteViews!!.setImageViewResource(R.id.image_pic, R.drawable.ic_chat_icon);
        }
        // NotificationManagerCompat queues side-channel notifications itself and posts the rest.
        NotificationManagerCompat.from(context).notify(notificationId, notification)
    }


}
