/*
 * Holds the main content's root view with its TabLayout and ViewPager2 as fields. bind does no
 * inflating; it takes a view that is already inflated and looks each child up once by id.
 */
package app.layout.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.std.doostino.app.R;

/**
 * View binding for the main screen's content: its tabs and the pager they switch.
 */
public final class MainContentBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  public MainContentBinding(@NonNull View rootView, @NonNull TabLayout tabLayout,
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
  public static MainContentBinding bind(@NonNull View rootView) {
    // findViewById searches the root and all of its descendants, so the two views may sit at any
    // depth below it.
    return new MainContentBinding(rootView, rootView.findViewById(R.id.tabLayout),
        rootView.findViewById(R.id.viewPager));
  }
}
