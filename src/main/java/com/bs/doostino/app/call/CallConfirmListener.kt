/*
 * Builds an audio call message from the stored profile's id to the popup profile's id and opens
 * the call screen with it in the "model" extra.
 */
package com.bs.doostino.app.call

import android.content.Intent
import app.dialogs.builder.CallbackEvent
import app.dialogs.builder.DialogCallback
import app.profile.ProfilePopup
import com.bs.doostino.app.PreferenceStore
import com.bs.doostino.app.model.MessageModel

/** The call dialog's confirm button on the profile popup: opens the call screen calling the popup's user. */
class CallConfirmListener(private val sheet: ProfilePopup, private val action: Int) : DialogCallback {
    override fun onClick(dialog: CallbackEvent) {
        // The popup's profile must be set by now, since the !! throws when it is null.
        val model = MessageModel("audio_call", PreferenceStore.getProfile(sheet.context).id, sheet.profile!!.id, null)
        sheet.context.startActivity(Intent(sheet.context, CallActivity::class.java).putExtra("model", model))
    }
}
