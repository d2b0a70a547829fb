/*
 * Routes call audio between loudspeaker and earpiece and remembers the last choice in audioRoute.
 */
package rtc

import android.content.Context
import android.media.AudioManager

/** Sends the call's sound to the loudspeaker or the earpiece. */
class AudioRouteManager(context: Context) {

    enum class AudioRoute { SPEAKER_PHONE, EARPIECE }

    private val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager

    /**
     * Starts as EARPIECE, but the AudioManager is not touched until setAudioRoute is first called.
     */
    var audioRoute = AudioRoute.EARPIECE
        private set

    fun setAudioRoute(route: AudioRoute) {
        audioRoute = route
        // The communication mode is set on every call so that the speakerphone flag applies to
        // voice-call audio.
        audioManager.mode = AudioManager.MODE_IN_COMMUNICATION
        @Suppress("DEPRECATION")
        audioManager.isSpeakerphoneOn = route == AudioRoute.SPEAKER_PHONE
    }
}
