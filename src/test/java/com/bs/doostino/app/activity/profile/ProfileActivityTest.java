/*
 * Opens ProfileActivity under Robolectric for a user signed in through ProfileSession, then checks
 * how the screen shows and changes the user's avatar, gallery, stories, avatar effects and likers.
 * Tests edit the user's JSON profile in StandInServer.state directly. Some also save the server's
 * answer into PreferenceStore, because the screen shows the stored copy first and reloads from the
 * server afterwards. Pictures are picked through pickFromGallery and dialogs are answered through
 * confirm, and the results are read from server state, which changes asynchronously, by polling
 * with waitFor. Server settings a test switches on are switched off in finally blocks, so later
 * tests don't see them.
 */
package com.bs.doostino.app.activity.profile;

import com.bs.doostino.app.activity.story.StoryViewActivity;
import java.util.UUID;
import com.bs.doostino.app.TestApp;
import com.bs.doostino.app.activity.shop.ShopActivity;
import com.bs.doostino.app.activity.ZoomImageActivity;
import com.google.gson.JsonObject;
import static com.bs.doostino.app.activity.profile.ProfileSession.signIn;
import static com.bs.doostino.app.activity.profile.ProfileSession.waitFor;
import static com.bs.doostino.app.activity.profile.ProfileSession.confirm;
import static com.bs.doostino.app.activity.profile.ProfileSession.pickFromGallery;
import static com.bs.doostino.app.activity.profile.ProfileSession.picture;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Color;
import android.widget.PopupWindow;

import java.io.File;
import java.nio.file.Files;

import app.network.ApiClient;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import server.StandInServer;

import com.bs.doostino.app.PreferenceStore;
import com.bs.doostino.app.myApplication;
import com.std.doostino.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.State;

import static org.robolectric.Shadows.shadowOf;

/** The own profile screen, as the app opens it for a signed-in user. */
@RunWith(RobolectricTestRunner.class)
public class ProfileActivityTest {

    @Test
    public void showsTheStoredProfileThenTheServersCopy() throws Exception {
        State.User user = signIn("Sara");
        // The about text is set only on the server after sign-in, so it appears only once the
        // reload answers, while name and location come from the stored profile at once.
        user.profile.addProperty("about", "سلام به همه");
        ProfileActivity activity = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        assertEquals("Sara", activity.binding.txtName.getText().toString());
        assertEquals("25 ساله از تهران", activity.binding.txtLocation.getText().toString());
        waitFor(() -> activity.binding.txtAbout.getText().toString().equals("سلام به همه"));
    }

    @Test
    public void newAvatarIsPickedCroppedAndUploaded() throws Exception {
        State.User user = signIn("Sara");
        ProfileActivity activity = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        File picture = picture(Color.BLUE);
        // Tapping the small avatar asks for confirmation before the gallery opens.
        activity.binding.imgSmallAvatar.performClick();
        confirm();
        pickFromGallery(activity, picture);
        waitFor(() -> user.profile.has("avatar"));
        // The server's stored file must match the picked picture byte for byte.
        assertArrayEquals(Files.readAllBytes(picture.toPath()), StandInServer.state.file(user.profile.get("avatar").getAsString()));
        // The screen's own user gets the avatar only once its copy has been refreshed.
        waitFor(() -> activity.getUser().getAvatar() != null);
    }

    @Test
    public void galleryPictureIsAddedThenDeleted() throws Exception {
        State.User user = signIn("Sara");
        ProfileActivity activity = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        // With an empty gallery, the one cell is the add cell.
        waitFor(() -> activity.binding.galleryRecyclerView.getChildCount() == 1);
        activity.binding.galleryRecyclerView.getChildAt(0).findViewById(R.id.imgImage).performClick();
        pickFromGallery(activity, picture(Color.GREEN));
        // Two items, the first with an id, mean the new picture was saved on the server and placed
        // before the add cell.
        waitFor(() -> activity.galleryAdapter.getItemCount() == 2 && activity.galleryAdapter.getItems().get(0).get_id() != null);
        assertEquals(1, user.profile.getAsJsonArray("gallery").size());

        activity.binding.galleryRecyclerView.getChildAt(0).findViewById(R.id.imgMenu).performClick();
        // The item's popup menu is reached through the application shadow's latest popup window.
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        menu.getContentView().findViewById(R.id.itemDelete).performClick();
        waitFor(() -> user.profile.getAsJsonArray("gallery").size() == 0);
        waitFor(() -> activity.galleryAdapter.getItemCount() == 1);
        // The one item left has no id, so it is the add cell.
        assertEquals(null, activity.galleryAdapter.getItems().get(0).get_id());
    }

