/*
 * Drives the profile edit screen under Robolectric against the StandInServer and checks what
 * reaches the server's user record. Each test first calls signIn, which creates a fresh user and
 * fills PreferenceStore and the app settings, and only then builds ProfileEditActivity, so the
 * screen opens on that user. Clicks and dialog presses run on the main looper, so replies are
 * awaited with waitFor or confirm rather than read at once. The liveness tests feed hand-made
 * faces through LivenessActivity one frame at a time, and the helpers startVerification, face and
 * frame build that input.
 */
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

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.Rect;
import android.widget.TextView;
import androidx.camera.view.LifecycleCameraController;
import com.google.mlkit.vision.face.Face;
import com.google.mlkit.vision.face.FaceDetection;
import com.google.mlkit.vision.face.FaceLandmark;

import com.bs.doostino.app.PreferenceStore;
import com.bs.doostino.app.activity.LivenessActivity;
import com.bs.doostino.app.activity.LocationActivity;
import com.bs.doostino.app.activity.shop.ShopActivity;
import com.bs.doostino.app.myApplication;
import com.google.mlkit.common.sdkinternal.MlKitContext;
import com.std.doostino.app.R;

import java.io.File;
import java.nio.file.Files;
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
        // The user signs up female, aged 25, with the city "\tتهران\tتهران", and the form is
        // expected to open on those values.
        State.User user = signIn("Sara");
        ProfileEditActivity activity = Robolectric.buildActivity(ProfileEditActivity.class).setup().get();
        assertEquals("Sara", activity.binding.editName.getText().toString());
        // The province field shows one part of the tab-joined city the user signed up with.
        assertEquals("تهران", activity.binding.spinnerOstan.getText().toString());
        activity.binding.editName.setText("Mina");
        activity.binding.editAge.setText("31");
        activity.binding.radioMale.setChecked(true);
        activity.binding.chkPrivate.setChecked(true);
        activity.binding.btnSave.performClick();
        // The app stores the name once the server has answered, so the whole form has reached it.
        waitFor(() -> "Mina".equals(PreferenceStore.getProfile(activity).getName()));
        // After the wait every typed field is on the server, and the city comes back in its
        // tab-joined form because the place pickers were left as they opened.
        assertEquals("Mina", user.profile.get("name").getAsString());
        assertEquals(31, user.profile.get("age").getAsInt());
        assertEquals("male", user.profile.get("gender").getAsString());
        assertEquals("\tتهران\tتهران", user.profile.get("city").getAsString());
        assertTrue(user.profile.get("isPrivate").getAsBoolean());
    }

    @Test
    public void aProfileWithoutAnAgeOpensWithTheAgeEmpty() throws Exception {
        State.User user = signIn("Sara");
        // Removing the age on the server and then fetching and saving the profile again makes the
        // stored profile lack it too, so the screen opens from a profile with no age.
        user.profile.remove("age");
        PreferenceStore.saveProfile(ApiClient.getApiCalls(RuntimeEnvironment.getApplication()).profile().execute().body().getUser());
        ProfileEditActivity activity = Robolectric.buildActivity(ProfileEditActivity.class).setup().get();
        assertEquals("Sara", activity.binding.editName.getText().toString());
        assertEquals("", activity.binding.editAge.getText().toString());
    }

    @Test
    public void saveStopsAtAShortNameOrAnUnderageAndSendsNoAboutForNonVip() throws Exception {
        State.User user = signIn("Sara");
        ProfileEditActivity activity = Robolectric.buildActivity(ProfileEditActivity.class).setup().get();
        // A two-letter name must be refused with a field error.
        activity.binding.editName.setText("ab");
        activity.binding.btnSave.performClick();
        assertNotNull(activity.binding.editName.getError());
        activity.binding.editName.setText("Mina12");
        activity.binding.editAge.setText("12");
        // waitFor with a condition that always holds runs the main looper once, so pending work on
        // the screen is done before the next click.
        waitFor(() -> true);
        activity.binding.btnSave.performClick();
        // By the time of this check the digits are gone from the name field.
        assertEquals("Mina", activity.binding.editName.getText().toString());
        assertNotNull(activity.binding.editAge.getError());
        // The pause gives any request time to reach the server, and the name still being Sara
        // shows that none was sent.
        Thread.sleep(200);
        assertEquals("Sara", user.profile.get("name").getAsString());

        activity.binding.editAge.setText("20");
        // Sara has no subscriptions, so she counts as non-VIP here.
        activity.binding.editAbout.setText("درباره من");
        waitFor(() -> true);
        activity.binding.btnSave.performClick();
        waitFor(() -> user.profile.get("name").getAsString().equals("Mina") && user.profile.has("about"));
        assertEquals("\u200c", user.profile.get("about").getAsString());
    }

    @Test
    public void aBadWordInTheNameAndGhostModeForNonVipAreRefused() throws Exception {
        // The setting is put on the server before signIn because signIn loads the settings, and
        // the finally block clears it so later tests do not inherit it.
        StandInServer.state.setSetting("bad_words", "Dodo,Zizi");
        try {
            State.User user = signIn("Sara");
            ProfileEditActivity activity = Robolectric.buildActivity(ProfileEditActivity.class).setup().get();
            // For a non-VIP user, ghost mode stays unticked and a dialog offers the shop instead.
            activity.binding.chkGhost.performClick();
            assertFalse(activity.binding.chkGhost.isChecked());
            assertTrue(ShadowDialog.getLatestDialog().isShowing());
            confirm();
            assertEquals(ShopActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
            waitFor(() -> true);
            // The bad-word check must refuse Zizi with its own message, and after the pause the
            // server name is still Sara.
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
        // A changed name counts as unsaved, so back shows a dialog instead of finishing, and its
        // tvCan button discards the change and closes.
        activity.binding.editName.setText("Mina");
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        ShadowDialog.getLatestDialog().findViewById(R.id.tvCan).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void verificationTakesAPictureAtEachStepAndUploadsThem() throws Exception {
        State.User user = signIn("Sara");
        // startVerification leaves the liveness screen's intent as the next one started for a
        // result.
        ProfileEditActivity activity = startVerification(user);
        Intent intent = shadowOf(activity).getNextStartedActivityForResult().intent;
        LivenessActivity liveness = Robolectric.buildActivity(LivenessActivity.class, intent).setup().get();
        TextView guide = liveness.findViewById(R.id.guide);
        // A still, centred face with a closed mouth should bring the hold-still prompt.
        frame(face(0f, 0f, 5f));
        assertEquals(liveness.getString(R.string.liveness_still), guide.getText().toString());
        // The real-time pause lets the next still frame count as a still pose held long enough.
        Thread.sleep(1600);
        frame(face(0f, 0f, 5f));
        frame(face(0f, 25f, 5f));
        assertEquals(liveness.getString(R.string.liveness_tilt), guide.getText().toString());
        // A mouth bottom 40 px below its corners counts as open, where 5 px counts as closed.
        frame(face(0f, 0f, 40f));
        frame(face(0.9f, 0f, 5f));
        assertEquals(liveness.getString(R.string.liveness_smile), guide.getText().toString());
        // After the smile the screen finishes with four pictures, one for each step.
        assertTrue(liveness.isFinishing());
        ShadowActivity result = shadowOf(liveness);
        List<String> files = result.getResultIntent().getStringArrayListExtra(LivenessActivity.EXTRA_FILES);
        assertEquals(4, files.size());
        // The liveness result is handed back to the edit screen as if that screen had returned it.
        shadowOf(activity).receiveResult(intent, result.getResultCode(), result.getResultIntent());
        waitFor(() -> user.profile.has("docs") && user.profile.getAsJsonArray("docs").size() > 0);
        // The first picture must reach the server byte for byte as the user's first document.
        assertArrayEquals(Files.readAllBytes(new File(files.get(0)).toPath()), StandInServer.state.file(user.profile.getAsJsonArray("docs").get(0).getAsString()));
        // The fourth picture becomes the avatar file.
        assertEquals(new File(files.get(3)), activity.getAvatarFile());
    }

    @Test
    public void aSecondFaceInTheFrameRestartsTheLiveCheck() throws Exception {
        ProfileEditActivity activity = startVerification(signIn("Sara"));
        LivenessActivity liveness = Robolectric.buildActivity(LivenessActivity.class, shadowOf(activity).getNextStartedActivityForResult().intent).setup().get();
        TextView guide = liveness.findViewById(R.id.guide);
        frame(face(0f, 0f, 5f));
        Thread.sleep(1600);
        frame(face(0f, 0f, 5f));
        frame(face(0f, 0f, 5f));
        assertEquals(liveness.getString(R.string.liveness_tilt), guide.getText().toString());
        // A frame with two faces must bring the many-faces prompt.
        frame(face(0f, 0f, 5f), face(0f, 0f, 5f));
        assertEquals(liveness.getString(R.string.liveness_many_faces), guide.getText().toString());
        // A tilt frame now gets the hold-still prompt again, so the check went back to its first
        // step and does not finish.
        frame(face(0f, 25f, 5f));
        assertEquals(liveness.getString(R.string.liveness_still), guide.getText().toString());
        assertFalse(liveness.isFinishing());
    }

    /** Opens the edit screen of a user with an avatar and confirms verification there. */
    private static ProfileEditActivity startVerification(State.User user) throws Exception {
        // On a device ML Kit's start-up provider does this before the app runs.
        MlKitContext.initializeIfNeeded(RuntimeEnvironment.getApplication());
        // The avatar is set on the server and the profile is fetched and saved again, so the
        // screen opens for a user who has an avatar.
        user.profile.addProperty("avatar", "uploads/avatar.jpg");
        PreferenceStore.saveProfile(ApiClient.getApiCalls(RuntimeEnvironment.getApplication()).profile().execute().body().getUser());
        ProfileEditActivity activity = Robolectric.buildActivity(ProfileEditActivity.class).setup().get();
        activity.binding.btnVerify.performClick();
        confirm();
        return activity;
    }

    /** A face in the middle of a 480 px frame, its head turned by tilt, its mouth open by mouthDrop px. */
    private static Face face(float smile, float tilt, float mouthDrop) {
        // The box from 150 to 330 is a 180 px square centred on 240 in the 480 px frame, the mouth
        // corners sit 80 px apart at y 260, and the mouth bottom sits mouthDrop px below them.
        return new Face(new Rect(150, 150, 330, 330), smile, 0f, 0f, tilt, List.of(
                new FaceLandmark(FaceLandmark.MOUTH_LEFT, new PointF(200, 260)),
                new FaceLandmark(FaceLandmark.MOUTH_RIGHT, new PointF(280, 260)),
                new FaceLandmark(FaceLandmark.MOUTH_BOTTOM, new PointF(240, 260 + mouthDrop))));
    }

    /** A camera frame in which the face detector finds these faces, run through the screen. */
    private static void frame(Face... faces) throws InterruptedException {
        // The bitmap is only a key: FaceDetection.facesIn ties the given faces to it, and
        // deliverFrame passes it to the screen's camera.
        Bitmap frame = Bitmap.createBitmap(480, 480, Bitmap.Config.ARGB_8888);
        FaceDetection.facesIn(frame, List.of(faces));
        LifecycleCameraController.deliverFrame(frame);
        // A single looper pass lets the screen handle the frame before the caller checks the
        // prompt.
        waitFor(() -> true);
    }

    @Test
    public void avatarWithoutExactlyOneFaceIsRefusedWhenTheSettingAsksForFaces() throws Exception {
        signIn("Sara");
        // On a device ML Kit's start-up provider does this before the app runs.
        MlKitContext.initializeIfNeeded(RuntimeEnvironment.getApplication());
        // This call puts only this one setting in place of those signIn loaded, so avatars now
        // need a face.
        myApplication.Companion.setAppSettings(List.of(new com.google.gson.Gson().fromJson(
                "{\"key\":\"force_use_face_on_avatar\",\"value\":true}", com.bs.doostino.app.model.AppSettingResponse.Result.class)));
        ProfileEditActivity activity = Robolectric.buildActivity(ProfileEditActivity.class).setup().get();
        // The plain blue picture has no faces tied to it, so the face check refuses it.
        activity.applyAvatar(picture(Color.BLUE));
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // The refusal shows a dialog and leaves the screen without an avatar file.
        assertNull(activity.getAvatarFile());
    }

    @Test
    public void deletedAccountIsGoneAndTheAppForgetsIt() throws Exception {
        State.User user = signIn("Sara");
        ProfileEditActivity activity = Robolectric.buildActivity(ProfileEditActivity.class).setup().get();
        activity.binding.btnDelete.performClick();
        // Without the tick, "yes" deletes nothing and the dialog stays.
        confirm();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNotNull(StandInServer.state.user(user.id));
        ((android.widget.CheckBox) ShadowDialog.getLatestDialog().findViewById(R.id.checkBox)).setChecked(true);
        confirm();
        waitFor(() -> StandInServer.state.user(user.id) == null);
        // After the deletion a dialog with the delete_account title must follow, and pressing it
        // clears the stored profile and closes the screen.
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
        // Deleting the avatar needs one confirmation, after which the server drops it and the
        // screen hides the delete button.
        activity.binding.btnDeleteAvatar.performClick();
        confirm();
        waitFor(() -> !user.profile.has("avatar") && activity.binding.btnDeleteAvatar.getVisibility() == android.view.View.GONE);
    }

    @Test
    public void detectedLocationIsSaved() throws Exception {
        State.User user = signIn("Sara");
        ProfileEditActivity activity = Robolectric.buildActivity(ProfileEditActivity.class).setup().get();
        activity.findViewById(R.id.btnLocation).performClick();
        // The location permissions are granted before LocationActivity is built, so the screen has
        // them from its start.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationActivity screen = Robolectric.buildActivity(LocationActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        // The fused provider's fix, as a device hands it to the screen's callback.
        Location fix = new Location("fused");
        fix.setLatitude(35.7);
        fix.setLongitude(51.4);
        // The fix at 35.7, 51.4 goes straight to the screen's callback.
        screen.locationCallback.onLocationResult(LocationResult.create(List.of(fix)));
        // The first dialog press leads to the save, which stores the longitude 51.4 as y in the
        // server's location object.
        confirm();
        waitFor(() -> user.profile.has("location") && user.profile.getAsJsonObject("location").has("y"));
        assertEquals(51.4, user.profile.getAsJsonObject("location").get("y").getAsDouble(), 0);
        // A second dialog press closes the location screen.
        confirm();
        assertTrue(screen.isFinishing());
    }
}
