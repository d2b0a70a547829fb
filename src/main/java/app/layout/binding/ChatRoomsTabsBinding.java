/*
 * Inflates fragment_main and keeps its new-users list, tab bar and pager, each looked up once by
 * id, for the chat-rooms tabs screen.
 */
package app.layout.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.std.doostino.app.R;

/**
 * Binding for fragment_main: the new-users strip above the tabs and the pager of chat lists.
 */
public final class ChatRoomsTabsBinding implements ViewBinding {
  @NonNull
  private final View rootView;
  @NonNull
  public final RecyclerView newUserRecyclerView;
  @NonNull
  public final TabLayout tabLayout;
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so only inflate creates instances. The root is kept as a plain View, so any layout
   * root type works.
   */
  private ChatRoomsTabsBinding(View rootView) {
    this.rootView = rootView;
    newUserRecyclerView = rootView.findViewById(R.id.newUserRecyclerView);
    tabLayout = rootView.findViewById(R.id.tabLayout);
    viewPager = rootView.findViewById(R.id.viewPager);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatRoomsTabsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent, so the caller attaches the root itself, for example as a
    // fragment's view.
    return new ChatRoomsTabsBinding(inflater.inflate(R.layout.fragment_main, null, false));
  }
}
