/*
 * Runs one of four click actions, picked by the integer method, and casts the untyped _this and
 * _arg0 to the types that branch needs. Code 0 opens a subscription package sheet from a chat
 * dialog. Code 1 reports a chat room from an admin fragment. Code 2 passes a holder's adapter
 * position to a function. Any other value starts payment for the package selected in a profile
 * popup. Nothing is checked when the listener is built, so a mismatched code and argument pair
 * only fails with a ClassCastException at click time.
 */
package app.chat.ui

import android.app.Activity
import android.view.View
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import app.chat.fragment.AdminChatRoomFragment
import app.chat.fragment.ChatReportCallback
import app.dialogs.listeners.PaymentRequester
import app.profile.ProfilePopup
import com.bs.doostino.app.PreferenceStore
import com.bs.doostino.app.activity.chat.ChatActivity
import com.bs.doostino.app.model.ChatRoom
import app.network.ApiClient
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.std.doostino.app.R
import app.dialogs.ChatDialog

class ActionClickListener(
    private val _this: Any,
    private val method: Int,
    private val _arg0: Any
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (method) {
            0 -> {
                val popup = _this as ChatDialog
                val activity = _arg0 as ChatActivity

                // The local function gets the activity as context, while the sheet itself is built
                // from activity; both are the same cast _arg0.
                fun showSubscriptionSheet(context: ChatActivity) {

                    popup.dismiss()
                    val mBottomSheetDialog = BottomSheetDialog(activity)

                    val bottomSheetBehavior = mBottomSheetDialog.behavior

                    bottomSheetBehavior.state = 3

                    // Set the content to the mBottomSheetDialog box
                    mBottomSheetDialog.setContentView(R.layout.view_bottomsheet_dialog_sub_gift)

                    // The sub gift layout must contain both ids, or the !! throws a
                    // NullPointerException when the sheet opens.
                    val btnOk: Button = mBottomSheetDialog.findViewById(R.id.btnOk)!!
                    val recyclerView: RecyclerView = mBottomSheetDialog.findViewById(R.id.recyclerView)!!

                    val dialog: BottomSheetDialog = mBottomSheetDialog

                    val designBottomSheet =
                        mBottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)
                    // Clearing the container background lets the layout's own background show; !!
                    // assumes the standard bottom sheet container id is present.
                    designBottomSheet!!.setBackgroundResource(android.R.color.transparent)
                    // The OK button gets the same sheet and code 0, so ClickActionListener can act
                    // on this dialog.
                    btnOk.setOnClickListener(ClickActionListener(context, dialog, 0))

                    // Only the flag of the market this build targets is sent as "true"
                    ApiClient.getApiCalls(context)
                        .StorePackage(
                            "subscription",
                            if ("google" == "cafe") "true" else null,
                            if ("google" == "myket") "true" else null,
                            if ("google" == "google") "true" else null,
                            null,
                            "new"
                        )
                        .enqueue(PackageListCallback(activity, recyclerView))

                    // The sheet is shown right after the request is enqueued without waiting for
                    // it; PackageListCallback holds recyclerView to fill when the response
                    // arrives.
                    mBottomSheetDialog.show()
                }
                showSubscriptionSheet(activity)
            }

            1 -> {
                val activity = _this as AdminChatRoomFragment
                val chatRoom = _arg0 as ChatRoom

                fun reportChat(chatRoom: ChatRoom) {

                    // popup is nullable, so reporting still proceeds when no popup is open.
                    activity.popup?.dismiss()
                    // Only the room id is sent, with null in the second slot; the per-message
                    // report in SubmitReportListener passes a message id and a reason instead.
                    ApiClient.getApiCalls(activity.requireContext())
                        .ChatReport(chatRoom._id, null)
                        .enqueue(ChatReportCallback(activity))
                }
                reportChat(chatRoom)
            }

            2 -> {
                @Suppress("UNCHECKED_CAST")
                val action = _this as (Any?) -> Unit
                // The action receives the holder's adapter position; its type is not checked here.
                val holder = _arg0 as RecyclerView.ViewHolder

                // adapterPosition is RecyclerView.NO_POSITION (-1) when the holder is no longer
                // bound, and that value is passed through unchanged.
                action(holder.adapterPosition)
            }

            else -> {
                val popup = _this as ProfilePopup
                val bottomSheetDialog = _arg0 as BottomSheetDialog

                // The popup's context must be an Activity, or this cast throws before anything is
                // stored.
                val paymentRequester = PaymentRequester(popup.context as Activity)

                // The selected package is written to PreferenceStore before startPayment is
                // called.
                PreferenceStore.currentPackage =
                    popup.subscriptionAdapter.selectedPackage

                // accountId is null when the popup has no profile.
                paymentRequester.accountId = popup.profile?.id
                paymentRequester.startPayment(popup.subscriptionAdapter.selectedPackage)

                // The sheet is closed only after payment has been started.
                bottomSheetDialog.dismiss()

            }
        }
    }
}
