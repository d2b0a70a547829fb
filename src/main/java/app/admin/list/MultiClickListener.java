package app.admin.list;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.b0_2;

import com.bs.doostino.app.activity.admin.payment.AdminUserMessageActivity;
import com.bs.doostino.app.activity.admin.payment.AdminUserPaymentActivity;
import com.bs.doostino.app.activity.chat.ChatActivity;
import com.giphy.sdk.ui.GPHSettings;
import com.google.android.material.search.SearchView;

import app.profile.ProfilePopup;

import java.util.HashMap;

import app.chat.ui.r0_2;

/**
 * Several click actions share this class. kind selects the action, and target must have the type
 * that case casts to, or a ClassCastException is thrown.
 */
public final class MultiClickListener implements View.OnClickListener {
  public final KeyEvent.Callback target;
  public final int kind;

  public MultiClickListener(KeyEvent.Callback target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void onClick(View view) {
    switch (kind) {
    case 0 -> {
        ((AdminUserMessageActivity) target).onBackPressed();
      }
      case 1 -> {
        FragmentActivity activity = (ChatActivity) target;
        jb.l_2.a(activity, "YOUR_GIPHY_API_KEY", false, null, 28);
        GPHSettings settings = new GPHSettings(0);
        HashMap<String, String> metadata = new HashMap<>();
        jb.l_2.f = null;
        com.giphy.sdk.ui.views.a_2 gifDialog = new com.giphy.sdk.ui.views.a_2();
        Bundle args = new Bundle();
        args.putParcelable("gph_giphy_settings", settings);
        args.putSerializable("gph_giphy_metadata_key", metadata);
        gifDialog.setArguments(args);
        gifDialog.r = new r0_2();
        // Show the GIF picker as a dialog in a new fragment transaction.
        b0_2 fragmentManager = activity.A();
        gifDialog.n = false;
        gifDialog.o = true;
        androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(fragmentManager);
        transaction.o = true;
        // Adds the dialog under the "giphy_dialog" tag in one transaction; it is not added to the
        // back stack.
        transaction.e(0, gifDialog, "giphy_dialog", 1);
        transaction.d(false);
      }
      case 2 -> {
        // The payment screen receives the popup's profile under the "Profile" extra key.
        ProfilePopup popup = (ProfilePopup) target;
        Intent intent = new Intent(popup.getContext(), AdminUserPaymentActivity.class);
        intent.putExtra("Profile", popup.profile);
        popup.getContext().startActivity(intent);
      }
      // Any kind other than 0, 1 or 2 treats target as a SearchView, clears its text and then
      // calls i().
      default -> {
        SearchView searchView = (SearchView) target;
        searchView.j.setText("");
        searchView.i();
      }
    }
  }
}
