/*
 * Retrofit callback that takes the first entry of the returned regular package list, records it as
 * the current package in PreferenceStore and starts a payment for it through PaymentRequester;
 * network failures go to Crashlytics.
 */
package app.listeners

import com.bs.doostino.app.PreferenceStore
import com.bs.doostino.app.activity.main.MainActivity
import com.bs.doostino.app.model.PackageResponse
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.dialogs.listeners.PaymentRequester
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FirstPackageCallback(
    private val activity: MainActivity
) :
    Callback<PackageResponse> {
    override fun onResponse(
        call: Call<PackageResponse>,
        response: Response<PackageResponse>
    ) {
        if (response.isSuccessful) {
            // If the regular list is empty, no package is stored and no payment starts.
            if (response.body()!!.regular.isNotEmpty()) {
                val firstPackage = response.body()!!.regular[0]
                // This is stored before startPayment, so the package is already current when the
                // payment flow begins.
                PreferenceStore.currentPackage = firstPackage
                PaymentRequester(activity).startPayment(firstPackage)
            }
        }
    }

    override fun onFailure(call: Call<PackageResponse>, t: Throwable) {
        FirebaseCrashlytics.getInstance().recordException(t)
    }
}
