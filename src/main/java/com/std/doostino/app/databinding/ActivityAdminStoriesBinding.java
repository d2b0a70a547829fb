/*
 * Inflates activity_admin_stories, and the private constructor finds its toolbar, progress bar,
 * empty view and list by id once. Only inflate can build one.
 */
package com.std.doostino.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.std.doostino.app.R;

/** View binding of activity_admin_stories, the stories waiting for an admin's review. */
public final class ActivityAdminStoriesBinding implements ViewBinding {
  @NonNull private final View rootView;
  @NonNull public final Toolbar toolbar;
  @NonNull public final ProgressBar progressBar;
  @NonNull public final View empty;
  @NonNull public final RecyclerView recyclerView;

  private ActivityAdminStoriesBinding(@NonNull View rootView) {
    this.rootView = rootView;
    // findViewById gives null for an id the layout lacks, and that value is stored as it is.
    toolbar = rootView.findViewById(R.id.toolbar);
    progressBar = rootView.findViewById(R.id.progressBar);
    empty = rootView.findViewById(R.id.empty);
    recyclerView = rootView.findViewById(R.id.recyclerView);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdminStoriesBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no parent layout params until it is attached.
    return new ActivityAdminStoriesBinding(inflater.inflate(R.layout.activity_admin_stories, null, false));
  }
}
