/*
 * Routes the outcome of a search request into the search activity. A network failure is recorded
 * with Crashlytics and followed by showLoading(true). An HTTP error shows error details along with
 * the request. A successful reply either passes the results to handleSearchResponse or, when the
 * body reports a different operation, shows the empty view.
 */
package app.search.listeners;

import com.bs.doostino.app.activity.search.SearchListActivity;
import com.bs.doostino.app.model.SearchResponse;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class SearchResponseCallback implements Callback<SearchResponse> {
    public final SearchListActivity activity;

    public SearchResponseCallback(SearchListActivity activity) {
        this.activity = activity;
    }

    @Override // retrofit2.Callback
    public final void onFailure(Call<SearchResponse> call, Throwable t) {
        FirebaseCrashlytics.getInstance().recordException(t);
        SearchListActivity searchListActivity = this.activity;
        searchListActivity.showLoading(Boolean.TRUE);
    }

    @Override // retrofit2.Callback
    public final void onResponse(Call<SearchResponse> call, Response<SearchResponse> response) {
        boolean isSuccessful = response.isSuccessful();
        SearchListActivity searchListActivity = this.activity;
        if (isSuccessful) {
            // A null body counts as success, so handleSearchResponse must accept a response whose
            // body is null. By contrast, an operation of "failed" leads to the empty view.
            if (response.body() == null || "success".equals(response.body().getOperation())) {
                searchListActivity.showErrorDetails(Boolean.FALSE, response, call.request());
                SearchListActivity.handleSearchResponse(searchListActivity, response);
                return;
            } else {
                searchListActivity.showEmptyView();
                return;
            }
        }
        searchListActivity.showErrorDetails(Boolean.TRUE, response, call.request());
    }
}
