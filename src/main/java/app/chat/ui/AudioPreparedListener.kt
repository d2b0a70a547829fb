/*
 * Starts audio once the player is ready and tells the activity that playback has begun.
 */
package app.chat.ui

import android.media.MediaPlayer
import com.bs.doostino.app.activity.chat.ChatActivity

class AudioPreparedListener(private val activity: ChatActivity) : MediaPlayer.OnPreparedListener {
    override fun onPrepared(mediaPlayer: MediaPlayer) {
        // Starts the activity's own player rather than the callback argument, so the activity must
        // still hold a non-null player here.
        activity.mediaPlayer!!.start()
        activity.onPlaybackStarted()
    }
}
