/*
 * Handles the server reply to resetting a search result's user name. On a successful HTTP response
 * it sets the in-memory user's name to a fixed default string, shows a fixed toast and refreshes
 * that user's row. Unsuccessful responses and network failures leave the list untouched.
 */
package app.search.listeners;

import com.bs.doostino.app.AppUtils;
import com.bs.doostino.app.activity.search.SearchListActivity;
import com.bs.doostino.app.model.StatusResponse;
import com.bs.doostino.app.model.Users;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class NameSetCallback implements Callback<StatusResponse> {
    public final SearchListActivity activity;
    public final Users.User user;
    public final int position;

    public NameSetCallback(SearchListActivity searchListActivity, Users.User user, int position) {
        this.activity = searchListActivity;
        this.user = user;
        this.position = position;
    }

    @Override // retrofit2.Callback
    public final void onFailure(Call<StatusResponse> call, Throwable t) {
    }

    @Override // retrofit2.Callback
    public final void onResponse(Call<StatusResponse> call, Response<StatusResponse> response) {
        if (response.isSuccessful()) {
            this.user.setName("کاربر");
            SearchListActivity searchListActivity = this.activity;
            AppUtils.showToast(searchListActivity, "تغییر نام کاربر انجام شد");
            // Only the row at position is redrawn, so that row must still hold this user.
            searchListActivity.adapter.notifyItemChanged(this.position);
        }
    }
}
