package app.chat.holders

import android.view.View
import app.layout.binding.ActivityCallBinding
import com.bs.doostino.app.call.CallActivity
import rtc.AudioRouteManager

/** The audio output button: switches the call between the loudspeaker (not selected) and the earpiece. */
class ButtonClickListener(
    private val activity: CallActivity,
    private val action: Int,
    private val binding: ActivityCallBinding
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val earpiece = !binding.audioOutputButton.isSelected
        binding.audioOutputButton.isSelected = earpiece
        activity.audioRouteManager.setAudioRoute(
            if (earpiece) AudioRouteManager.AudioRoute.EARPIECE else AudioRouteManager.AudioRoute.SPEAKER_PHONE
        )
    }
}
