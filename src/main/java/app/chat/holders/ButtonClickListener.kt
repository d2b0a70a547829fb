/*
 * Kind 1 expects a CallActivity and its call binding; any other kind expects a position action and
 * a row holder, and a wrong pairing throws on click.
 */
package app.chat.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.layout.binding.ActivityCallBinding
import com.bs.doostino.app.call.CallActivity
import rtc.AudioRouteManager

/**
 * A click chosen by kind: kind 0 hands a row holder's position at click time to the action; kind 1
 * is the call screen's audio output button, switching between the loudspeaker (not selected) and
 * the earpiece.
 */
class ButtonClickListener(private val target: Any, private val kind: Int, private val holder: Any) :
    View.OnClickListener {
    override fun onClick(view: View) {
        if (kind == 1) {
            val binding = holder as ActivityCallBinding
            // An unselected button becomes selected and routes to the earpiece; a second click
            // clears it and goes back to the speakerphone.
            val earpiece = !binding.audioOutputButton.isSelected
            binding.audioOutputButton.isSelected = earpiece
            (target as CallActivity).audioRouteManager.setAudioRoute(
                if (earpiece) AudioRouteManager.AudioRoute.EARPIECE else AudioRouteManager.AudioRoute.SPEAKER_PHONE
            )
            return
        }
        // Read at click time; it may be -1 while the row is being removed.
        @Suppress("UNCHECKED_CAST")
        (target as (Int) -> Unit).invoke((holder as RecyclerView.ViewHolder).adapterPosition)
    }
}
