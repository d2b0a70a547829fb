/*
 * Handles a button click on a dialog that holds a numeric input. It parses the entered amount and
 * shows a progress dialog on the activity. It then sends that amount with a user's id through the
 * API and passes the reply to a ProfileUpdateCallback built with the same amount.
 */
package com.bs.doostino.app.activity.profile;

import android.content.DialogInterface;
import android.widget.EditText;

import com.bs.doostino.app.AppUtils;
import com.bs.doostino.app.PreferenceStore;

import app.network.ApiClient;

public final class AdminCreditDialogListener implements DialogInterface.OnClickListener
{
	public final EditText amountInput;
	public final ProfileEditActivity activity;

	public AdminCreditDialogListener(EditText editText, ProfileEditActivity activity) {
		this.amountInput = editText;
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialogInterface, int i)
	{
		var activity = this.activity;
		var editText = this.amountInput;
		// An empty field or text that is not a valid int does nothing.
		if (editText.getText().toString().length() != 0)
		{
			final int value;
			try {
				value = Integer.parseInt(editText.getText().toString());
			} catch (NumberFormatException e) {
				return;
			}
			// The progress dialog is stored in the activity's avatarDialog field, where code
			// outside this listener can reach it.
			activity.avatarDialog = AppUtils.showActionDialog(activity, "\u0627\u0639\u062a\u0628\u0627\u0631 \u06a9\u0627\u0631\u0628\u0631", "\u062f\u0631 \u062d\u0627\u0644 \u0630\u062e\u06cc\u0631\u0647...", null, null, 0);
			// The id comes from the activity's user when it is set, and otherwise from the stored
			// profile; input "250" leads to adminUserCredit(id, 250).
			ApiClient.getApiCalls(activity).adminUserCredit((activity.user != null ? activity.user : PreferenceStore.getProfile(activity)).getId(), value).enqueue(new ProfileUpdateCallback(activity, value));
		}
	}
}
