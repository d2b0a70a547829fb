/*
 * Pairs the tab bar and pager of fragment_like_and_view with its root, and bind finds both by id
 * in the given root.
 */
package app.layout.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.std.doostino.app.R;

/**
 * View binding for layout fragment_like_and_view: the tabs and the pager of the likes-and-views page.
 */
public final class LikeAndViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Public, so callers may also build the binding from views they already hold.
   */
  public LikeAndViewBinding(@NonNull View rootView, @NonNull TabLayout tabLayout,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LikeAndViewBinding bind(@NonNull View rootView) {
    // The root is not cast, so any layout root type binds.
    return new LikeAndViewBinding(rootView, rootView.findViewById(R.id.tabLayout),
        rootView.findViewById(R.id.viewPager));
  }
}
