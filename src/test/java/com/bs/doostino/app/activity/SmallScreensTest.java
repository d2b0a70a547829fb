/*
 * Opens four small screens directly with Robolectric and presses the control under test. It reads
 * the result from the newest dialog, the field's error or the started intent. Only the invite test
 * talks to the server: TestApp.signUp leaves the second user's session stored, so the gift screen
 * acts as that user.
 */
package com.bs.doostino.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bs.doostino.app.TestApp;
import com.std.doostino.app.R;

import app.network.ApiClient;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The invite code, the e-mail code's rules, the other apps and the privacy page from the start screen. */
@RunWith(RobolectricTestRunner.class)
public class SmallScreensTest {

    private static String dialogTitle() {
        // tv1 holds the styled dialog's title; a dialog must already have been shown.
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(com.syriza.dialog.R.id.tv1)).getText().toString();
    }

    @Test
    public void anInviteCodeIsRedeemedOnce() throws Exception {
        // The inviter's user id serves as the invite code.
        String inviter = TestApp.signUp("gift-inviter", "female", "Shirin").getId();
        TestApp.signUp("gift-invited", "male", "Farhad");
        GiftActivity gift = Robolectric.buildActivity(GiftActivity.class).setup().get();
        gift.editInviteCode.setText(inviter);
        gift.findViewById(R.id.btnCode).performClick();
        TestApp.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals(gift.getString(R.string.saved), dialogTitle());
        // Redeeming must give the invited user 10 credit, read back from the server's profile.
        assertEquals(10, ApiClient.apiCalls.profile().execute().body().getUser().getCredit());

        // Dismissed so the next wait only ends once a new dialog is showing.
        ShadowDialog.getLatestDialog().dismiss();
        gift.findViewById(R.id.btnCode).performClick();
        TestApp.waitFor(() -> ShadowDialog.getLatestDialog().isShowing());
        // A second redemption must show a different, fixed title instead of saved.
        assertEquals("قبلا کد دعوت ثبت کرده‌اید", dialogTitle());
    }

    @Test
    public void theEmailCodeMustBeSixCharacters() {
        EmailVerificationActivity email = Robolectric.buildActivity(EmailVerificationActivity.class).setup().get();
        // btnOk is called directly, without a click; an empty field must get code_empty.
        email.btnOk();
        assertEquals(email.getString(R.string.code_empty), email.editCode.getError().toString());
        email.editCode.setText("123");
        email.btnOk();
        // Three characters get code_min_length.
        assertEquals(email.getString(R.string.code_min_length), email.editCode.getError().toString());
        email.editCode.setText("123456");
        // The old error is cleared by hand, so a null afterwards shows btnOk set no new error for
        // six characters.
        email.editCode.setError(null);
        email.btnOk();
        assertNull(email.editCode.getError());
    }

    @Test
    public void otherAppsOpenTheirStorePage() {
        OtherMyAppActivity apps = Robolectric.buildActivity(OtherMyAppActivity.class).setup().get();
        RecyclerView list = apps.recyclerView;
        // Two apps are listed, and the install button of the second is pressed.
        assertEquals(2, list.getAdapter().getItemCount());
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.btnInstall).performClick();
        ShadowLooper.idleMainLooper(); // ButterKnife's clicks are enabled again by the main looper
        Intent store = shadowOf(apps).getNextStartedActivity();
        // The press must start an intent to that app's store details page.
        assertEquals("https://play.google.com/store/apps/details?id=com.impapp.ir.app", store.getDataString());
    }

    @Test
    public void theLawTextOpensThePrivacyPage() {
        // Only create() runs; the law text must already open the privacy page at that stage.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).create().get();
        splash.findViewById(R.id.txtLaw).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(PrivacyActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        // The privacy screen is also taken through setup, to check that it builds.
        Robolectric.buildActivity(PrivacyActivity.class).setup();
    }
}
