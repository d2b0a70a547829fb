/*
 * Flips the microphone button's selected state on each press and switches the call's audio track
 * to the opposite state.
 */
package listeners

import android.view.View
import app.layout.binding.ActivityCallBinding
import com.bs.doostino.app.call.CallActivity

/** The microphone button: each press mutes or unmutes the call; the button shows muted as selected. */
class MuteClickListener(
    private val activity: CallActivity,
    private val action: Int,
    private val binding: ActivityCallBinding
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The button's selected state is the only record of mute here: it is flipped first, and
        // the track is enabled only when the button is not selected. If callManager is null, the
        // button still flips but no audio changes.
        val muted = !binding.micButton.isSelected
        binding.micButton.isSelected = muted
        activity.callManager?.toggleAudio(!muted)
    }
}
