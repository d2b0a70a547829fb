package app.admin.list;

import android.view.View;

import com.bs.doostino.app.activity.admin.payment.AdminUserPaymentActivity;
import com.giphy.sdk.core.models.Media;
import com.giphy.sdk.core.models.User;
import com.giphy.sdk.ui.views.GiphySearchBar;

import qb.j_2;

/**
 * kind selects the action, and target must have the type that case casts to, or a
 * ClassCastException is thrown.
 */
public final class TypedClickListener implements View.OnClickListener {
  public final Object target;
  public final int kind;

  public TypedClickListener(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void onClick(View view) {
    switch (kind) {
      case 0 -> {
        ((AdminUserPaymentActivity) target).onBackPressed();
      }
      case 1 -> {
        j_2 mediaDialog = (j_2) target;
        Media media = mediaDialog.f;
        if (media != null) {
          User user = media.getUser();
          if (user != null) {
            user.getUsername();
          }
        }
        // The dialog is dismissed whether or not media or its user is set.
        mediaDialog.dismiss();
      }
      default -> {
        GiphySearchBar searchBar = (GiphySearchBar) target;
        searchBar.j0.invoke(searchBar.getSearchInput().getText().toString());
        // s() runs only when n0 is set, after the current input has been passed to j0.
        if (searchBar.n0) {
          searchBar.s();
        }
      }
    }
  }
}
