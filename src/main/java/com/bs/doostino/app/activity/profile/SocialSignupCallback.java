/*
 * Handles the reply to the sign-up request sent from the profile wizard's summary page. Both
 * callbacks first dismiss the progress dialog passed in by ProfileStepActivity. A network failure
 * is recorded with Crashlytics and reported with a generic server error dialog. A successful reply
 * whose operation is "success" stores the token, marks registration as completed and replaces the
 * wizard with MainActivity. A 403 shows the server's own error message, and any other error code
 * shows the generic dialog.
 */
package com.bs.doostino.app.activity.profile;

import android.content.Intent;

import com.bs.doostino.app.AppUtils;
import com.bs.doostino.app.PreferenceStore;
import com.bs.doostino.app.activity.main.MainActivity;
import com.bs.doostino.app.model.SignupResponse;
import com.bs.doostino.app.model.SocialSignupResponse;
import com.bs.doostino.app.model.StatusResponse;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.std.doostino.app.R;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import app.dialogs.builder.CallbackEvent;

import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

final public class SocialSignupCallback implements Callback<SocialSignupResponse> {
    final public ProfileStepActivity activity;
    final public CallbackEvent progressDialog;

    public SocialSignupCallback(ProfileStepActivity activity, CallbackEvent progressDialog) {
        this.activity=activity;
        this.progressDialog=progressDialog;
    }

    @Override
    public void onFailure(Call<SocialSignupResponse> call, Throwable t) {
        progressDialog.dismiss();
        FirebaseCrashlytics.getInstance().recordException(t);

        AppUtils.showStyledDialog(activity, activity.getString(R.string.close), activity.getString(R.string.error),
                activity.getString(R.string.not_responing_from_server),
                null, R.drawable.dialog_warning);
    }

    @Override
    public void onResponse(Call<SocialSignupResponse> call, Response<SocialSignupResponse> response) {
        progressDialog.dismiss();

        if (response.isSuccessful()) {
            // A successful HTTP reply with any other operation value only closes the dialog and
            // leaves the user on the summary page.
            if (response.body().getOperation().equals("success")) {
                PreferenceStore.saveToken(
                        activity.getApplicationContext(),
                        response.body().getToken());
                // The "RegisterCompleted" flag is saved with the token before the main screen
                // starts.
                PreferenceStore.putBoolean(activity.getApplicationContext(), "RegisterCompleted", true);
                Intent intent = new Intent(activity, MainActivity.class);
                activity.startActivity(intent);

                // Finishing removes the wizard from the back stack, so pressing back on the main
                // screen does not return to it.
                activity.finish();
            }
        } else {

            if (response.code()==403) {
                Type type = new TypeToken<SignupResponse>(){}.getType();
                // The 403 error body is parsed as JSON with Gson, and its error text is shown as
                // the dialog message.
                StatusResponse error = new Gson().fromJson(response.errorBody().charStream(), type);

                AppUtils.showStyledDialog(activity, activity.getString(R.string.close), activity.getString(R.string.pay_attention),
                        error.getError(),
                        null, R.drawable.dialog_warning);
            }
            else {

                AppUtils.showStyledDialog(activity, activity.getString(R.string.close), activity.getString(R.string.error),
                        activity.getString(R.string.not_responing_from_server),
                        null, R.drawable.dialog_warning);
            }
        }
    }
}
