/*
 * Runs one click handler chosen by an integer action code and casts owner to the type that code
 * expects. Code 0 expects an avatar effect bottom sheet, code 1 a ProfilePopup, and any other
 * value a PopupWindow. If the owner's type does not match its code, the cast throws
 * ClassCastException.
 */
package com.bs.doostino.app.activity.profile;

import android.view.View;
import android.widget.PopupWindow;

import com.bs.doostino.app.AppUtils;
import com.bs.doostino.app.PreferenceStore;
import com.bs.doostino.app.event.SelectedAvatarEffect;
import com.bs.doostino.app.model.Users;
import com.std.doostino.app.R;

import app.chat.fragment.GenericCallbackListener;
import app.navigation.ActionDispatcher;
import app.profile.ProfilePopup;
import org.greenrobot.eventbus.EventBus;

/**
 * Click listener shared by several owners; {@code action} selects what is done with {@code owner}.
 */
public final class MultiActionClickListener implements View.OnClickListener
{
	public final int action;

	public final Object owner;

	public MultiActionClickListener(Object owner, int action) {
		this.action = action;
		this.owner = owner;
	}
	
	@Override
	public final void onClick(View view)
	{
		switch (action) {
			case 0 -> {
				var fragment = (AvatarEffectBottomSheet) owner;
				// An effect that is already bought is posted directly as the selected avatar name,
				// and no payment is started.
				if (fragment.isBought()) {
					EventBus.getDefault().post(new SelectedAvatarEffect(fragment.getSelectedPackage().getAvatarName()));
				} else {
					// The package is stored before the payment request, so it is already set when
					// startPayment runs.
					PreferenceStore.currentPackage = fragment.getSelectedPackage();
					final var listener = fragment.getPaymentRequester();
					// With no payment requester, the click only records the package.
					if (listener != null) {
						listener.startPayment(fragment.getSelectedPackage());
					}
				}
			}
			case 1 -> {
				var fragment = (ProfilePopup) owner;
				// Any showcase view is closed first, and the popup is marked as dismissed in both
				// branches below.
				final var sv = fragment.showcaseView;
				if (sv != null) {
					sv.dismiss(false);
				}
				fragment.dismissed = true;
				if (fragment.profile.isBlockedByMe()) {
					// A blocked profile gets a confirm dialog whose positive action is
					// ProfileActionCallback with code 1, which sends the unblock request. The
					// popup is not dismissed in this branch.
					AppUtils.showPositiveNegativeDialog(fragment.getContext(), "\u0622\u0646\u0628\u0644\u0627\u06a9 \u06a9\u0646 \u0648 \u0686\u062a \u0631\u0648 \u0628\u0633\u0627\u0632", "\u0641\u0639\u0644\u0627 \u0646\u0647", "\u062a\u0648\u062c\u0647 \u06a9\u0646", "\u0627\u06cc\u0646 \u06a9\u0627\u0631\u0628\u0631 \u0631\u0648 \u0642\u0628\u0644\u0627 \u0628\u0644\u0627\u06a9 \u06a9\u0631\u062f\u06cc\n\u0645\u06cc\u062e\u0648\u0627\u06cc \u0627\u0632 \u0628\u0644\u0627\u06a9 \u062e\u0627\u0631\u062c \u0628\u0634\u0647 \u0648 \u0628\u0627\u0647\u0627\u0634 \u0686\u062a \u06a9\u0646\u06cc\u061f", new ProfileActionCallback(fragment, 1), null, R.drawable.dialog_warning);
				} else {
					// If the stored profile has no default avatar and AppUtils.isIdSet() is false,
					// a dialog is shown instead of opening chat; otherwise chat opens directly.
					if (PreferenceStore.getProfile(fragment.getContext()).getAvatar(Users.AvatarSize.Default) == null && !AppUtils.isIdSet()) {
						AppUtils.showPositiveNegativeDialog(fragment.getContext(), "\u0628\u0627\u0634\u0647\u060c \u0686\u062a \u0631\u0648 \u0628\u0633\u0627\u0632", "\u0628\u0631\u0648 \u0628\u0647 \u067e\u0631\u0648\u0641\u0627\u06cc\u0644", "\u0628\u0627 \u062f\u0642\u062a \u0628\u062e\u0648\u0646", "\u062d\u0633\u0627\u0628\u062a \u0639\u06a9\u0633 \u0646\u062f\u0627\u0631\u0647\ud83d\ude31\n\n\u06a9\u0633\u06cc \u06a9\u0647 \u067e\u0631\u0648\u0641\u0627\u06cc\u0644\u0634 \u0639\u06a9\u0633 \u0646\u062f\u0627\u0631\u0647 \u0646\u0645\u06cc\u062a\u0648\u0646\u0647 \u0633\u06a9\u0647 \u0647\u062f\u06cc\u0647 \u0628\u06af\u06cc\u0631\u0647!\n\u0646\u062f\u0627\u0634\u062a\u0646 \u0639\u06a9\u0633 \u0628\u0627\u0639\u062b \u0645\u06cc\u0634\u0647 \u0627\u0641\u0631\u0627\u062f \u06a9\u0645\u06cc \u067e\u06cc\u0627\u0645 \u0647\u0627\u062a\u0648 \u062c\u0648\u0627\u0628 \u0628\u062f\u0646\ud83d\ude10", new GenericCallbackListener(fragment, 1), new ActionDispatcher(fragment, 1), R.drawable.dialog_info);
					} else {
						fragment.openChat();
					}
					// The popup is dismissed in either case once the dialog is shown or the chat
					// is opened.
					fragment.dismiss();
				}
			}
			// Any code other than 0 or 1, for example 2, only dismisses the owner as a
			// PopupWindow.
			default -> {
				PopupWindow window = (PopupWindow) owner;
				window.dismiss();
			}
		}
	}
}
