package app.listeners;

import app.dialogs.listeners.ViewUtils;

import com.bs.doostino.app.activity.main.MainActivity;
import com.bs.doostino.app.model.StatusResponse;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.std.doostino.app.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** The admin broadcast's reply: once it is sent the sheet closes; otherwise the server's error shows. */
public final class AdminNotifyCallback implements Callback<StatusResponse> {
    public final BottomSheetDialog dialog;
    public final MainActivity activity;

    public AdminNotifyCallback(BottomSheetDialog dialog, MainActivity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<StatusResponse> call, Response<StatusResponse> response) {
        StatusResponse body = response.body();
        if (response.isSuccessful() && body != null && "success".equals(body.getOperation())) {
            dialog.dismiss();
            ViewUtils.showMessage(activity, activity.getString(R.string.sent));
        } else {
            ViewUtils.showMessage(activity, body != null ? body.getError() : String.valueOf(response.code()));
        }
    }

    @Override
    public void onFailure(Call<StatusResponse> call, Throwable t) {
        FirebaseCrashlytics.getInstance().recordException(t);
    }
}
