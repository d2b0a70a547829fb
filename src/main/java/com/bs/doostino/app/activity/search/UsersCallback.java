/*
 * Retrofit callback that applies one page of user search results to the search-list activity. On
 * an HTTP success whose body is null or whose operation is "success", it hides the error details,
 * shows the list and the filter button, and then replaces the adapter contents for page 1 or
 * appends to them for later pages. It then re-enables the search box and queues a UiUpdateTask on
 * the UI thread. It reads and writes the activity's page, hasMore, adapter and views directly, so
 * page must already be set when the response arrives. Any other operation value shows the empty
 * view, and non-2xx responses show the error details.
 */
package com.bs.doostino.app.activity.search;

import android.content.Context;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import com.bs.doostino.app.adapter.SearchListAdapter;
import com.bs.doostino.app.model.Users;
import com.std.doostino.app.R;

import java.util.ArrayList;

import app.adapter2.ItemAdapter;
import app.search.listeners.UiUpdateTask;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public final class UsersCallback implements Callback<Users> {
    public final SearchListActivity activity;

    public UsersCallback(SearchListActivity activity) {
        this.activity = activity;
    }

    /**
     * On a network failure the error is reported and the loading state is switched on; the
     * search box is not re-enabled on this path.
     */
    @Override
    public void onFailure(Call<Users> call, Throwable t) {
        FirebaseCrashlytics.getInstance().recordException(t);

        activity.showLoading(true);
    }

    @Override
    public void onResponse(Call<Users> call, Response<Users> response) {
        // isSuccessful is true only for HTTP status codes 200 to 299.
        if (response.isSuccessful()) {
            // A successful response with no body goes on to the null check on users below.
            if (response.body() == null || "success".equals(response.body().getOperation())) {
                activity.showErrorDetails(false, response, call.request());

                Users users = response.body();
                activity.recyclerView.setVisibility(View.VISIBLE);
                activity.floatFilter.setVisibility(View.VISIBLE);
                // A null body or a null user list ends paging: hasMore is cleared and the loading
                // footer is removed.
                if (users == null || users.getUsers() == null) {
                    activity.hasMore = false;
                    activity.adapter.removeLoadingItem();

                } else {

                    try {

                        // Page 1 starts a fresh result set, so the old rows are dropped before the
                        // new users are inserted.
                        if (activity.page == 1) {
                            SearchListAdapter searchAdapter = activity.adapter;
                            // The size is read before clear() so that the removal notice covers
                            // every old row. With 20 items, for example, the call is
                            // notifyItemRangeRemoved(0, 20).
                            int size = searchAdapter.items.size();
                            searchAdapter.items.clear();
                            searchAdapter.notifyItemRangeRemoved(0, size);
                            activity.adapter.replaceItems(users.getUsers());

                            // The entry animation is set only when the search text is blank after
                            // trimming, so a query made of spaces still animates.
                            if (activity.editSearch.getText().toString().trim().length() == 0) {
                                /**
                                 * creates animation for the recycler view items
                                 */
                                Context context = activity;
                                final LayoutAnimationController controller =
                                        AnimationUtils.loadLayoutAnimation(context, R.anim.layout_animation);

                                activity.recyclerView.setLayoutAnimation(controller);
                            }
                        } else {

                            // An empty later page means there are no more results, so paging stops
                            // and the footer is removed.
                            if (users.getUsers().isEmpty()) {
                                activity.hasMore = false;
                                activity.adapter.removeLoadingItem();
                            } else {
                                ItemAdapter itemAdapter = activity.adapter;
                                ArrayList<Users.User> userList = users.getUsers();
                                // The loading footer is removed before the new users are appended,
                                // so they follow the last real item and not the footer.
                                itemAdapter.removeLoadingItem();
                                int oldPosition = itemAdapter.items.size();
                                itemAdapter.items.addAll(userList);
                                // The current filter text is applied again so that the appended
                                // users pass through the same filter as the visible list.
                                itemAdapter.getFilter().filter(itemAdapter.filterText);

                            }
                        }


                        // This check runs after both branches, so an empty first page also shows
                        // the empty view.
                        if (activity.adapter.items.isEmpty())
                            activity.showEmptyView();
                    } catch (Exception e) {
                        // Errors while updating the list are ignored.
                    }
                }

                // The search box is re-enabled on both the null-list path and the normal path, but
                // not when the operation is something other than "success".
                activity.editSearch.setEnabled(true);

                activity.runOnUiThread(new UiUpdateTask(activity));

            } else {

                activity.showEmptyView();
            }

        } else {
            // Non-2xx responses show the error details with the response and the original request.
            activity.showErrorDetails(true, response, call.request());

        }
    }
}
