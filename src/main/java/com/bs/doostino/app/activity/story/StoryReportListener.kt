/*
 * One object serves as both the dialog's callback and the request's callback. onClick sends the
 * report and passes this same object to enqueue, so the reply comes back to onResponse or
 * onFailure here. The story reported is read from the activity's list at its current index at the
 * moment the answer is given.
 */
package com.bs.doostino.app.activity.story

import app.dialogs.builder.CallbackEvent
import app.dialogs.builder.DialogCallback
import app.dialogs.listeners.DeleteChatListener
import app.listeners.DeletedChatsCallback
import app.network.ApiClient
import com.bs.doostino.app.AppUtils
import com.bs.doostino.app.model.StatusResponse
import com.std.doostino.app.R
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The story viewer's "report this story?" answered yes: the story shown is reported through the
 * report call, by its id and with no chat. Once the server takes it, the viewer says so and closes
 * on "ok"; otherwise it shows the server's error and the stories go on.
 */
class StoryReportListener(private val activity: StoryViewActivity) : DialogCallback, Callback<StatusResponse> {

    override fun onClick(dialog: CallbackEvent) {
        // Reads stories[current] at tap time, so the list needs a story at that index.
        ApiClient.getApiCalls(activity).ChatReport(null, activity.stories[activity.current]._id).enqueue(this)
    }

    override fun onResponse(call: Call<StatusResponse>, response: Response<StatusResponse>) {
        // Success needs both an OK status and an operation of "success"; a 200 reply with any
        // other operation takes the error branch.
        if (response.isSuccessful && response.body()?.operation == "success") {
            AppUtils.showStyledDialog(
                activity, activity.getString(R.string.ok), activity.getString(R.string.vialoation_report),
                "گزارش شما ارسال شد و بعدا توسط پشتیبانی بررسی خواهد شد.",
                DeletedChatsCallback(activity, 2), R.drawable.dialog_success
            )
        } else {
            AppUtils.showStyledDialog(
                activity, activity.getString(R.string.close), activity.getString(R.string.vialoation_report),
                response.body()?.error, DeleteChatListener(activity, 2), R.drawable.dialog_warning
            )
        }
    }

    override fun onFailure(call: Call<StatusResponse>, t: Throwable) {
        // A network failure calls the error dialog's listener directly, with no dialog shown.
        DeleteChatListener(activity, 2).onClick(null)
    }
}
