/*
 * Runs one of several unrelated click actions, chosen by the kind given to the constructor, and
 * casts the stored target to the type that action needs. Kind 0 triggers back on the admin message
 * screen. Kind 1 opens a GIPHY picker dialog from a chat screen. Kind 2 opens the payments screen
 * for the profile shown in a popup, and every other kind resets a search view. A target that does
 * not match its kind fails with ClassCastException at click time, not at construction.
 */
package app.admin.list;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.bs.doostino.app.activity.admin.payment.AdminUserMessageActivity;
import com.bs.doostino.app.activity.admin.payment.AdminUserPaymentActivity;
import com.bs.doostino.app.activity.chat.ChatActivity;
import com.giphy.sdk.ui.GPHSettings;
import com.giphy.sdk.ui.Giphy;
import com.giphy.sdk.ui.views.GiphyDialogFragment;
import com.google.android.material.search.SearchView;

import app.profile.ProfilePopup;

import app.chat.ui.GifSelectionListener;

public final class MultiClickListener implements View.OnClickListener {
  /**
   * Typed as KeyEvent.Callback so that activities, views and popups can share this one field; each
   * case downcasts it.
   */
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
        // Giphy is configured on every kind 1 click, before the dialog is built.
        Giphy.INSTANCE.configure(activity, "YOUR_GIPHY_API_KEY");
        GPHSettings settings = new GPHSettings();
        GiphyDialogFragment gifDialog = GiphyDialogFragment.newInstance(settings);
        gifDialog.setGifSelectionListener(new GifSelectionListener());
        // Show the GIF picker as a dialog under the "giphy_dialog" tag; it is not added to the
        // back stack.
        gifDialog.show(activity.getSupportFragmentManager(), "giphy_dialog");
      }
      case 2 -> {
        ProfilePopup popup = (ProfilePopup) target;
        Intent intent = new Intent(popup.getContext(), AdminUserPaymentActivity.class);
        // The popup's profile is passed as the "Profile" extra, and the popup's own context starts
        // the activity, so no activity reference is needed here.
        intent.putExtra("Profile", popup.profile);
        popup.getContext().startActivity(intent);
      }
      // Any kind other than 0, 1 or 2 treats target as a SearchView, clears its text and then
      // asks for the keyboard again.
      default -> {
        SearchView searchView = (SearchView) target;
        // The text is cleared before focus is requested, so the keyboard opens on an empty query.
        searchView.getEditText().setText("");
        searchView.requestFocusAndShowKeyboard();
      }
    }
  }
}
