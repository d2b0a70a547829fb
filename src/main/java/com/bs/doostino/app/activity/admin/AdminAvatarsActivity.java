/*
 * Shows an admin list of user avatars and sends the admin's decision on one of them. onCreate
 * inflates the layout, wires the views and the toolbar, and then requests the avatars, handing the
 * result to an AdminAvatarsCallback that holds this activity. A swipe-to-refresh sends the same
 * request again with a new callback. checkAvatar is static and takes the activity as a parameter.
 * It shows a pending dialog, then sends the decision, and passes the dialog and row position on to
 * CheckAvatarCallback.
 */
package com.bs.doostino.app.activity.admin;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import adapter.AvatarAdapter;

import api.ApiProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import callback.CheckAvatarCallback;

import com.bs.doostino.app.AppUtils;
import com.bs.doostino.app.model.Users;
import com.std.doostino.app.R;

import dialog.LoadingDialog;

import java.util.List;

public class AdminAvatarsActivity extends AppCompatActivity {
    public static final int INITIAL_INDEX = 0;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.empty)
    View empty;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    public List<Users.User> users;
    public AvatarAdapter adapter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_admin_avatars);
        ButterKnife.b(this);
        setSupportActionBar(toolbar);

        D().t();
        D().m(true);

        // The toolbar's navigation icon does the same thing as a system back press.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Each refresh builds a new callback around the same activity and sends the same
                // argument as the first load.
                ApiProvider.getApi(AdminAvatarsActivity.this).adminUserAvatars(1).enqueue(new AdminAvatarsCallback(AdminAvatarsActivity.this));
            }
        });

        // The first load starts as soon as the screen is created, without waiting for a refresh
        // gesture.
        ApiProvider.getApi(this).adminUserAvatars(1).enqueue(new AdminAvatarsCallback(this));
    }

    /**
     * The dialog is created before the request is queued. CheckAvatarCallback receives that dialog
     * together with the row position and the response string, so the call has to complete before
     * the dialog can be dealt with.
     */
    public static void checkAvatar(final AdminAvatarsActivity activity, String typeId, String response, int position) {

        final LoadingDialog dialog = AppUtils.createDialog(0, activity, activity.getString(R.string.pending), "");

        ApiProvider.getApi(activity).adminUserCheckAvatar(typeId, response).enqueue(new CheckAvatarCallback(activity, dialog, position, response));

    }

}
