package com.bs.doostino.app.activity.profile;

import com.google.android.gms.location.LocationResult;
import android.location.Location;
import android.Manifest;
import static com.bs.doostino.app.activity.profile.ProfileSession.confirm;
import static com.bs.doostino.app.activity.profile.ProfileSession.picture;
import static com.bs.doostino.app.activity.profile.ProfileSession.signIn;
import static com.bs.doostino.app.activity.profile.ProfileSession.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;

import com.bs.doostino.app.PreferenceStore;
import com.bs.doostino.app.activity.LivenessActivity;
import com.bs.doostino.app.activity.LocationActivity;
import com.bs.doostino.app.activity.shop.ShopActivity;
import com.bs.doostino.app.myApplication;
import com.google.mlkit.common.sdkinternal.MlKitContext;
import com.std.doostino.app.R;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import app.network.ApiClient;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import server.StandInServer;
import server.State;

/** The edit screen, opened as the profile screen's edit button opens it. */
@RunWith(RobolectricTestRunner.class)
public class ProfileEditActivityTest {

    @Test
    public void editedProfileIsSavedThroughProfileSet() throws Exception {
        State.User user = signIn("Sara");
        ProfileEditActivity activity = Robolectric.buildActivity(ProfileEditActivity.class).setup().get();
        assertEquals("Sara", activity.binding.editName.getText().toString());
        assertEquals("تهران", activity.binding.spinnerOstan.getText().toString());
        activity.binding.editName.setText("Mina");
        activity.binding.editAge.setText("31");
        activity.binding.radioMale.setChecked(true);
        activity.binding.chkPrivate.setChecked(true);
        activity.binding.btnSave.performClick();
        waitFor(() -> user.profile.get("name").getAsString().equals("Mina"));
        assertEquals(31, user.profile.get("age").getAsInt());
        assertEquals("male", user.profile.get("gender").getAsString());
        assertEquals("\tتهران\tتهران", user.profile.get("city").getAsString());
        assertTrue(user.profile.get("isPrivate").getAsBoolean());
        waitFor(() -> "Mina".equals(PreferenceStore.getProfile(activity).getName()));
    }

    @Test
    public void saveStopsAtAShortNameOrAnUnderageAndSendsNoAboutForNonVip() throws Exception {
        State.User user = signIn("Sara");
        ProfileEditActivity activity = Robolectric.buildActivity(ProfileEditActivity.class).setup().get();
        activity.binding.editName.setText("ab");
        activity.binding.btnSave.performClick();
        assertNotNull(activity.binding.editName.getError());
        activity.binding.editName.setText("Mina12");
        activity.binding.editAge.setText("12");
        waitFor(() -> true);
        activity.binding.btnSave.performClick();
        assertEquals("Mina", activity.binding.editName.getText().toString());
        assertNotNull(activity.binding.editAge.getError());
        Thread.sleep(200);
        assertEquals("Sara", user.profile.get("name").getAsString());

        activity.binding.editAge.setText("20");
        activity.binding.editAbout.setText("درباره من");
        waitFor(() -> true);
        activity.binding.btnSave.performClick();
        waitFor(() -> user.profile.get("name").getAsString().equals("Mina") && user.profile.has("about"));
        assertEquals("\u200c", user.profile.get("about").getAsString());
    }

