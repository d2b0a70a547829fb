package app.profile;

import static app.profile.OthersSession.host;
import static app.profile.OthersSession.listed;
import static app.profile.OthersSession.signIn;
import static app.profile.OthersSession.user;
import static com.bs.doostino.app.TestApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;

import com.bs.doostino.app.AppUtils;
import com.bs.doostino.app.PreferenceStore;
import com.bs.doostino.app.TestApp;
import com.bs.doostino.app.activity.game.GameActivity;
import com.bs.doostino.app.event.BroadcastEvent;
import com.getkeepsafe.taptargetview.TapTargetView;
import com.google.gson.Gson;
import com.std.doostino.app.R;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import org.greenrobot.eventbus.EventBus;
import org.robolectric.shadows.ShadowDialog;

import com.bs.doostino.app.activity.ZoomImageActivity;
import com.bs.doostino.app.activity.chat.ChatActivity;
import com.bs.doostino.app.activity.profile.ProfileEditActivity;
import com.bs.doostino.app.activity.shop.ShopActivity;
import com.bs.doostino.app.model.Users;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import com.bs.doostino.app.model.ChatHistory;
import com.bs.doostino.app.myApplication;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StandInServer;
import server.State;

/** Another user's profile popup, opened as the app's lists open it. */
@RunWith(RobolectricTestRunner.class)
public class ProfilePopupTest {
    /**
     * The other user's channel, opened only by chessRequested; null in the other tests.
     */
    private WebSocket otherSocket;

    @Test
    public void showsTheUsersProfileFromTheServerAndCachesTheSender() throws Exception {
        State.User other = user("Reza");
        other.profile.addProperty("about", "اهل کتاب");
        State.User me = signIn("Sara");
        ProfilePopup popup = new ProfilePopup(host(), listed(other));
        // The name comes from the listed entry and shows at once, while the about text appears
        // only after the profile arrives from the server, hence the wait.
        assertEquals("Reza", popup.binding.txtName.getText().toString());
        waitFor(() -> popup.binding.txtAbout.getText().toString().equals("اهل کتاب"));
        assertEquals("30 ساله", popup.binding.txtAge.getText().toString());
        // The admin icons stay hidden from a plain user.
        assertEquals(View.GONE, popup.binding.imgUserVip.getVisibility());
        assertEquals(View.GONE, popup.binding.imgUserChats.getVisibility());
        // Opening the popup stores the other user in the local sender table.
        ChatHistory.Sender sender = myApplication.database.senderDao().getUser(other.id);
        assertEquals("Reza", sender.getName());
        // Opening the popup counts one visit on the server.
        assertEquals(1, other.profile.get("visitedCount").getAsInt());
    }

    @Test
    public void likesAndUnlikes() throws Exception {
        State.User other = user("Reza");
        State.User me = signIn("Sara");
        ProfilePopup popup = new ProfilePopup(host(), listed(other));
        // A registration date means the full profile has arrived; liking before that would act on
        // the listed entry only.
        waitFor(() -> popup.profile.getRegDate() != null);
        popup.binding.likeButton.performClick();
        waitFor(() -> popup.binding.likeButton.isChecked());
        assertTrue(StandInServer.state.likes(me, other));
        popup.binding.likeButton.performClick();
        waitFor(() -> !popup.binding.likeButton.isChecked());
        assertFalse(StandInServer.state.likes(me, other));
    }

    @Test
    public void unblocksBeforeTheChatOpens() throws Exception {
        State.User other = user("Reza");
        State.User me = signIn("Sara");
        StandInServer.state.block(me, other);
        Activity host = host();
        ProfilePopup popup = new ProfilePopup(host, listed(other));
        // The block is set on the server before the popup opens, so the loaded profile shows it.
        waitFor(() -> popup.profile.isBlockedByMe());
        popup.binding.btnChat.performClick();
        // The chat button first asks to unblock; confirming removes the block on the server.
        OthersSession.confirm();
        waitFor(() -> !popup.profile.isBlockedByMe());
        assertFalse(StandInServer.state.blocks(me, other));
        // Unblocked, the chat button runs again; a user without an avatar is warned first.
        OthersSession.confirm();
        Intent chat = shadowOf(host).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        // The chat gets the other user's profile as the serializable Profile extra.
        assertEquals(other.id, ((Users.User) chat.getSerializableExtra("Profile")).getId());
    }

