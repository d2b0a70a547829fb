/*
 * Starts a package payment request and hands the reply to PaymentResponseCallback. Callers may set
 * accountId and payerId before startPayment to choose the request variant.
 */
package app.dialogs.listeners;

import android.content.Context;

import com.bs.doostino.app.AppUtils;
import com.bs.doostino.app.PreferenceStore;
import com.bs.doostino.app.api.ApiCalls;
import com.bs.doostino.app.model.PackageResponse;
import com.bs.doostino.app.model.PaymentZarrinResponse;
import app.network.ApiClient;

import retrofit2.Call;

// Requests a Zarrin payment for a package; the callback opens the returned payment link.
public final class PaymentRequester {

    public final Context context;
    public String accountId = null;
    public String payerId = null;

    public PaymentRequester(
            final Context context
    ) {
        this.context = context;
    }

    public final void startPayment(PackageResponse.Package aPackage) {
        // Clears the stored PaymentID preference before every new request.
        PreferenceStore.putString(context, "PaymentID", null);
        Call<PaymentZarrinResponse> call;

        // The plain request is used only when both ids are null; otherwise, for example with
        // accountId "a1" and payerId null, the account variant is sent with the device id as
        // payer.
        if (accountId == null && payerId == null) {
            call = ApiClient.getApiCalls(context).PaymentZarrin(aPackage.get_id(), "com.std.doostino.app");
        } else {
            ApiCalls calls = ApiClient.getApiCalls(context);
            call = calls.PaymentZarrinWithAccountId(
                    aPackage.get_id(),
                    "com.std.doostino.app",
                    payerId == null ? AppUtils.getDeviceId(context) : payerId,
                    accountId
            );
        }

        call.enqueue(new PaymentResponseCallback(this));
    }
}