    @Test
    public void aBadWordInTheNameAndGhostModeForNonVipAreRefused() throws Exception {
        StandInServer.state.setSetting("bad_words", "Dodo,Zizi");
        try {
            State.User user = signIn("Sara");
            ProfileEditActivity activity = Robolectric.buildActivity(ProfileEditActivity.class).setup().get();
            activity.binding.chkGhost.performClick();
            assertFalse(activity.binding.chkGhost.isChecked());
            assertTrue(ShadowDialog.getLatestDialog().isShowing());
            confirm();
            assertEquals(ShopActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
            waitFor(() -> true);
            activity.binding.editName.setText("Zizi");
            activity.binding.btnSave.performClick();
            assertEquals(activity.getString(R.string.not_allow_bad_words), activity.binding.editName.getError().toString());
            Thread.sleep(200);
            assertEquals("Sara", user.profile.get("name").getAsString());
        } finally {
            StandInServer.state.setSetting("bad_words", "");
        }
    }

    @Test
    public void backWithUnsavedChangesAsksFirstAndDiscardCloses() throws Exception {
        signIn("Sara");
        ProfileEditActivity activity = Robolectric.buildActivity(ProfileEditActivity.class).setup().get();
        activity.binding.editName.setText("Mina");
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        ShadowDialog.getLatestDialog().findViewById(R.id.tvCan).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void verificationUploadsTheDocumentAndPreviewsTheSelfie() throws Exception {
        State.User user = signIn("Sara");
        user.profile.addProperty("avatar", "uploads/avatar.jpg");
        PreferenceStore.saveProfile(ApiClient.getApiCalls(RuntimeEnvironment.getApplication()).profile().execute().body().getUser());
        ProfileEditActivity activity = Robolectric.buildActivity(ProfileEditActivity.class).setup().get();
        activity.binding.btnVerify.performClick();
        confirm();
        ShadowActivity shadow = shadowOf(activity);
        Intent liveness = shadow.getNextStartedActivityForResult().intent;
        assertEquals(LivenessActivity.class.getName(), liveness.getComponent().getClassName());
        File document = picture(Color.GRAY), selfie = picture(Color.YELLOW);
        ArrayList<String> files = new ArrayList<>(List.of(document.getPath(), selfie.getPath()));
        shadow.receiveResult(liveness, Activity.RESULT_OK, new Intent().putStringArrayListExtra(LivenessActivity.EXTRA_FILES, files));
        waitFor(() -> user.profile.has("docs") && user.profile.getAsJsonArray("docs").size() > 0);
        assertArrayEquals(Files.readAllBytes(document.toPath()), StandInServer.state.file(user.profile.getAsJsonArray("docs").get(0).getAsString()));
        assertEquals(selfie, activity.getAvatarFile());
    }

    @Test
    public void avatarWithoutExactlyOneFaceIsRefusedWhenTheSettingAsksForFaces() throws Exception {
        signIn("Sara");
        // On a device ML Kit's start-up provider does this before the app runs.
        MlKitContext.initializeIfNeeded(RuntimeEnvironment.getApplication());
        myApplication.Companion.setAppSettings(List.of(new com.google.gson.Gson().fromJson(
                "{\"key\":\"force_use_face_on_avatar\",\"value\":true}", com.bs.doostino.app.model.AppSettingResponse.Result.class)));
        ProfileEditActivity activity = Robolectric.buildActivity(ProfileEditActivity.class).setup().get();
        activity.applyAvatar(picture(Color.BLUE));
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertNull(activity.getAvatarFile());
    }

    @Test
    public void deletedAccountIsGoneAndTheAppForgetsIt() throws Exception {
        State.User user = signIn("Sara");
        ProfileEditActivity activity = Robolectric.buildActivity(ProfileEditActivity.class).setup().get();
        activity.binding.btnDelete.performClick();
        confirm();
        waitFor(() -> StandInServer.state.user(user.id) == null);
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tv1) != null
                && activity.getString(R.string.delete_account).equals(((android.widget.TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv1)).getText().toString()));
        confirm();
        assertNull(PreferenceStore.getProfile(activity));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void ownAvatarIsDeletedAfterAsking() throws Exception {
        State.User user = signIn("Sara");
        user.profile.addProperty("avatar", "uploads/avatar.jpg");
        PreferenceStore.saveProfile(ApiClient.getApiCalls(RuntimeEnvironment.getApplication()).profile().execute().body().getUser());
        ProfileEditActivity activity = Robolectric.buildActivity(ProfileEditActivity.class).setup().get();
        activity.binding.btnDeleteAvatar.performClick();
        confirm();
        waitFor(() -> !user.profile.has("avatar") && activity.binding.btnDeleteAvatar.getVisibility() == android.view.View.GONE);
    }

    @Test
    public void detectedLocationIsSaved() throws Exception {
        State.User user = signIn("Sara");
        ProfileEditActivity activity = Robolectric.buildActivity(ProfileEditActivity.class).setup().get();
        activity.findViewById(R.id.btnLocation).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationActivity screen = Robolectric.buildActivity(LocationActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        // The fused provider's fix, as a device hands it to the screen's callback.
        Location fix = new Location("fused");
        fix.setLatitude(35.7);
        fix.setLongitude(51.4);
        screen.locationCallback.onLocationResult(LocationResult.create(List.of(fix)));
        confirm();
        waitFor(() -> user.profile.has("location") && user.profile.getAsJsonObject("location").has("y"));
        assertEquals(51.4, user.profile.getAsJsonObject("location").get("y").getAsDouble(), 0);
        confirm();
        assertTrue(screen.isFinishing());
    }
}
