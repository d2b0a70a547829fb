/*
 * Binding for the activity_admin_report layout, which has tabs, a toolbar, a title text and a
 * ViewPager2 under a ConstraintLayout root. inflate creates the tree without a parent, looks up
 * each child by id and passes the results to the constructor.
 */
package app.layout.binding;

import android.view.LayoutInflater;
import android.view.View;
import com.std.doostino.app.R;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public final class TabbedPagerBinding implements ViewBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final ConstraintLayout rootView;

  public TabbedPagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout tabLayout, @NonNull Toolbar toolbar, @NonNull TextView titleText,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TabbedPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the returned root stays unattached until the
    // caller places it.
    View rootView = inflater.inflate(R.layout.activity_admin_report, null, false);
    // Each generic findViewById result takes the type of its constructor parameter and is passed
    // on exactly as returned.
    return new TabbedPagerBinding((ConstraintLayout) rootView, rootView.findViewById(R.id.tabLayout),
        rootView.findViewById(R.id.toolbar), rootView.findViewById(R.id.txtTitle), rootView.findViewById(R.id.viewPager));
  }
}
