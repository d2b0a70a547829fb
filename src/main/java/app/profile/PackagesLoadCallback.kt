/*
 * Takes the package list returned by the store. If it has any entries, it saves the first as the
 * current package and starts paying for it on behalf of the viewed profile.
 */
package app.profile

import android.app.Activity
import com.bs.doostino.app.PreferenceStore
import com.bs.doostino.app.model.PackageResponse
import app.dialogs.listeners.PaymentRequester
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PackagesLoadCallback(private val sheet: ProfilePopup) : Callback<PackageResponse> {
    override fun onFailure(call: Call<PackageResponse>, t: Throwable) = t.printStackTrace()

    override fun onResponse(call: Call<PackageResponse>, response: Response<PackageResponse>) {
        if (!response.isSuccessful) return
        val packages = response.body()!!.regular

        if (packages.isNotEmpty()) {
            PreferenceStore.currentPackage = packages[0]
            // accountId is set before startPayment so that the payment carries it, and the context
            // must be an Activity.
            PaymentRequester(sheet.context as Activity).also {
                it.accountId = sheet.profile?.id
                it.startPayment(packages[0])
            }
        }
    }

}