    @Test
    public void aUserWithoutAnAvatarIsSentToTheEditScreenInsteadOfTheChat() throws Exception {
        State.User other = user("Reza");
        signIn("Sara");
        Activity host = host();
        ProfilePopup popup = new ProfilePopup(host, listed(other));
        waitFor(() -> popup.profile.getRegDate() != null);
        popup.binding.btnChat.performClick();
        // tvCan in the avatar warning sends the user to the edit screen, and no chat is started
        // after it.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvCan).performClick();
        Intent edit = shadowOf(host).getNextStartedActivity();
        assertEquals(ProfileEditActivity.class.getName(), edit.getComponent().getClassName());
        assertNull(shadowOf(host).getNextStartedActivity());
    }

    @Test
    public void keepsVipPartsFromANonVipUser() throws Exception {
        State.User other = user("Reza");
        JsonArray gallery = other.profile.getAsJsonArray("gallery");
        for (int i = 0; i < 3; i++) {
            JsonObject picture = new JsonObject();
            picture.addProperty("_id", "g" + i);
            picture.addProperty("picture", "uploads/g" + i + ".jpg");
            gallery.add(picture);
        }
        other.profile.addProperty("isCallAvailable", true);
        signIn("Sara");
        Activity host = host();
        ProfilePopup popup = new ProfilePopup(host, listed(other));
        waitFor(() -> popup.binding.galleryRecyclerView.getAdapter() != null);
        GalleryAdapter adapter = (GalleryAdapter) popup.binding.galleryRecyclerView.getAdapter();
        // A holder is created and bound by hand for a chosen position, rather than waiting for the
        // gallery to lay out.
        GalleryAdapter.GalleryViewHolder holder = adapter.onCreateViewHolder(popup.binding.galleryRecyclerView, 0);
        // The third picture on stays blurred and does not open.
        adapter.onBindViewHolder(holder, 2);
        assertEquals(View.VISIBLE, holder.blurText.getVisibility());
        holder.getImage().performClick();
        assertNull(shadowOf(host).getNextStartedActivity());
        adapter.onBindViewHolder(holder, 1);
        holder.getImage().performClick();
        Intent zoom = shadowOf(host).getNextStartedActivity();
        assertEquals(ZoomImageActivity.class.getName(), zoom.getComponent().getClassName());
        // A call is offered to VIP users only: the others are sent to the shop.
        popup.binding.btnCall.performClick();
        // Confirming the call's offer opens the shop.
        OthersSession.confirm();
        assertEquals(ShopActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void givesCoinsFromAVipUsersCredit() throws Exception {
        State.User other = user("Reza");
        State.User me = signIn("Sara");
        Activity host = host();
        ProfilePopup popup = new ProfilePopup(host, listed(other));
        waitFor(() -> popup.profile.getRegDate() != null);
        popup.binding.imgGift.performClick();
        // The gift button shows a popup window; its coin item opens the sheet for the number of
        // coins.
        shadowOf(host.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.itemCoin).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.<EditText>findViewById(R.id.editCount).setText("20");
        sheet.findViewById(R.id.btnOk).performClick();
        // Without VIP the subscription is offered and nothing moves.
        assertTrue(ShadowDialog.getLatestDialog() != sheet);
        assertEquals(0, other.profile.get("credit").getAsInt());
        JsonObject vip = new JsonObject();
        vip.addProperty("subscribeType", "remove_ads");
        me.profile.getAsJsonArray("subscriptions").add(vip);
        me.profile.addProperty("credit", 50);
        // The user now has VIP and 50 credit on the server and locally; the same sheet is used
        // again, so the check happens at button time.
        PreferenceStore.saveProfile(TestApp.api().profile().execute().body().getUser());
        // More than the credit holds: the warning leads to the shop.
        sheet.<EditText>findViewById(R.id.editCount).setText("80");
        sheet.findViewById(R.id.btnOk).performClick();
        waitFor(() -> !popup.isShowing());
        OthersSession.confirm();
        assertEquals(ShopActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        assertEquals(0, other.profile.get("credit").getAsInt());
        // 20 fits: the other user gets 20 and the sender keeps 50 minus 20, which is 30.
        sheet.<EditText>findViewById(R.id.editCount).setText("20");
        sheet.findViewById(R.id.btnOk).performClick();
        waitFor(() -> !sheet.isShowing());
        assertEquals(20, other.profile.get("credit").getAsInt());
        assertEquals(30, me.profile.get("credit").getAsInt());
    }

    @Test
    public void sendsAChessRequestOverTheChannelAndOpensTheAcceptedGame() throws Exception {
        State.User other = user("Reza");
        State.User me = signIn("Sara");
        List<String> received = new CopyOnWriteArrayList<>();
        Activity host = host();
        ProfilePopup popup = chessRequested(host, other, me, received);
        // The request reaches the other user's socket, and the popup waits in its dialog.
        waitFor(() -> received.stream().anyMatch(m -> m.contains("requestChess")));
        assertTrue(popup.chessListener.dialog.isShowing());
        // The other user turns the first request down: the wait ends; a second request is accepted.
        String reject = new Gson().toJson(AppUtils.buildGameRequest("rejectChessRequest", other.id, "Reza", me.id, "room-0"));
        EventBus.getDefault().post(new BroadcastEvent(new Gson().fromJson(reject, JsonObject.class).get("value").getAsString()));
        assertFalse(popup.chessListener.dialog.isShowing());
        popup.binding.imgGame.performClick();
        shadowOf(host.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.itemChess).performClick();
        // The second request is the second requestChess message on the other user's socket.
        waitFor(() -> received.stream().filter(m -> m.contains("requestChess")).count() == 2);
        // The other user accepts: the channel brings the broadcast to the popup.
        String accept = new Gson().toJson(AppUtils.buildGameRequest("acceptChessRequest", other.id, "Reza", me.id, "room-1"));
        EventBus.getDefault().post(new BroadcastEvent(new Gson().fromJson(accept, JsonObject.class).get("value").getAsString()));
        // The accept starts GameActivity in the room named in the message, room-1, and closes the
        // waiting dialog.
        Intent game = shadowOf(host).getNextStartedActivity();
        assertEquals(GameActivity.class.getName(), game.getComponent().getClassName());
        assertEquals("room-1", game.getStringExtra("room"));
        assertFalse(popup.chessListener.dialog.isShowing());
    }

    @Test
    public void aChessRequestStillTimesOutAfterAnAcceptBetweenOthers() throws Exception {
        State.User other = user("Reza");
        State.User me = signIn("Sara");
        ProfilePopup popup = chessRequested(host(), other, me, new CopyOnWriteArrayList<>());
        // This accept is between two other users, so the waiting dialog stays open.
        String elsewhere = new Gson().toJson(AppUtils.buildGameRequest("acceptChessRequest", "u-x", "Mina", "u-y", "room-x"));
        EventBus.getDefault().post(new BroadcastEvent(new Gson().fromJson(elsewhere, JsonObject.class).get("value").getAsString()));
        assertTrue(popup.chessListener.dialog.isShowing());
        // Eleven seconds on the main looper is enough for the request's own timeout to close the
        // dialog.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        assertFalse(popup.chessListener.dialog.isShowing());
    }

    /**
     * Both may play; the other user is online on a channel of his own, whose messages land in
     * received, until the test ends. Opens his popup on the host and asks him to a game of chess.
     */
    private ProfilePopup chessRequested(Activity host, State.User other, State.User me, List<String> received) throws Exception {
        // Both users are marked as able to play, and the signed-in user's profile is fetched again
        // and saved so the app sees the change.
        other.profile.addProperty("isGameAvailable", true);
        me.profile.addProperty("isGameAvailable", true);
        PreferenceStore.saveProfile(TestApp.api().profile().execute().body().getUser());
        // Connects as the other user with his token, so the server sends his messages to this
        // socket and each one is added to received.
        otherSocket = new OkHttpClient().newWebSocket(new Request.Builder().url("http://127.0.0.1:8585/socket")
                .header("Authorization", "Bearer " + OthersSession.tokens.get(other.id)).build(), new WebSocketListener() {
            @Override
            public void onMessage(WebSocket webSocket, String text) {
                received.add(text);
            }
        });
        // The app's own socket must be open and the other socket must have had a message before
        // the request is sent; otherwise the request could go out before both ends are ready.
        waitFor(() -> myApplication.socketOpen && !received.isEmpty());
        ProfilePopup popup = new ProfilePopup(host, listed(other));
        waitFor(() -> popup.profile.getRegDate() != null);
        popup.binding.imgGame.performClick();
        shadowOf(host.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.itemChess).performClick();
        return popup;
    }

    @After
    public void hangUp() {
        // Cancels the other user's socket when a test opened one, so it does not carry into the
        // next test.
        if (otherSocket != null) otherSocket.cancel();
    }

    @Test
    public void giftsASubscriptionOrTheBlockFineThroughUnpaidPayments() throws Exception {
        State.User other = user("Reza");
        // A restricted user makes the gift menu offer the unblock fine.
        other.profile.addProperty("isRestrict", true);
        signIn("Sara");
        Activity host = host();
        ProfilePopup popup = new ProfilePopup(host, listed(other));
        waitFor(() -> popup.profile.getRegDate() != null);
        popup.binding.imgGift.performClick();
        shadowOf(host.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.itemSub).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView packages = sheet.findViewById(R.id.recyclerView);
        waitFor(() -> packages.findViewHolderForAdapterPosition(0) != null);
        // Picks the first package and confirms, which opens an unpaid payment page for it.
        packages.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.row).performClick();
        sheet.findViewById(R.id.btnOk).performClick();
        // The payment page's package title matches the package chosen in the popup's subscription
        // adapter.
        assertEquals(popup.subscriptionAdapter.selectedPackage.getTitle(), paymentPage(host).getAsJsonObject("package").get("title").getAsString());
        // The user is restricted: the fine is the temporary unblock package.
        popup.binding.imgGift.performClick();
        shadowOf(host.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.itemUnblock).performClick();
        assertEquals("جریمه بلاک موقت", paymentPage(host).getAsJsonObject("package").get("title").getAsString());
    }

    /** The unpaid payment page that the host opened last. */
    private static JsonObject paymentPage(Activity host) throws Exception {
        // A one-item array lets the lambda keep the intent it found.
        Intent[] opened = new Intent[1];
        waitFor(() -> (opened[0] = shadowOf(host).getNextStartedActivity()) != null);
        // The page's URL is the intent's data; its JSON body must show the payment as not yet
        // paid, and it is returned for the caller's checks.
        try (okhttp3.Response page = new OkHttpClient().newCall(new Request.Builder().url(opened[0].getDataString()).build()).execute()) {
            JsonObject body = new Gson().fromJson(page.body().string(), JsonObject.class);
            assertFalse(body.get("paid").getAsBoolean());
            return body;
        }
    }

    @Test
    public void arrowsStepThroughTheGalleryAndAnAdminOpensTheMap() throws Exception {
        State.User other = user("Reza");
        for (int i = 0; i < 2; i++) {
            JsonObject picture = new JsonObject();
            picture.addProperty("_id", "g" + i);
            picture.addProperty("picture", "uploads/g" + i + ".jpg");
            other.profile.getAsJsonArray("gallery").add(picture);
        }
        // The two locations differ by 0.10 in x only; at about 111 km per degree that is 11.1 km,
        // as the distance text shows.
        other.profile.add("location", new Gson().fromJson("{\"x\":35.70,\"y\":51.40}", JsonObject.class));
        State.User me = signIn("Sara");
        me.profile.add("location", new Gson().fromJson("{\"x\":35.80,\"y\":51.40}", JsonObject.class));
        me.profile.addProperty("isUserAdmin", true);
        PreferenceStore.saveProfile(TestApp.api().profile().execute().body().getUser());
        Activity host = host();
        ProfilePopup popup = new ProfilePopup(host, listed(other));
        waitFor(() -> popup.binding.galleryRecyclerView.getAdapter() != null);
        // With two pictures, two presses of the left arrow end on item 1, and the right arrow
        // steps back to 0.
        popup.binding.imgLeft.performClick();
        popup.binding.imgLeft.performClick();
        assertEquals(1, popup.binding.galleryRecyclerView.getCurrentItem());
        popup.binding.imgRight.performClick();
        assertEquals(0, popup.binding.galleryRecyclerView.getCurrentItem());
        assertEquals("11.1 km", popup.binding.txtDistance.getText().toString());
        popup.binding.txtDistance.performClick();
        // An admin's tap on the distance opens a geo URI with the other user's x and y to six
        // decimals.
        assertTrue(shadowOf(host).getNextStartedActivity().getDataString().startsWith("geo:35.700000,51.400000"));
    }

    @Test
    public void theTourShowsTheLikeButtonThenTheGiftThenTheGame() throws Exception {
        State.User other = user("Reza");
        signIn("Sara");
        ProfilePopup popup = new ProfilePopup(host(), listed(other));
        // The tour first points at the like button; dismissing it sets the like flag and shows the
        // next step.
        waitFor(() -> popup.showcaseView != null);
        TapTargetView like = popup.showcaseView;
        like.dismiss(true);
        waitFor(() -> popup.showcaseView != like);
        assertTrue(PreferenceStore.getBoolean("tapraget_profile_popup_once_opened_for_like"));
        // Dismissing the second step sets the gift flag.
        popup.showcaseView.dismiss(true);
        waitFor(() -> PreferenceStore.getBoolean("tapraget_profile_popup_once_opened_for_gift"));
        popup.dismiss();
        // A new popup skips the steps already seen and starts with the game; dismissing it sets
        // the game flag.
        ProfilePopup next = new ProfilePopup(host(), listed(other));
        waitFor(() -> next.showcaseView != null);
        next.showcaseView.dismiss(true);
        waitFor(() -> PreferenceStore.getBoolean("tapraget_profile_popup_once_opened_for_game"));
    }
}
