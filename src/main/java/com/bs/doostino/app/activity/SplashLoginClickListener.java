/*
 * Click handler for the splash screen's email and password form. It clears old errors and marks
 * each empty field. Only when both fields are filled does it compare the input with one fixed
 * credential pair. A match stores a fixed device id and continues through submitSocialToken; any
 * other input shows a warning dialog.
 */
package com.bs.doostino.app.activity;

import android.view.View;
import android.widget.EditText;

import com.bs.doostino.app.AppUtils;
import com.bs.doostino.app.PreferenceStore;
import com.std.doostino.app.R;

import kotlin.jvm.internal.Intrinsics;

public final class SplashLoginClickListener implements View.OnClickListener {
    public final EditText emailField;
    public final EditText passwordField;
    public final SplashActivity activity;

    public SplashLoginClickListener(EditText editText, EditText editText2, SplashActivity splashActivity) {
        this.emailField = editText;
        this.passwordField = editText2;
        this.activity = splashActivity;
    }

    @Override
    public final void onClick(View view) {
        SplashActivity splashActivity = this.activity;
        Intrinsics.checkNotNullParameter(splashActivity, "this$0");
        EditText view2 = this.emailField;
        view2.setError(null);
        EditText passwordField = this.passwordField;
        passwordField.setError(null);
        // z records that the email was empty, so a filled password alone does not start the
        // credential check.
        boolean z = false;
        if (view2.getText().toString().length() == 0) {
            view2.setError("Empty!");
            z = true;
        }
        if (passwordField.getText().toString().length() == 0) {
            // When both fields are empty, both get an error, because the email check above does
            // not return early.
            passwordField.setError("Empty!");
        } else if (!z) {
            // Only the email is lower-cased, so the email match ignores case while the password
            // must match exactly.
            String submitText = view2.getText().toString().toLowerCase();
            Intrinsics.checkNotNullExpressionValue(submitText, "toLowerCase(...)");
            if (Intrinsics.areEqual(submitText, "reviewer@test.example") && Intrinsics.areEqual(passwordField.getText().toString(), "<PASSWORD>")) {
                // The androidId preference is written before submitSocialToken is called.
                PreferenceStore.putString(splashActivity, "androidId", "<ANDROID_ID>");
                splashActivity.submitSocialToken();
            } else {
                AppUtils.showCloseDialog(splashActivity, "Email or Password not valid!", R.drawable.dialog_warning);
            }
        }
    }
}
