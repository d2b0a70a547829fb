/*
 * Resets a voice message's playback state when playback finishes, so the chat list redraws that
 * message as stopped.
 */
package app.chat.ui

import android.media.MediaPlayer
import com.bs.doostino.app.activity.chat.ChatActivity
import com.bs.doostino.app.model.ChatHistory

class AudioCompletionListener(private val activity: ChatActivity, private val history: ChatHistory?) : MediaPlayer.OnCompletionListener {
    override fun onCompletion(mediaPlayer: MediaPlayer) {
        // Clearing the activity's player reference comes first, so no later code tries to drive a
        // finished player.
        activity.mediaPlayer = null
        // The constructor accepts null, but this line throws if no history was given.
        val history = history!!
        history.setProgress(0)
        history.setPlaying(false)
        activity.getChatAdapter().update(history)
    }
}