    @Test
    public void storyIsAddedWithCaptionThenDeleted() throws Exception {
        // Signed in with the golden package, which adding stories requires, as
        // storiesNeedTheGoldenStar shows.
        State.User user = signIn("Sara", "golden");
        ProfileActivity activity = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        waitFor(() -> activity.binding.storyRecyclerView.getChildCount() == 1);
        activity.binding.storyRecyclerView.getChildAt(0).findViewById(R.id.imgImage).performClick();
        pickFromGallery(activity, picture(Color.RED));
        // After the pick a caption sheet opens; the test waits for its message field.
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.editMessage) != null);
        android.app.Dialog sheet = ShadowDialog.getLatestDialog();
        ((android.widget.EditText) sheet.findViewById(R.id.editMessage)).setText("سلام");
        sheet.findViewById(R.id.radioBlack).performClick();
        sheet.findViewById(R.id.btnOk).performClick();
        waitFor(() -> activity.storyAdapter.getItemCount() == 2);
        assertEquals(1, StandInServer.state.stories.size());
        assertEquals("سلام", StandInServer.state.stories.get(0).get("context").getAsString());
        // ff000000 is opaque black as ARGB hex, from the black radio button.
        assertEquals("ff000000", StandInServer.state.stories.get(0).get("textColor").getAsString());

        // The new story comes first and the add cell second.
        waitFor(() -> activity.binding.storyRecyclerView.getChildCount() == 2);
        activity.binding.storyRecyclerView.getChildAt(0).findViewById(R.id.imgImage).performClick();
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(StoryViewActivity.class.getName(), view.getComponent().getClassName());
        // Building StoryViewActivity from the intent checks that it can start with those extras.
        Robolectric.buildActivity(StoryViewActivity.class, view).setup();
        activity.binding.storyRecyclerView.getChildAt(0).findViewById(R.id.imgMenu).performClick();
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        menu.getContentView().findViewById(R.id.itemDelete).performClick();
        waitFor(() -> StandInServer.state.stories.isEmpty());
        waitFor(() -> activity.storyAdapter.getItemCount() == 1);
    }

    @Test
    public void ownedEffectIsChosenAndSaved() throws Exception {
        State.User user = signIn("Sara");
        // Listing the effect as bought on the server, then saving the server's profile, lets the
        // screen's stored copy know it is owned.
        user.profile.getAsJsonArray("buyedAvatar").add("crown");
        PreferenceStore.saveProfile(ApiClient.getApiCalls(RuntimeEnvironment.getApplication()).profile().execute().body().getUser());
        ProfileActivity activity = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        activity.binding.imgWizard.performClick();
        AvatarEffectBottomSheet sheet = (AvatarEffectBottomSheet) ShadowDialog.getLatestDialog();
        // The sheet's list is fully laid out once it holds three cells.
        waitFor(() -> sheet.binding.recyclerView.getChildCount() == 3);
        sheet.binding.recyclerView.getChildAt(1).performClick();
        // The label check tells the two button states apart: this one for an owned item, the
        // other, checked in the next test, for one not bought.
        assertEquals("فعال شود", sheet.binding.btnBuy.getText().toString());
        sheet.binding.btnBuy.performClick();
        waitFor(() -> user.profile.has("config"));
        // The first entry of the config array holds the chosen effect's value.
        assertEquals("crown", user.profile.getAsJsonArray("config").get(0).getAsJsonObject().get("value").getAsString());
    }

    @Test
    public void effectNotBoughtGoesToAPaymentAndIsSavedOnceItIsPaid() throws Exception {
        State.User user = signIn("Sara");
        ProfileActivity activity = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        activity.binding.imgWizard.performClick();
        AvatarEffectBottomSheet sheet = (AvatarEffectBottomSheet) ShadowDialog.getLatestDialog();
        waitFor(() -> sheet.binding.recyclerView.getChildCount() == 3);
        sheet.binding.recyclerView.getChildAt(0).performClick();
        assertEquals("خرید", sheet.binding.btnBuy.getText().toString());
        sheet.binding.btnBuy.performClick();
        Intent[] payment = new Intent[1];
        waitFor(() -> (payment[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_VIEW, payment[0].getAction());
        // Starting the payment alone must not save the effect.
        assertFalse(user.profile.has("config"));
        // Left unpaid, the first effect is dropped when another Buy starts.
        com.bs.doostino.app.model.PackageResponse.Package unpaid = sheet.getAllPackage().get(0);
        sheet.binding.recyclerView.getChildAt(1).performClick();
        sheet.binding.btnBuy.performClick();
        waitFor(() -> (payment[0] = shadowOf(activity).getNextStartedActivity()) != null);
        // The test pays; the channel's "buy" finishes the purchase and the effect is chosen.
        waitFor(() -> myApplication.socketOpen);
        // The payment id is the last path segment of the payment page's address; paying it on the
        // server triggers the socket message that finishes the purchase.
        StandInServer.state.pay(payment[0].getData().getLastPathSegment());
        waitFor(() -> user.profile.has("config"));
        // The saved value is the effect chosen second, not the one left unpaid.
        assertEquals(sheet.getSelectedPackage().getAvatarName(), user.profile.getAsJsonArray("config").get(0).getAsJsonObject().get("value").getAsString());
        assertFalse(unpaid.isBuyed());
    }

    @Test
    public void avatarIsRemovedAfterConfirming() throws Exception {
        State.User user = signIn("Sara");
        // The avatar is set on the server and saved into the stored profile, so the screen shows
        // it from the start.
        user.profile.addProperty("avatar", "uploads/avatar.jpg");
        PreferenceStore.saveProfile(ApiClient.getApiCalls(RuntimeEnvironment.getApplication()).profile().execute().body().getUser());
        ProfileActivity activity = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        // The screen's own reload on resume (it writes the review line) answers first, so that it can't bring the avatar back.
        waitFor(() -> activity.binding.txtPending.length() > 0);
        activity.binding.imgRemoveAvatar.performClick();
        // Removal happens only after this confirmation.
        confirm();
        waitFor(() -> !user.profile.has("avatar"));
        waitFor(() -> activity.getUser().getAvatar() == null);
    }

    @Test
    public void pictureScoredNudeAtTheSetLevelIsNotUploaded() throws Exception {
        // Switched on before sign-in so the upload is checked, and switched back off in finally
        // whatever the outcome.
        StandInServer.state.setSetting("nude_detect_active", true);
        try {
            State.User user = signIn("Sara");
            ProfileActivity activity = Robolectric.buildActivity(ProfileActivity.class).setup().get();
            activity.binding.imgSmallAvatar.performClick();
            confirm();
            pickFromGallery(activity, picture(Color.rgb(224, 172, 105)));
            waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tv2) != null && activity.getString(R.string.your_avatar_is_bad_message)
                    .equals(((android.widget.TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv2)).getText().toString()));
            // The rejected picture reaches no profile field, while the one picked next uploads as
            // usual.
            assertFalse(user.profile.has("avatar"));
            // Dismisses the error dialog before the avatar is tapped again.
            confirm();
            activity.binding.imgSmallAvatar.performClick();
            confirm();
            pickFromGallery(activity, picture(Color.BLUE));
            waitFor(() -> user.profile.has("avatar"));
        } finally {
            StandInServer.state.setSetting("nude_detect_active", false);
        }
    }

    @Test
    public void galleryPictureZoomsAndANonVipMayNotAddMore() throws Exception {
        State.User user = signIn("Sara");
        JsonObject picture = new JsonObject();
        picture.addProperty("_id", "g1");
        picture.addProperty("picture", "uploads/g1.jpg");
        user.profile.getAsJsonArray("gallery").add(picture);
        // Saving the server's profile puts the seeded gallery picture in the stored copy that the
        // screen shows first.
        PreferenceStore.saveProfile(ApiClient.getApiCalls(RuntimeEnvironment.getApplication()).profile().execute().body().getUser());
        ProfileActivity activity = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        // The seeded picture comes first, then the add cell.
        waitFor(() -> activity.binding.galleryRecyclerView.getChildCount() == 2);
        activity.binding.galleryRecyclerView.getChildAt(0).findViewById(R.id.imgImage).performClick();
        Intent zoom = shadowOf(activity).getNextStartedActivity();
        // The zoom extra is the server base string with the picture's relative path appended.
        assertEquals(activity.getString(R.string.server) + "uploads/g1.jpg", zoom.getStringExtra("Image"));
        Robolectric.buildActivity(ZoomImageActivity.class, zoom).setup();
        activity.binding.galleryRecyclerView.getChildAt(1).findViewById(R.id.imgImage).performClick();
        // Without VIP, tapping the add cell shows a dialog, and confirming it opens the shop.
        confirm();
        assertEquals(ShopActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void storiesNeedTheGoldenStar() throws Exception {
        signIn("Sara");
        ProfileActivity activity = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        waitFor(() -> activity.binding.storyRecyclerView.getChildCount() == 1);
        activity.binding.storyRecyclerView.getChildAt(0).findViewById(R.id.imgImage).performClick();
        // Without the golden package, the add cell shows a dialog, and confirming it leads to the
        // shop.
        confirm();
        assertEquals(ShopActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void likersStripCountsThemAndTheCreditOpensTheShop() throws Exception {
        State.User user = signIn("Sara");
        // Each liker signs up with a random device id, so each is a new user; its like on the
        // signed-in user is added on the server.
        for (String name : new String[] {"Reza", "Ali"})
            StandInServer.state.addLike(StandInServer.state.user(TestApp.api().SocialSignUp(UUID.randomUUID().toString(), "male", "30", name,
                    null, null, null, null, null, null, null, null).execute().body().getUserId()), user);
        ProfileActivity activity = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        waitFor(() -> activity.binding.likerRecyclerview.getAdapter() != null);
        assertEquals(2, activity.binding.likerRecyclerview.getAdapter().getItemCount());
        // The label carries the number of likers, two here.
        assertEquals("2 نفر لایکت کردند", activity.binding.txtLiker.getText().toString());
        activity.binding.txtCredit.performClick();
        assertEquals(ShopActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void avatarSentForReviewShowsThePendingBanner() throws Exception {
        // With avatarReview on, an upload waits for review instead of setting the avatar, and
        // finally turns it off again.
        StandInServer.state.avatarReview = true;
        try {
            State.User user = signIn("Sara");
            ProfileActivity activity = Robolectric.buildActivity(ProfileActivity.class).setup().get();
            // Waits for the reload on resume to answer first, so that it can't overwrite the state
            // the upload leaves.
            waitFor(() -> activity.binding.txtPending.length() > 0);
            activity.binding.imgSmallAvatar.performClick();
            confirm();
            pickFromGallery(activity, picture(Color.BLUE));
            waitFor(() -> activity.binding.pendingLayout.getVisibility() == android.view.View.VISIBLE);
            assertEquals("وضعیت عکس ارسال شده: در حال بررسی", activity.binding.txtPending.getText().toString());
            // The pending picture must not become the avatar on the server.
            assertFalse(user.profile.has("avatar"));
        } finally {
            StandInServer.state.avatarReview = false;
        }
    }

    @Test
    public void avatarUnderReviewStillBlocksANewOneAfterAReload() throws Exception {
        StandInServer.state.avatarReview = true;
        try {
            signIn("Sara");
            org.robolectric.android.controller.ActivityController<ProfileActivity> screen = Robolectric.buildActivity(ProfileActivity.class).setup();
            ProfileActivity activity = screen.get();
            waitFor(() -> activity.binding.txtPending.length() > 0);
            activity.binding.imgSmallAvatar.performClick();
            confirm();
            pickFromGallery(activity, picture(Color.BLUE));
            waitFor(() -> activity.binding.pendingLayout.getVisibility() == android.view.View.VISIBLE);
            confirm();
            // Coming back to the screen reloads the profile, still pending on the server.
            com.bs.doostino.app.model.Users.User before = activity.getUser();
            screen.pause().resume();
            waitFor(() -> activity.getUser() != before);
            activity.binding.imgSmallAvatar.performClick();
            // The tap now shows a dialog at once, without a gallery pick, and its text must start
            // with the pending message; the assertion's message prints the actual text if it
            // fails.
            android.widget.TextView text = ShadowDialog.getLatestDialog().findViewById(R.id.tv2);
            assertTrue(text.getText().toString(), text.getText().toString().startsWith("عکسی که فرستادی هنوز تایید نشده"));
        } finally {
            StandInServer.state.avatarReview = false;
        }
    }
}
