package app.admin.list;

import android.view.View;

import com.bs.doostino.app.activity.admin.payment.AdminUserPaymentActivity;

/**
 * kind selects the action, and target must have the type that case casts to, or a
 * ClassCastException is thrown. Kind 0 is the admin payments screen's back; the other kinds
 * reached GIPHY SDK internals that the GIPHY stand-in does not have, and do nothing here.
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
        // The GIPHY SDK's media dialog (qb.j_2, its media f), not in the stand-in:
        // j_2 mediaDialog = (j_2) target;
        // Media media = mediaDialog.f;
        // if (media != null) {
        //   User user = media.getUser();
        //   if (user != null) {
        //     user.getUsername();
        //   }
        // }
        // // The dialog is dismissed whether or not media or its user is set.
        // mediaDialog.dismiss();
      }
      default -> {
        // GiphySearchBar internals (j0, n0, s()), not in the stand-in:
        // GiphySearchBar searchBar = (GiphySearchBar) target;
        // searchBar.j0.invoke(searchBar.getSearchInput().getText().toString());
        // // s() runs only when n0 is set, after the current input has been passed to j0.
        // if (searchBar.n0) {
        //   searchBar.s();
        // }
      }
    }
  }
}
