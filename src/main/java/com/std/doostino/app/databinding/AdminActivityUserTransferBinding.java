/*
 * Holds the views of the admin screen that lists a user's coin transfers. inflate builds the tree
 * and the constructor looks each view up by id once, so callers reach the whole tree through
 * getRoot and the toolbar, title, empty placeholder and list through the public fields.
 */
package com.std.doostino.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.std.doostino.app.R;

/** View binding of activity_admin_user_transfer, a user's coin transfers for an admin. */
public final class AdminActivityUserTransferBinding implements ViewBinding {
  @NonNull private final View rootView;
  @NonNull public final Toolbar toolbar;
  @NonNull public final TextView titleText;
  @NonNull public final View emptyView;
  @NonNull public final RecyclerView recyclerView;

  /**
   * Each field is found by id once, searching the whole tree below rootView; an id that is absent
   * from the layout leaves its field null.
   */
  private AdminActivityUserTransferBinding(@NonNull View rootView) {
    this.rootView = rootView;
    toolbar = rootView.findViewById(R.id.toolbar);
    titleText = rootView.findViewById(R.id.txtTitle);
    emptyView = rootView.findViewById(R.id.empty);
    recyclerView = rootView.findViewById(R.id.recyclerView);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AdminActivityUserTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return new AdminActivityUserTransferBinding(inflater.inflate(R.layout.activity_admin_user_transfer, null, false));
  }
}
