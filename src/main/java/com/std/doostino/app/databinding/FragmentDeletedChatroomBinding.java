/*
 * Holds the views of the fragment that lists deleted chats: a delete button, a refreshable list
 * and an empty placeholder. inflate creates the tree with no parent, and the constructor finds
 * each view by id once, so callers work only with the public fields and getRoot.
 */
package com.std.doostino.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.std.doostino.app.R;

/**
 * Binding for fragment_deleted_chatroom, the chats the user deleted.
 */
public final class FragmentDeletedChatroomBinding implements ViewBinding {
  @NonNull
  private final View rootView;
  public final Button btnDelete;
  public final SwipeRefreshLayout refreshLayout;
  public final RecyclerView recyclerView;
  /**
   * Typed as a plain View, so whatever view carries R.id.empty in the layout can be assigned
   * without a cast.
   */
  public final View empty;

  private FragmentDeletedChatroomBinding(View rootView) {
    this.rootView = rootView;
    btnDelete = rootView.findViewById(R.id.btnDelete);
    refreshLayout = rootView.findViewById(R.id.refreshLayout);
    recyclerView = rootView.findViewById(R.id.recyclerView);
    empty = rootView.findViewById(R.id.empty);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeletedChatroomBinding inflate(@NonNull LayoutInflater inflater) {
    return new FragmentDeletedChatroomBinding(inflater.inflate(R.layout.fragment_deleted_chatroom, null, false));
  }
}
