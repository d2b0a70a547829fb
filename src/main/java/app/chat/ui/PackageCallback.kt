/*
 * Starts a purchase from the server's package list.
 */
package app.chat.ui

import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.dialogs.listeners.PaymentRequester
import com.bs.doostino.app.PreferenceStore
import com.bs.doostino.app.activity.chat.ChatActivity
import com.bs.doostino.app.model.PackageResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PackageCallback(private val activity: ChatActivity) : Callback<PackageResponse> {
    override fun onFailure(call: Call<PackageResponse>, t: Throwable) { FirebaseCrashlytics.getInstance().recordException(t) }
    override fun onResponse(call: Call<PackageResponse>, response: Response<PackageResponse>) {
        // Only the first regular package is used. An empty list, or an unsuccessful response,
        // starts nothing.
        if (response.isSuccessful && response.body()!!.regular.isNotEmpty()) {
            val currentPackage = response.body()!!.regular[0]
            // The package is stored in `PreferenceStore` before the payment starts, so it is
            // already saved when `startPayment` runs.
            PreferenceStore.currentPackage = currentPackage
            val paymentRequester = PaymentRequester(activity)
            // The account id comes from the current chat user and is null when no chat user is
            // set.
            paymentRequester.accountId = activity.chatUser?.id
            paymentRequester.startPayment(currentPackage)
        }
    }
}
