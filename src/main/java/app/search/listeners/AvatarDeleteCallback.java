/*
 * Handles the server reply to removing a user's avatar in the search list. A successful response
 * clears all three avatar fields on the in-memory user, shows a fixed toast and redraws that
 * user's row by adapter position. An unsuccessful HTTP response changes nothing. A network failure
 * is recorded with Crashlytics, after which the activity's showLoading is called with true.
 */
package app.search.listeners;

import com.bs.doostino.app.AppUtils;
import com.bs.doostino.app.activity.search.SearchListActivity;
import com.bs.doostino.app.model.StatusResponse;
import com.bs.doostino.app.model.Users;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class AvatarDeleteCallback implements Callback<StatusResponse> {
    public final SearchListActivity activity;
    public final Users.User user;
    /**
     * The user's adapter row; it must still point at this user when the reply arrives, or a
     * different row is redrawn.
     */
    public final int position;

    public AvatarDeleteCallback(SearchListActivity searchListActivity, Users.User user, int position) {
        this.activity = searchListActivity;
        this.user = user;
        this.position = position;
    }

    @Override // retrofit2.Callback
    public final void onFailure(Call<StatusResponse> call, Throwable t) {
        FirebaseCrashlytics.getInstance().recordException(t);
        this.activity.showLoading(Boolean.TRUE);
    }

    @Override // retrofit2.Callback
    public final void onResponse(Call<StatusResponse> call, Response<StatusResponse> response) {
        if (response.isSuccessful()) {
            this.user.setAvatar(null);
            this.user.setAvatar64(null);
            this.user.setAvatar256(null);
            SearchListActivity searchListActivity = this.activity;
            AppUtils.showToast(searchListActivity, "حذف آواتار انجام شد");
            searchListActivity.adapter.notifyItemChanged(this.position);
        }
    }
}
