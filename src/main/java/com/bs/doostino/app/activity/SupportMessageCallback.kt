/*
 * Receives the support chat history fetched by the splash and, when it holds any messages, shows
 * them in a bottom sheet with a ChatKit message list and an OK button that dismisses it. The
 * sender of the message whose id matches the stored "lastSupportMessageId" becomes the adapter's
 * sender id, which ChatKit uses to decide which messages are drawn as outgoing. The adapter is
 * stored on the activity's messageAdapter field. Failed calls, error responses, a missing body and
 * an empty list show nothing.
 */
package com.bs.doostino.app.activity

import android.widget.Button
import com.bs.doostino.app.PreferenceStore
import com.bs.doostino.app.activity.chat.viewholder.IncomingImageMessageViewHolder
import com.bs.doostino.app.activity.chat.viewholder.IncomingTextMessageViewHolder
import com.bs.doostino.app.activity.chat.viewholder.OutcomingImageMessageViewHolder
import com.bs.doostino.app.activity.chat.viewholder.OutcomingTextMessageViewHolder
import com.bs.doostino.app.model.ChatHistory
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.std.doostino.app.R
import com.stfalcon.chatkit.messages.MessageHolders
import com.stfalcon.chatkit.messages.MessagesList
import com.stfalcon.chatkit.messages.MessagesListAdapter
import app.chat.ui2.DateMessageHolder
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SupportMessageCallback(private val activity: SplashActivity) : Callback<List<@JvmSuppressWildcards ChatHistory>> {
    /**
     * Failures are only logged, and the splash is not told, so neither a sheet nor an error panel
     * appears.
     */
    override fun onFailure(call: Call<List<ChatHistory>>, t: Throwable) {
        t.printStackTrace()
    }

    override fun onResponse(
        call: Call<List<ChatHistory>>,
        response: Response<List<ChatHistory>>
    ) {

        if (response.isSuccessful) {
            response.body()?.let { chatHistory ->
                if (chatHistory.isNotEmpty()) {
                    var adminId = ""
                    val lastId = PreferenceStore.getString("lastSupportMessageId")

                    // Every message is scanned, so if the stored id matched more than once, the
                    // last match's sender would win.
                    chatHistory.forEach {
                        if (it.id == lastId)
                            adminId = it.sender.id
                    }


                    val bottomSheetDialog = BottomSheetDialog(activity)
                    val sheetView =
                        activity.layoutInflater.inflate(R.layout.dialog_support_message_answer, null)
                    // The !! assertions make a layout that lacks either view throw here instead of
                    // showing a broken sheet.
                    val messageList = sheetView.findViewById<MessagesList>(R.id.recyclerView)!!
                    val btnOk = sheetView.findViewById<Button>(R.id.btnOk)!!
                    btnOk.setOnClickListener {
                        bottomSheetDialog.dismiss()
                    }
                    bottomSheetDialog.setContentView(sheetView)

                    // Each message kind gets its own holder and row layout, with left rows for
                    // incoming messages, right rows for outgoing ones, and a separate holder for
                    // date headers.
                    val holdersConfig = MessageHolders()

                    holdersConfig.setIncomingTextConfig(
                        IncomingTextMessageViewHolder::class.java,
                        R.layout.view_inbox_left_message_row
                    )
                    holdersConfig.setOutcomingTextConfig(
                        OutcomingTextMessageViewHolder::class.java,
                        R.layout.view_inbox_right_message_row
                    )
                    holdersConfig.setIncomingImageConfig(
                        IncomingImageMessageViewHolder::class.java,
                        R.layout.view_inbox_left_image_row
                    )

                    holdersConfig.setOutcomingImageConfig(
                        OutcomingImageMessageViewHolder::class.java,
                        R.layout.view_inbox_right_image_row
                    )
                    holdersConfig.setDateHeaderConfig(
                        DateMessageHolder::class.java,
                        R.layout.view_inbox_header
                    )

                    // A new adapter is built on every response and replaces any adapter an earlier
                    // response left on the activity.
                    activity.messageAdapter = MessagesListAdapter(
                        adminId,
                        holdersConfig, ChatMessageListener(activity)
                    )


                    messageList.setAdapter(activity.messageAdapter)

                    // Messages are appended in the order received; false tells ChatKit not to
                    // reverse the list first.
                    activity.messageAdapter.addToEnd(chatHistory, false)

                    // The sheet is shown only after the adapter holds the messages, so it opens
                    // already filled.
                    bottomSheetDialog.show()
                }

            }
        }
    }


}
