/*
 * Saves an edited ready message. It replaces the entry at index with the input text, uploads the
 * whole list as JSON under the ready_message setting, refreshes the shared adapter and closes the
 * dialog, without waiting for the server's reply.
 */
package com.bs.doostino.app.activity

import android.view.View
import android.widget.EditText
import app.listeners.StatusCallback
import com.bs.doostino.app.myApplication
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import app.network.ApiClient

class ReadyMessageSaveClickListener(
    private val input: EditText,
    private val index: Int,
    private val dialog: BottomSheetDialog
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val newMsg = input.text.toString()
        // The index must be within the list, otherwise this throws before anything is sent.
        ReadyMessageHolder.messages[index] = newMsg
        Gson().toJson(ReadyMessageHolder.messages)!!.let {
            ApiClient.getApiCalls(myApplication.appContext).AdminSetSetting(
                "ready_message",
                it
            ).enqueue(StatusCallback())
        }
        ReadyMessageHolder.adapter.setItems(ReadyMessageHolder.messages)
        dialog.dismiss()
    }
}
