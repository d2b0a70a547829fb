/*
 * Holds the views of the chat room list fragment: a pull-to-refresh container, the list inside it
 * and a loading placeholder. inflate builds the tree and the constructor looks each view up by id,
 * so the fields are ready as soon as inflate returns.
 */
package com.std.doostino.app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.std.doostino.app.R;

/**
 * Binding for fragment_chat_list, the user's chat rooms.
 */
public final class FragmentChatListBinding implements ViewBinding {
  @NonNull
  private final View rootView;
  public final SwipeRefreshLayout refreshLayout;
  public final RecyclerView recyclerView;
  public final View loadingView;

  private FragmentChatListBinding(View rootView) {
    this.rootView = rootView;
    refreshLayout = rootView.findViewById(R.id.refreshLayout);
    recyclerView = rootView.findViewById(R.id.recyclerView);
    loadingView = rootView.findViewById(R.id.loadingView);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatListBinding inflate(@NonNull LayoutInflater inflater) {
    return new FragmentChatListBinding(inflater.inflate(R.layout.fragment_chat_list, null, false));
  }
}
