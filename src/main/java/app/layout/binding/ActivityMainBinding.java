/*
 * Groups the main screen's drawer root with its content binding, the name and credit texts and the
 * adminPanel view. bind builds the nested MainContentBinding from the view with id content, so the
 * views of that part are reached through content.
 */
package app.layout.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.infideap.drawerbehavior.AdvanceDrawerLayout;
import com.std.doostino.app.R;

/**
 * View binding for activity_main: the drawer, the content with its tabs, and the user's name and
 * credit.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  public final AdvanceDrawerLayout rootView;

  @NonNull
  public final MainContentBinding content;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtCredit;

  @NonNull
  public final View adminPanel;

  /**
   * Public, so callers may also assemble a binding from views they already hold.
   */
  public ActivityMainBinding(@NonNull AdvanceDrawerLayout rootView,
      @NonNull MainContentBinding content, @NonNull TextView txtName,
      @NonNull TextView txtCredit, @NonNull View adminPanel) {
    this.rootView = rootView;
    this.content = content;
    this.txtName = txtName;
    this.txtCredit = txtCredit;
    this.adminPanel = adminPanel;
  }

  @Override
  @NonNull
  public AdvanceDrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The root is cast to AdvanceDrawerLayout, so any other root type throws ClassCastException.
    return new ActivityMainBinding((AdvanceDrawerLayout) rootView,
        MainContentBinding.bind(rootView.findViewById(R.id.content)),
        rootView.findViewById(R.id.txtName), rootView.findViewById(R.id.txtCredit),
        rootView.findViewById(R.id.adminPanel));
  }
}
