/*
 * Retrofit callback for a PaymentZarrinResponse request that either opens the returned link or
 * shows a dialog using the requester's context. Only a 2xx response whose body has the operation
 * "success" starts an ACTION_VIEW intent for getLink(). A body with any other operation gets a
 * styled dialog with a longer message. A failed call, a non-2xx status or a null body all get the
 * same icon error dialog.
 */
package app.payment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.dialogs.listeners.PaymentRequester;

import com.bs.doostino.app.AppUtils;
import com.bs.doostino.app.model.PaymentZarrinResponse;
import com.std.doostino.app.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class PaymentCallback implements Callback<PaymentZarrinResponse> {
    public final PaymentRequester helper;

    public PaymentCallback(PaymentRequester paymentHelper) {
        this.helper = paymentHelper;
    }

    /**
     * Network or conversion failures end here and show the same icon dialog as an unsuccessful
     * status.
     */
    @Override // retrofit2.Callback
    public final void onFailure(Call<PaymentZarrinResponse> call, Throwable th) {
        Context context = this.helper.context;
        AppUtils.showIconDialog(R.drawable.dialog_error, context, context.getString(R.string.close), "خطا");
    }

    @Override // retrofit2.Callback
    public final void onResponse(Call<PaymentZarrinResponse> call, Response<PaymentZarrinResponse> response) {
        boolean isSuccessful = response.isSuccessful();
        PaymentRequester paymentHelper = this.helper;
        if (isSuccessful) {
            if (response.body() != null) {
                // The match is exact and case-sensitive, so "Success" takes the styled-dialog
                // branch.
                if (response.body().getOperation().equals("success")) {
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(response.body().getLink()));
                    // The link is passed twice, as the intent data and as the "url" extra, so
                    // whichever activity handles the VIEW intent can read either.
                    intent.putExtra("url", response.body().getLink());
                    paymentHelper.context.startActivity(intent);
                    return;
                }
                Context context = paymentHelper.context;
                AppUtils.showStyledDialog(context, context.getString(R.string.close), "پرداخت", "مشکلی از سمت درگاه بانکی وجود دارد.\n\nلطفا دقایقی دیگر تلاش کنید❤️\n\nتوجه: لطفا به پشتیبانی برنامه اطلاع دهید.", null, R.drawable.dialog_error);
                return;
            }
            // A 2xx response with a null body, such as one with no content, gets the generic error
            // dialog rather than the styled one.
            AppUtils.showIconDialog(R.drawable.dialog_error, paymentHelper.context, paymentHelper.context.getString(R.string.close), "خطا");
            return;
        }
        AppUtils.showIconDialog(R.drawable.dialog_error, paymentHelper.context, paymentHelper.context.getString(R.string.close), "خطا");
    }
}
