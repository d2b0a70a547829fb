/*
 * Inflates activity_admin_message, and the private constructor looks up its toolbar, tabs, refresh
 * layout, list, empty view and included progress row by id. Only inflate can build one.
 */
package com.std.doostino.app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.std.doostino.app.R;

import app.layout.binding.LoadingProgressBinding;

/**
 * Binding for activity_admin_message, the admin's support inbox.
 */
public final class ActivityAdminMessageBinding implements ViewBinding {
  @NonNull
  private final View rootView;
  public final Toolbar toolbar;
  public final TabLayout tabLayout;
  public final SwipeRefreshLayout refreshLayout;
  public final RecyclerView recyclerView;
  public final View empty;
  public final LoadingProgressBinding moreProgress;

  private ActivityAdminMessageBinding(View rootView) {
    this.rootView = rootView;
    // findViewById returns null for an id the layout lacks, and that null is stored without a
    // check.
    toolbar = rootView.findViewById(R.id.toolbar);
    tabLayout = rootView.findViewById(R.id.tabLayout);
    refreshLayout = rootView.findViewById(R.id.refreshLayout);
    recyclerView = rootView.findViewById(R.id.recyclerView);
    empty = rootView.findViewById(R.id.empty);
    // The included row gets its own binding; the found view is passed to bind as it is.
    moreProgress = LoadingProgressBinding.bind(rootView.findViewById(R.id.moreProgress));
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdminMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout params are not applied, so the caller must attach the
    // root, as setContentView does.
    return new ActivityAdminMessageBinding(inflater.inflate(R.layout.activity_admin_message, null, false));
  }
}
