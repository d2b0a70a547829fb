/*
 * Frees each media player as soon as its playback completes, then passes completion on to a
 * follow-up listener if one is held.
 */
package app.dialogs.listeners;

import android.media.MediaPlayer;

import com.bs.doostino.app.AppUtils;

// Releases the finished player and notifies the optional next listener.
public final class CompletionForwarder implements MediaPlayer.OnCompletionListener {
    public final MediaPlayer.OnCompletionListener next = null;

    public final void onCompletion(MediaPlayer mediaPlayer) {
        // The player is unusable after this call.
        mediaPlayer.release();
        MediaPlayer.OnCompletionListener onCompletionListener = this.next;
        if (onCompletionListener != null) {
            onCompletionListener.onCompletion(AppUtils.mediaPlayer);
        }
    }
}
