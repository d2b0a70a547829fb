package com.bs.doostino.app.activity.chat;

import static com.bs.doostino.app.TestApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.MotionEvent;
import com.bs.doostino.app.activity.ZoomImageActivity;
import com.bs.doostino.app.activity.main.MainActivity;
import com.bs.doostino.app.extra.TSnackbar.TSnackbar;
import java.io.File;
import java.nio.file.Files;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import app.profile.ProfilePopup;
import androidx.recyclerview.widget.RecyclerView;
import app.network.ApiClient;
import com.bs.doostino.app.PreferenceStore;
import com.bs.doostino.app.TestApp;
import com.bs.doostino.app.model.ChatHistory;
import com.bs.doostino.app.model.Token;
import com.bs.doostino.app.model.Users;
import com.bs.doostino.app.myApplication;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.std.doostino.app.R;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import server.StandInServer;

/**
 * The chat screen as the profile popup opens it (extra "Profile"), signed in as "me" and talking
 * to "other", whose side is a second device on the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatActivityTest {
    /**
     * One client serves every direct REST call and socket made outside the app, as either user.
     */
    private final OkHttpClient http = new OkHttpClient();
    /**
     * Sign-up responses, holding "userId" and a "token" object; id and token read them.
     */
    private JsonObject me, other;
    /**
     * The room created in signIn; say and history address it.
     */
    private String chatId;
    /**
     * Stays open for the whole test so heard collects everything sent to the other user; cancelled
     * in close.
     */
    private WebSocket otherSocket;
    /** What other's device hears on the channel. */
    private final BlockingQueue<String> heard = new LinkedBlockingQueue<>();
    /**
     * Kept so close can destroy the activity; open replaces it each time it is called.
     */
    private ActivityController<ChatActivity> controller;

    @Before
    public void signIn() throws Exception {
        TestApp.api();
        me = signUp("Sara");
        other = signUp("Reza");
        // The token is stored first, so the profile request that follows returns Sara's own
        // profile.
        PreferenceStore.saveToken(myApplication.context, new Gson().fromJson(me.get("token"), Token.class));
        PreferenceStore.saveProfile(ApiClient.getApiCalls(myApplication.context).profile().execute().body().getUser());
        // Posted as Sara with Reza's id; the returned chatId is the room both sides use.
        chatId = call(me, "chat/new", "userId", id(other)).get("chatId").getAsString();
        // The socket authenticates with a bearer header. Frames arrive on OkHttp's threads, hence
        // the blocking queue the test thread reads.
        otherSocket = http.newWebSocket(new Request.Builder().url("http://127.0.0.1:8585/socket")
                .header("Authorization", "Bearer " + token(other)).build(), new WebSocketListener() {
            @Override
            public void onMessage(WebSocket webSocket, String text) {
                heard.add(text);
            }
        });
    }

    @After
    public void close() throws Exception {
        // A reply still on its way would run on the next test's looper: it runs in this test.
        waitFor(() -> ApiClient.httpClient.dispatcher().runningCalls().stream()
                .allMatch(call -> call.request().url().encodedPath().equals("/socket")));
        // Runs the callbacks those replies posted before the socket and activity are torn down.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        otherSocket.cancel();
        if (controller != null) controller.destroy();
    }

    @Test
    public void openingAChatShowsItsHistory() throws Exception {
        otherSays("salam");
        otherSays("khubi?");
        ChatActivity activity = open();
        // Both messages exist before the screen opens; it must show the newest one, Reza's second.
        waitFor(() -> activity.getChatAdapter().getMessagePositionById(lastMessageId()) >= 0);
        // History comes newest first, so adapter position 0 holds the last message sent.
        assertEquals("khubi?", ((ChatHistory) activity.getChatAdapter().getItem(0)).getText());
        assertEquals("Reza", activity.binding.txtName.getText().toString());
        // Opening the chat marks the message seen, which shows in the other side's history as an
        // "isSeen" field.
        waitFor(() -> history(other).get(0).has("isSeen"));
    }

    @Test
    public void sendingAMessagePostsItAndShowsIt() throws Exception {
        ChatActivity activity = openReady();
        type(activity, "salam Reza");
        activity.binding.sendButton.performClick();
        // Passes once the server has stored the text as the newest message in Reza's view.
        waitFor(() -> !history(other).isEmpty() && "salam Reza".equals(text(history(other).get(0))));
        ChatHistory shown = (ChatHistory) activity.getChatAdapter().getItem(0);
        assertEquals("salam Reza", shown.getText());
        // The shown item is added before the server confirms it; its id is filled in afterwards.
        waitFor(() -> shown.getId() != null);
        assertEquals("", activity.binding.editMessage.getText().toString());
    }

    @Test
    public void replyQuotesTheMessage() throws Exception {
        otherSays("koja-i?");
        ChatActivity activity = openAndWait();
        // Position 0 is the newest message, the one being replied to.
        sheetOn(activity, 0).findViewById(R.id.txtReply).performClick();
        assertEquals(View.VISIBLE, activity.binding.replyLayout.getVisibility());
        type(activity, "khune");
        activity.binding.sendButton.performClick();
        waitFor(() -> "khune".equals(text(history(me).get(0))));
        // The reply points at the message before it: index 1 in the newest-first history.
        assertEquals(history(me).get(1).get("_id"), history(me).get(0).getAsJsonObject("reply").get("messageId"));
        assertEquals(View.GONE, activity.binding.replyLayout.getVisibility());
    }

    @Test
    public void editChangesTheOwnMessage() throws Exception {
        say(me, "salam");
        ChatActivity activity = openAndWait();
        // Editing is offered because the message is recent;
        // ownMessagesAreEditedOrDeletedForThreeMinutesOnly shows the opposite case.
        sheetOn(activity, 0).findViewById(R.id.txtEdit).performClick();
        android.app.Dialog edit = ShadowDialog.getLatestDialog();
        ((EditText) edit.findViewById(R.id.editMessage)).setText("salam!");
        edit.findViewById(R.id.btnOk).performClick();
        waitFor(() -> "salam!".equals(text(history(me).get(0))));
        assertEquals("salam!", ((ChatHistory) activity.getChatAdapter().getItem(0)).getText());
    }

    @Test
    public void deleteRemovesTheOwnMessage() throws Exception {
        say(me, "ghalat");
        String id = lastMessageId();
        ChatActivity activity = openAndWait();
        sheetOn(activity, 0).findViewById(R.id.txtDelete).performClick();
        // Deletion needs a second confirmation before the request is sent.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnOk).performClick();
        waitFor(() -> history(me).isEmpty());
        // The adapter drops the item by id once the server deletion is reflected.
        waitFor(() -> activity.getChatAdapter().getMessagePositionById(id) < 0);
    }

    @Test
    public void reactionIsSetThenRemoved() throws Exception {
        otherSays("aksam");
        ChatActivity activity = openAndWait();
        ChatHistory message = (ChatHistory) activity.getChatAdapter().getItem(0);
        pickReaction(sheetOn(activity, 0));
        // The reaction code is the first code point of the first reaction, as a decimal string;
        // reactions are keyed by the same value as an Integer.
        String code = String.valueOf(activity.getReactionList().get(0).codePointAt(0));
        waitFor(() -> code.equals(message.getMyReaction()));
        assertEquals(1, (int) message.getReactions().get(Integer.valueOf(code)));
        // Picking the same reaction again removes it, both locally and on the server.
        pickReaction(sheetOn(activity, 0));
        waitFor(() -> message.getMyReaction() == null);
        assertTrue(history(other).get(0).getAsJsonObject("reactions").entrySet().isEmpty());
    }

    @Test
    public void reportNeedsAReasonThenHidesTheSender() throws Exception {
        otherSays("tabligh");
        ChatActivity activity = openAndWait();
        popupItem(activity, R.id.itemReport);
        android.app.Dialog sheet = ShadowDialog.getLatestDialog();
        TextView reason = sheet.findViewById(R.id.editReport);
        reason.setText("kutah");
        // A short reason leaves the sheet open with its button still enabled.
        sheet.findViewById(R.id.btnOk).performClick();
        assertTrue(sheet.findViewById(R.id.btnOk).isEnabled());
        reason.setText("in karbar tabligh mifereste, lotfan barresi konid");
        sheet.findViewById(R.id.btnOk).performClick();
        waitFor(() -> !sheet.isShowing());
        // Reporting also stores the sender's id in the "spamUsers" list kept in preferences.
        assertTrue(PreferenceStore.getString("spamUsers").contains(id(other)));
    }

    @Test
    public void markedSpamSendersAreNotShown() throws Exception {
        otherSays("spam");
        say(me, "na");
        ChatActivity activity = openAndWait();
        popupItem(activity, R.id.itemSpam);
        // The first activity is destroyed before reopening so only one chat screen is alive.
        controller.destroy();
        ChatActivity again = openAndWait();
        assertEquals("na", ((ChatHistory) again.getChatAdapter().getItem(0)).getText());
        // Date header items are skipped; every message row left must be Sara's own.
        for (int i = 0; i < again.getChatAdapter().getItemCount(); i++)
            if (again.getChatAdapter().getItem(i) instanceof ChatHistory)
                assertEquals(id(me), ((ChatHistory) again.getChatAdapter().getItem(i)).getUser().getId());
    }

    @Test
    public void voiceIsRecordedSentAndPlayed() throws Exception {
        becomeVip();
        ChatActivity activity = openReady();
        // The file is written while the press is held, so there is content to upload when it ends.
        activity.binding.recorderView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        Files.write(activity.getRecordFile().toPath(), new byte[] {1, 2, 3});
        activity.binding.recorderView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        waitFor(() -> activity.getChatAdapter().getItemCount() > 0);
        ChatHistory voice = (ChatHistory) activity.getChatAdapter().getItem(0);
        // The voice's address comes from the server's stored message, relative to the server root.
        String url = "http://127.0.0.1:8585/" + history(me).get(0).getAsJsonObject("message").get("url").getAsString();
        File cached = new File(activity.getCacheDir(), voice.getId());
        // The sent voice is cached under its message id; the row is rebound once the file exists.
        waitFor(() -> cached.exists());
        activity.getChatAdapter().notifyDataSetChanged();
        // ShadowMediaPlayer plays only sources it has media info for: 1000 ms long, with no
        // preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(1000, 0));
        RecyclerView list = activity.binding.messagesList;
        waitFor(() -> list.findViewHolderForAdapterPosition(0) != null);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.imgPlay).performClick();
        // Both the item's playing flag and the activity's player must report playback.
        waitFor(() -> voice.isPlaying() && activity.getMediaPlayer().isPlaying());
    }

    @Test
    public void imageIsSentAndOpensFullScreen() throws Exception {
        becomeVip();
        ChatActivity activity = openReady();
        activity.findViewById(R.id.imgAttach).performClick();
        File picked = File.createTempFile("pick", ".jpg");
        Files.write(picked.toPath(), new byte[] {4, 5, 6});
        // The picker started by the attach button gets its result by hand, with the temp file's
        // Uri as data.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent,
                android.app.Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        // The item appears before upload; its image URL is set only after the server accepts it.
        waitFor(() -> activity.getChatAdapter().getItemCount() > 0 && ((ChatHistory) activity.getChatAdapter().getItem(0)).getImageUrl() != null);
        RecyclerView list = activity.binding.messagesList;
        waitFor(() -> list.findViewHolderForAdapterPosition(0) != null);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.image).performClick();
        Intent zoom = shadowOf(activity).getNextStartedActivity();
        assertEquals(ZoomImageActivity.class.getName(), zoom.getComponent().getClassName());
        // The full-screen viewer gets a full address ending with the item's image path.
        assertTrue(zoom.getStringExtra("Image").endsWith(((ChatHistory) activity.getChatAdapter().getItem(0)).getImageUrl()));
    }

    @Test
    public void menuBlocksAndUnblocksTheUserAndClearsTheHistory() throws Exception {
        otherSays("salam");
        ChatActivity activity = openAndWait();
        // Each tap opens a popup window; menuItem taps an item in the latest one.
        activity.findViewById(R.id.imgMenu).performClick();
        menuItem(R.id.itemBlock);
        waitFor(() -> activity.chatUser.isBlocked());
        activity.findViewById(R.id.imgMenu).performClick();
        menuItem(R.id.itemUnblock);
        waitFor(() -> !activity.chatUser.isBlocked());
        activity.findViewById(R.id.imgMenu).performClick();
        menuItem(R.id.itemClear);
        // Clearing empties both the adapter and the server history.
        waitFor(() -> activity.getChatAdapter().getItemCount() == 0);
        assertTrue(history(me).isEmpty());
    }

    @Test
    public void withoutTheChannelOnlyVipsForceSend() throws Exception {
        ChatActivity activity = openReady();
        // Closing the app's socket makes the send path fall back to the confirmation sheet.
        myApplication.Companion.getSocket().cancel();
        waitFor(() -> !myApplication.socketOpen);
        type(activity, "hastin?");
        activity.binding.sendButton.performClick();
        android.app.Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.btnOk).performClick();
        // A user without a subscription gets a different dialog instead of a forced send.
        assertTrue(ShadowDialog.getLatestDialog() != sheet);
        becomeVip();
        // The same sheet is tapped again after becoming VIP; this time it closes and the text
        // reaches Reza.
        sheet.findViewById(R.id.btnOk).performClick();
        waitFor(() -> !sheet.isShowing());
        assertEquals("hastin?", text(history(other).get(0)));
    }

    @Test
    public void acceptingAChessRequestOpensTheGame() throws Exception {
        ChatActivity activity = openReady();
        // A broadcast frame whose value is "requestChess," followed by JSON naming sender, target
        // and room r1.
        otherSocket.send("{\"type\":\"broadcast\",\"value\":\"requestChess,{\\\"clientName\\\":\\\"Reza\\\",\\\"fromUserId\\\":\\\""
                + id(other) + "\\\",\\\"targetUserId\\\":\\\"" + id(me) + "\\\",\\\"room\\\":\\\"r1\\\"}\"}");
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // Accepting starts the game screen with the room from the request.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvok).performClick();
        Intent game = shadowOf(activity).getNextStartedActivity();
        assertEquals("r1", game.getStringExtra("room"));
        // poll returns null after 10 idle seconds, ending the loop and failing with "no accept".
        for (String text; (text = heard.poll(10, TimeUnit.SECONDS)) != null; )
            if (text.contains("acceptChessRequest")) return;
        throw new AssertionError("no accept");
    }

    @Test
    public void aChessRequestIsAskedOnlyByTheChatInFront() throws Exception {
        // The main screen stays under the chat, stopped, as Android leaves it.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup().pause().stop();
        openReady();
        otherSocket.send("{\"type\":\"broadcast\",\"value\":\"requestChess,{\\\"clientName\\\":\\\"Reza\\\",\\\"fromUserId\\\":\\\""
                + id(other) + "\\\",\\\"targetUserId\\\":\\\"" + id(me) + "\\\",\\\"room\\\":\\\"r1\\\"}\"}");
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        main.destroy();
        // After main is destroyed exactly one dialog has been shown, the chat's.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void aDonationIsThankedInTheOpenChat() throws Exception {
        ChatActivity activity = openReady();
        String donate = null;
        // Finds, among the regular subscription packages, the one whose skuId names a donation.
        for (com.google.gson.JsonElement pack : call(other, "store/packages?type=subscription").getAsJsonArray("regular"))
            if (pack.getAsJsonObject().get("skuId").getAsString().contains("donate")) donate = pack.getAsJsonObject().get("_id").getAsString();
        String link = call(other, "store/payment/zarin", "packageId", donate, "packageName", "com.std.doostino.app").get("link").getAsString();
        // The payment id is the last path segment of the link; paying it on the server triggers
        // the notice.
        StandInServer.state.pay(link.substring(link.lastIndexOf('/') + 1));
        // The thank-you snackbar is added as the coordinator's last child.
        waitFor(() -> activity.binding.coordinatorLayout.getChildAt(activity.binding.coordinatorLayout.getChildCount() - 1) instanceof TSnackbar.SnackbarLayout);
        TSnackbar.SnackbarLayout thanks = (TSnackbar.SnackbarLayout) activity.binding.coordinatorLayout.getChildAt(activity.binding.coordinatorLayout.getChildCount() - 1);
        // The message starts with the donor's name, Reza.
        assertTrue(thanks.getMessageView().getText().toString().startsWith("Reza، "));
    }

    @Test
    public void vipGivesCoinsFromTheGiftMenu() throws Exception {
        String accountId = UUID.randomUUID().toString();
        // A fresh account with 50 coins is signed in, and me now holds its token.
        StandInServer.state.addAccount(accountId, "Sara", 50);
        me = call(null, "auth/social/token/", "accountId", accountId);
        PreferenceStore.saveToken(myApplication.context, new Gson().fromJson(me.get("token"), Token.class));
        becomeVip();
        ChatActivity activity = open();
        activity.findViewById(R.id.imgGift).performClick();
        menuItem(R.id.itemCoin);
        android.app.Dialog sheet = ShadowDialog.getLatestDialog();
        ((EditText) sheet.findViewById(R.id.editCount)).setText("5");
        sheet.findViewById(R.id.btnOk).performClick();
        // A count of 5 is not accepted: the sheet stays open.
        assertTrue(sheet.isShowing());
        ((EditText) sheet.findViewById(R.id.editCount)).setText("20");
        sheet.findViewById(R.id.btnOk).performClick();
        waitFor(() -> !sheet.isShowing());
        // The second gift of 20 is taken: 50 − 20 = 30.
        assertEquals(30, call(me, "profile/get").getAsJsonObject("user").get("credit").getAsInt());
    }

    @Test
    public void shortOfCoinsForANewChatTheFreeCoinsStartIt() throws Exception {
        // Opening a new chat costs 5 coins here; the finally block restores 0 so later tests open
        // chats free.
        StandInServer.state.setSetting("new_chat_cost", 5);
        try {
            // A fresh partner, so opening the screen must start a new chat rather than reuse the
            // room from signIn.
            other = signUp("Nima");
            Users.User withAvatar = PreferenceStore.getProfile(myApplication.context);
            withAvatar.setAvatar("uploads/sara.jpg");
            PreferenceStore.saveProfile(withAvatar);
            ChatActivity activity = open();
            waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
            android.app.Dialog offer = ShadowDialog.getLatestDialog();
            // Accepting the offer leads to a second dialog that reports the coins received.
            offer.findViewById(R.id.tvok).performClick();
            waitFor(() -> ShadowDialog.getLatestDialog() != offer && ShadowDialog.getLatestDialog().isShowing());
            assertEquals("5 " + activity.getString(R.string.n_coin_getted),
                    ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv2)).getText().toString());
            ShadowDialog.getLatestDialog().findViewById(R.id.tvok).performClick();
            waitFor(() -> activity.chatId != null);
            // The 5 coins received are spent on the 5-coin opening, leaving 0.
            assertEquals(0, call(me, "profile/get").getAsJsonObject("user").get("credit").getAsInt());
        } finally {
            StandInServer.state.setSetting("new_chat_cost", 0);
        }
    }

    @Test
    public void typingIsSignalledBothWays() throws Exception {
        ChatActivity activity = openReady();
        type(activity, "sa");
        // Typing alone makes the app send a "starttyping" frame that reaches Reza's socket.
        waitFor(() -> heard.stream().anyMatch(text -> text.contains("starttyping")));
        otherSocket.send("{\"type\":\"starttyping\",\"chatId\":\"" + chatId + "\"}");
        // A "starttyping" frame from Reza shows the typing indicator.
        waitFor(() -> activity.binding.typingLayout.getVisibility() == View.VISIBLE);
    }

    @Test
    public void aRestrictedUserSignalsNoTypingAndSendsNoMedia() throws Exception {
        // The flag is set on the server and read into the stored profile by refreshProfile.
        StandInServer.state.user(id(me)).profile.addProperty("isRestrict", true);
        refreshProfile();
        ChatActivity activity = openReady();
        type(activity, "salam");
        activity.binding.sendButton.performClick();
        waitFor(() -> heard.stream().anyMatch(text -> text.contains("salam")));
        // The typing frame would have gone out before the message, so by the time "salam" is heard
        // its absence holds.
        assertTrue(heard.stream().noneMatch(text -> text.contains("starttyping")));
        assertEquals(View.GONE, activity.binding.attachButton.getVisibility());
        activity.findViewById(R.id.imgAttach).performClick();
        // Attaching starts no picker; a dialog shows instead.
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aRestrictedUserPaysTheBlockFineFromTheGiftMenu() throws Exception {
        StandInServer.state.user(id(me)).profile.addProperty("isRestrict", true);
        refreshProfile();
        ChatActivity activity = open();
        activity.findViewById(R.id.imgGift).performClick();
        menuItem(R.id.itemUnblock);
        // The intent is started after a server reply, so the test waits for it before reading it.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(Intent.ACTION_VIEW, shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void anAdminCopiesAMessageAsJson() throws Exception {
        otherSays("ahlan");
        StandInServer.state.user(id(me)).profile.addProperty("isUserAdmin", true);
        refreshProfile();
        ChatActivity activity = openAndWait();
        // The admin item needs a confirmation; the message is then copied as JSON.
        popupItem(activity, R.id.itemAdminCheck);
        ShadowDialog.getLatestDialog().findViewById(R.id.tvok).performClick();
        android.content.ClipboardManager clipboard = activity.getSystemService(android.content.ClipboardManager.class);
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().contains("ahlan"));
    }

    @Test
    public void theGifPickerOpens() throws Exception {
        ChatActivity activity = open();
        activity.findViewById(R.id.imgSticker).performClick();
        // The picker opens as a fragment tagged "giphy_dialog".
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("giphy_dialog") != null);
    }

    @Test
    public void olderMessagesLoadPageByPageUnderADateHeader() throws Exception {
        // 25 messages, more than the first page shows.
        for (int i = 0; i < 25; i++) StandInServer.state.sendMessage(id(other), id(me), "m" + i);
        ChatActivity activity = openAndWait();
        // Scrolling to the last position loads older pages until the oldest, m0, is present.
        activity.binding.messagesList.scrollToPosition(activity.getChatAdapter().getItemCount() - 1);
        waitFor(() -> shows(activity, "m0"));
        // The adapter mixes Date headers with messages; the oldest end finishes with a header.
        assertTrue(activity.getChatAdapter().getItem(activity.getChatAdapter().getItemCount() - 1) instanceof java.util.Date);
    }

    @Test
    public void ownMessagesAreEditedOrDeletedForThreeMinutesOnly() throws Exception {
        say(me, "ghadimi");
        ChatActivity activity = openAndWait();
        ((ChatHistory) activity.getChatAdapter().getItem(0)).setRegDate("2020/1/1 0:0:0");
        android.app.Dialog sheet = sheetOn(activity, 0);
        assertEquals(View.GONE, sheet.findViewById(R.id.txtEdit).getVisibility());
        assertEquals(View.GONE, sheet.findViewById(R.id.txtDelete).getVisibility());
    }

    @Test
    public void headerShowsOnlineStateProfileAndRules() throws Exception {
        // Waits until Reza's socket has heard a frame before the online state is checked.
        waitFor(() -> !heard.isEmpty());
        ChatActivity activity = openReady();
        waitFor(() -> activity.getString(R.string.online).equals(activity.binding.txtOnlineStatus.getText().toString()));
        // A long press on the rules icon shows a dialog.
        activity.findViewById(R.id.imgLaw).performLongClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        activity.findViewById(R.id.imgAvatar).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof ProfilePopup);
        ShadowDialog.getLatestDialog().dismiss();
        activity.findViewById(R.id.newChatButton).performClick();
        // The new-chat button closes this chat.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aGroupOpensByItsIdUnderItsTopic() throws Exception {
        String group = StandInServer.state.addGroup("Doostan", id(me), id(other));
        StandInServer.state.sendGroupMessage(id(other), group, "salam hame");
        // A group opens by its id alone, through the "ChatId" extra.
        controller = Robolectric.buildActivity(ChatActivity.class,
                new Intent(myApplication.context, ChatActivity.class).putExtra("ChatId", group)).setup();
        ChatActivity activity = controller.get();
        waitFor(() -> shows(activity, "salam hame") && "Doostan".equals(activity.binding.txtName.getText().toString()));
        // Groups show their topic as the name and hide the gift button.
        assertEquals(View.GONE, activity.binding.imgGift.getVisibility());
    }

    @Test
    public void leavingAGroupClosesItsChat() throws Exception {
        String group = StandInServer.state.addGroup("Doostan", id(me), id(other));
        controller = Robolectric.buildActivity(ChatActivity.class,
                new Intent(myApplication.context, ChatActivity.class).putExtra("ChatId", group)).setup();
        ChatActivity activity = controller.get();
        waitFor(() -> activity.findViewById(R.id.imgExit).getVisibility() == View.VISIBLE);
        activity.findViewById(R.id.imgExit).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvok).performClick();
        assertTrue(activity.isFinishing());
        // The id is kept under "exit_from_group" until the leave request completes, then cleared.
        assertEquals(group, PreferenceStore.getString("exit_from_group"));
        waitFor(() -> PreferenceStore.getString("exit_from_group").isEmpty());
        // The group no longer appears on page 1 of the chat list.
        assertTrue(ApiClient.getApiCalls(myApplication.context).ChatList(1).execute().body().getChats().stream().noneMatch(room -> group.equals(room.get_id())));
    }

    @Test
    public void anEditKeepsToTheLineLimit() throws Exception {
        say(me, "salam");
        ChatActivity activity = openAndWait();
        sheetOn(activity, 0).findViewById(R.id.txtEdit).performClick();
        EditText input = ShadowDialog.getLatestDialog().findViewById(R.id.editMessage);
        input.setText("1\n2\n3\n4\n5\n6\n7\n8\n9\n10\n11\n12");
        // Twelve lines are refused outright: the field ends up empty, while two lines are kept.
        assertEquals("", input.getText().toString());
        input.setText("1\n2");
        assertEquals("1\n2", input.getText().toString());
    }

    @Test
    public void aCapturedPhotoIsSent() throws Exception {
        becomeVip();
        ChatActivity activity = openReady();
        activity.findViewById(R.id.imgCamera).performClick();
        Intent capture = shadowOf(activity).getNextStartedActivityForResult().intent;
        // The camera button starts an image capture for result.
        assertEquals(android.provider.MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        shadowOf(activity).receiveResult(capture, android.app.Activity.RESULT_OK, new Intent()
                .putExtra("data", android.graphics.Bitmap.createBitmap(2, 2, android.graphics.Bitmap.Config.ARGB_8888)));
        waitFor(() -> activity.getChatAdapter().getItemCount() > 0 && ((ChatHistory) activity.getChatAdapter().getItem(0)).getImageUrl() != null);
        // The shown photo's id matches the newest message the server stored.
        assertEquals(((ChatHistory) activity.getChatAdapter().getItem(0)).getId(), lastMessageId());
    }

    @Test
    public void aSeenMessageShowsTwoTicks() throws Exception {
        say(me, "dideh shod?");
        // Reza marks Sara's message read before the chat opens.
        call(other, "chat/markAsRead", "messageId", lastMessageId());
        ChatActivity activity = openAndWait();
        RecyclerView list = activity.binding.messagesList;
        waitFor(() -> list.findViewHolderForAdapterPosition(0) != null);
        android.widget.ImageView tick = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.imgDone);
        // A seen message shows the double-tick drawable.
        assertEquals(R.drawable.baseline_done_all_black_24dp, shadowOf(tick.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void anIncomingVoiceIsDownloaded() throws Exception {
        ChatActivity activity = openReady();
        // Reza uploads 3 audio bytes straight to chat/upload; the app should fetch them on its
        // own.
        okhttp3.RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("chatId", chatId)
                .addFormDataPart("type", "audio").addFormDataPart("file", "voice.3gp", okhttp3.RequestBody.create(new byte[] {7, 8, 9})).build();
        http.newCall(new Request.Builder().url("http://127.0.0.1:8585/chat/upload")
                .header("Authorization", "Bearer " + token(other)).post(body).build()).execute().close();
        waitFor(() -> activity.getChatAdapter().getItemCount() > 0);
        File cached = new File(activity.getCacheDir(), ((ChatHistory) activity.getChatAdapter().getItem(0)).getId());
        // The download is complete when the cached file holds all 3 bytes.
        waitFor(() -> cached.length() == 3);
    }

    @Test
    public void aSubscriptionForTheOtherUserGoesToAnUnpaidPayment() throws Exception {
        ChatActivity activity = open();
        activity.findViewById(R.id.imgGift).performClick();
        menuItem(R.id.itemSub);
        android.app.Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView packages = sheet.findViewById(R.id.recyclerView);
        waitFor(() -> packages.findViewHolderForAdapterPosition(0) != null);
        // Picks the first package listed in the subscription sheet.
        packages.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.row).performClick();
        sheet.findViewById(R.id.btnOk).performClick();
        Intent[] payment = new Intent[1];
        waitFor(() -> (payment[0] = shadowOf(activity).getNextStartedActivity()) != null);
        // The payment page is fetched by the intent's path without its leading slash, with no
        // token.
        JsonObject page = call(null, payment[0].getData().getPath().substring(1));
        assertEquals("subscription", page.getAsJsonObject("package").get("type").getAsString());
        assertEquals(false, page.get("paid").getAsBoolean());
        // Making Sara an admin on the server lets her list Reza's payments; one unpaid payment was
        // created.
        StandInServer.state.user(id(me)).profile.addProperty("isUserAdmin", true);
        assertEquals(1, call(me, "admin/user/payments?userId=" + id(other)).getAsJsonArray("payments").size());
    }

    @Test
    public void anAdminPicksAndEditsACannedReply() throws Exception {
        StandInServer.state.user(id(me)).profile.addProperty("isUserAdmin", true);
        refreshProfile();
        // Settings are cleared and reloaded so the screen sees them as they are after the admin
        // flag is set.
        myApplication.Companion.setAppSettings(null);
        ApiClient.getApiCalls(myApplication.context).AppSettings().enqueue(new com.bs.doostino.app.AppSettingsCallback());
        waitFor(() -> myApplication.Companion.getAppSettings() != null);
        ChatActivity activity = open();
        readyMessages(activity).findViewHolderForAdapterPosition(0).itemView.performClick();
        // Tapping the first canned reply fills the message box with its text.
        assertEquals("سلام، چطور می‌توانم کمک کنم؟", activity.binding.editMessage.getText().toString());
        // A long press on the second reply, then a confirmation, opens its edit dialog.
        readyMessages(activity).findViewHolderForAdapterPosition(1).itemView.performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvok).performClick();
        android.app.Dialog edit = ShadowDialog.getLatestDialog();
        ((EditText) edit.findViewById(R.id.editMessage)).setText("yek lahze");
        edit.findViewById(R.id.btnOk).performClick();
        waitFor(() -> {
            try {
                return call(me, "service/app/settings").getAsJsonArray("result").toString().contains("yek lahze");
            } catch (Exception e) {
                // The predicate cannot throw checked exceptions, so failures surface as
                // AssertionError.
                throw new AssertionError(e);
            }
        });
        // The edited text shows in the second row after the server settings change.
        assertEquals("yek lahze", ((TextView) readyMessages(activity).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.txtTitle)).getText().toString());
    }

    /** Opens the canned replies from the chat menu; returns their list once its rows are shown. */
    private RecyclerView readyMessages(ChatActivity activity) throws Exception {
        activity.findViewById(R.id.imgMenu).performClick();
        menuItem(R.id.itemReady);
        RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.readyRecyclerView);
        // Waits for position 1 because the tests tap both the first and the second row.
        waitFor(() -> list.findViewHolderForAdapterPosition(1) != null);
        return list;
    }

    private void becomeVip() throws Exception {
        // The server-side subscription reaches the client only through the refreshed profile.
        StandInServer.state.subscribe(id(me), "remove_ads");
        refreshProfile();
    }

    private void refreshProfile() throws Exception {
        // The stored profile is what the screen reads; the server's copy replaces it.
        PreferenceStore.saveProfile(ApiClient.getApiCalls(myApplication.context).profile().execute().body().getUser());
    }

    private void menuItem(int item) {
        // The latest popup window of the application serves both the screen menus and the message
        // menus.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(item).performClick();
    }

    /** Opens the chat and waits until it is ready and its newest message is shown. */
    private ChatActivity openAndWait() throws Exception {
        // The newest id is read before opening, so the wait is on a message already stored.
        String newest = lastMessageId();
        ChatActivity activity = openReady();
        waitFor(() -> activity.getChatAdapter().getMessagePositionById(newest) >= 0);
        return activity;
    }

    /** Long-presses the message row at the adapter position; returns the sheet it opens. */
    private android.app.Dialog sheetOn(ChatActivity activity, int position) throws Exception {
        RecyclerView list = activity.binding.messagesList;
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        // A long press on a message row opens its action sheet.
        list.findViewHolderForAdapterPosition(position).itemView.performLongClick();
        return ShadowDialog.getLatestDialog();
    }

    /** Taps the first reaction of the long-press sheet. */
    private void pickReaction(android.app.Dialog sheet) throws Exception {
        RecyclerView reactions = sheet.findViewById(R.id.reactionRecycler);
        waitFor(() -> reactions.findViewHolderForAdapterPosition(0) != null);
        reactions.findViewHolderForAdapterPosition(0).itemView.performClick();
    }

    /** Taps an item of the newest incoming message's popup menu. */
    private void popupItem(ChatActivity activity, int item) throws Exception {
        RecyclerView list = activity.binding.messagesList;
        // History is newest first, so the first message from Reza is his newest; its id gives the
        // adapter position.
        int position = activity.getChatAdapter().getMessagePositionById(history(me).stream()
                .filter(m -> m.get("senderId").getAsString().equals(id(other))).findFirst().get().get("_id").getAsString());
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.imgMenu).performClick();
        menuItem(item);
    }

    /** Whether the list shows a message with this text. */
    private static boolean shows(ChatActivity activity, String text) {
        for (int i = 0; i < activity.getChatAdapter().getItemCount(); i++)
            if (activity.getChatAdapter().getItem(i) instanceof ChatHistory
                    && text.equals(((ChatHistory) activity.getChatAdapter().getItem(i)).getText())) return true;
        return false;
    }

    /** Opens the chat and waits until its room is known and the channel is open. */
    private ChatActivity openReady() throws Exception {
        ChatActivity activity = open();
        // chatId is set once the room is known; socketOpen once the app's channel connects.
        waitFor(() -> activity.chatId != null && myApplication.socketOpen);
        return activity;
    }

    private ChatActivity open() {
        // The profile extra carries only Reza's id and name.
        Users.User user = new Users.User();
        user.setId(id(other));
        user.setName("Reza");
        controller = Robolectric.buildActivity(ChatActivity.class,
                new Intent(myApplication.context, ChatActivity.class).putExtra("Profile", user)).setup();
        return controller.get();
    }

    private void type(ChatActivity activity, String text) {
        activity.binding.editMessage.setText(text);
    }

    private void otherSays(String text) throws Exception {
        say(other, text);
    }

    /** The user sends a text to the chat from a device of its own. */
    private void say(JsonObject user, String text) throws Exception {
        // The current count, so the wait below knows when the new message is stored.
        int before = history(me).size();
        // Reza's open socket is reused; any other user gets a socket just for this message.
        WebSocket socket = user == other ? otherSocket : http.newWebSocket(new Request.Builder().url("http://127.0.0.1:8585/socket")
                .header("Authorization", "Bearer " + token(user)).build(), new WebSocketListener() {});
        socket.send("{\"type\":\"message\",\"chatId\":\"" + chatId + "\",\"message\":\"" + text + "\",\"tempId\":\"t\"}");
        // Returns only once the server has stored the message, so later reads see it.
        waitFor(() -> history(me).size() > before);
        if (socket != otherSocket) socket.cancel();
    }

    private String lastMessageId() {
        // Index 0 is the newest message; an empty history throws.
        return history(me).get(0).get("_id").getAsString();
    }

    /** The chat's messages as the user reads them over REST, newest first. */
    private List<JsonObject> history(JsonObject user) {
        try {
            List<JsonObject> list = new java.util.ArrayList<>();
            // Only the first page is read.
            call(user, "chat/history/v3?page=1&chatId=" + chatId).getAsJsonArray("messages").forEach(m -> list.add(m.getAsJsonObject()));
            return list;
        } catch (Exception e) {
            // Wrapped in AssertionError so history can be called inside waitFor predicates.
            throw new AssertionError(e);
        }
    }

    private static String text(JsonObject message) {
        return message.get("message").getAsString();
    }

    private static String id(JsonObject user) {
        return user.get("userId").getAsString();
    }

    private static String token(JsonObject user) {
        return user.getAsJsonObject("token").get("token").getAsString();
    }

    /** A GET, or with fields a multipart POST, as the user. */
    private JsonObject call(JsonObject user, String path, String... fields) throws Exception {
        Request.Builder request = new Request.Builder().url("http://127.0.0.1:8585/" + path);
        // A null user sends no token.
        if (user != null) request.header("Authorization", "Bearer " + token(user));
        if (fields.length > 0) {
            MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
            // Fields come as name, value pairs; an odd count throws on the missing value.
            for (int i = 0; i < fields.length; i += 2) body.addFormDataPart(fields[i], fields[i + 1]);
            request.post(body.build());
        }
        try (Response response = http.newCall(request.build()).execute()) {
            // The response is closed by try-with-resources; a body that isn't a JSON object
            // throws.
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    private JsonObject signUp(String name) throws Exception {
        // A random account id makes every sign-up a new user; the reply carries userId and token.
        return call(null, "auth/signup/social/", "accountId", UUID.randomUUID().toString(), "name", name,
                "gender", "female", "age", "25");
    }
}
