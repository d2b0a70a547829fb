/*
 * Handles two UI events against an untyped callback: it saves and applies the dark-mode choice
 * through SharedPreferences, and it toggles audio playback for a chat item in a ChatActivity,
 * whose mediaPlayer and playingPosition hold the single active player.
 */
package app.chat

import android.content.SharedPreferences
import android.media.MediaPlayer
import androidx.appcompat.app.AppCompatDelegate
import app.chat.ui.AudioCompletionListener
import app.chat.ui.AudioPreparedListener
import com.bs.doostino.app.activity.chat.ChatActivity
import com.bs.doostino.app.model.ChatHistory
import java.io.IOException

class UiEventHandler(val callback: Any) {

    fun onThemeToggled(checked: Boolean) {
        val prefs = callback as SharedPreferences
        // Both the stored flag and the mode are the inverse of checked: checked=false saves
        // darkmode=true and sets mode 2 (MODE_NIGHT_YES), while checked=true sets mode 1
        // (MODE_NIGHT_NO).
        prefs.edit().putBoolean("darkmode", !checked).apply()
        AppCompatDelegate.setDefaultNightMode(if (!checked) 2 else 1)
    }

    fun playAudio(history: ChatHistory?, position: Int, source: String?) {
        val activity = callback as ChatActivity
        val currentPlayer = activity.mediaPlayer
        if (currentPlayer != null) {
            try {
                currentPlayer.stop()
            } catch (e: IllegalStateException) {
                e.printStackTrace()
            } finally {
                // Release and clearing run in finally, so a stop that threw still leaves no player
                // behind.
                activity.mediaPlayer!!.release()
                activity.mediaPlayer = null
            }
            // When a player already exists, history must be non-null or the !! throws; the tapped
            // item is marked not playing first.
            history!!.setPlaying(false)
            activity.getChatAdapter().update(history)
            // Tapping the item that is already playing only stops it. Tapping a different item
            // also clears the old item's flag and falls through to start the new one.
            if (position == activity.playingPosition) {
                return
            }
            val previous = activity.getChatAdapter().getItem(activity.playingPosition) as ChatHistory
            previous.setPlaying(false)
            activity.getChatAdapter().update(previous)
        }
        // The new player is stored and its position recorded before preparing, so a later tap can
        // find and stop it.
        val player = MediaPlayer()
        activity.mediaPlayer = player
        activity.playingPosition = position
        player.setOnCompletionListener(AudioCompletionListener(activity, history))
        history!!.setPlaying(true)
        activity.getChatAdapter().update(history)
        try {
            activity.mediaPlayer!!.setDataSource(source)
            activity.mediaPlayer!!.setOnPreparedListener(AudioPreparedListener(activity))
            // prepare() is synchronous; an IOException from the source is only printed.
            activity.mediaPlayer!!.prepare()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }
}
