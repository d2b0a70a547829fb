package com.bs.doostino.app.activity.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.network.ApiClient;
import com.bs.doostino.app.PreferenceStore;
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
import java.util.function.BooleanSupplier;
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
    private final OkHttpClient http = new OkHttpClient();
    private JsonObject me, other;
    private String chatId;
    private WebSocket otherSocket;
    private ActivityController<ChatActivity> controller;

    @Before
    public void signIn() throws Exception {
        StandInServer.start();
        ApiClient.apiCalls = null;
        me = signUp("Sara");
        other = signUp("Reza");
        PreferenceStore.saveToken(myApplication.context, new Gson().fromJson(me.get("token"), Token.class));
        PreferenceStore.saveProfile(ApiClient.getApiCalls(myApplication.context).profile().execute().body().getUser());
        chatId = call(me, "chat/new", "userId", id(other)).get("chatId").getAsString();
        otherSocket = http.newWebSocket(new Request.Builder().url("http://127.0.0.1:8585/socket")
                .header("Authorization", "Bearer " + token(other)).build(), new WebSocketListener() {});
    }

    @After
    public void close() {
        otherSocket.cancel();
        if (controller != null) controller.destroy();
    }

    @Test
    public void openingAChatShowsItsHistory() throws Exception {
        otherSays("salam");
        otherSays("khubi?");
        ChatActivity activity = open();
        waitFor(() -> activity.getChatAdapter().getMessagePositionById(lastMessageId()) >= 0);
        assertEquals("khubi?", ((ChatHistory) activity.getChatAdapter().getItem(0)).getText());
        assertEquals("Reza", activity.binding.txtName.getText().toString());
    }

    @Test
    public void sendingAMessagePostsItAndShowsIt() throws Exception {
        ChatActivity activity = open();
        waitFor(() -> myApplication.socketOpen);
        type(activity, "salam Reza");
        activity.binding.sendButton.performClick();
        waitFor(() -> !history(other).isEmpty() && "salam Reza".equals(text(history(other).get(0))));
        ChatHistory shown = (ChatHistory) activity.getChatAdapter().getItem(0);
        assertEquals("salam Reza", shown.getText());
        waitFor(() -> shown.getId() != null);
        assertEquals("", activity.binding.editMessage.getText().toString());
    }

    private ChatActivity open() {
        Users.User user = new Users.User();
        user.setId(id(other));
        user.setName("Reza");
        user.setGender("female");
        controller = Robolectric.buildActivity(ChatActivity.class,
                new Intent(myApplication.context, ChatActivity.class).putExtra("Profile", user)).setup();
        return controller.get();
    }

    private void type(ChatActivity activity, String text) {
        activity.binding.editMessage.setText(text);
    }

    private void otherSays(String text) throws Exception {
        int before = history(me).size();
        otherSocket.send("{\"type\":\"message\",\"chatId\":\"" + chatId + "\",\"message\":\"" + text + "\",\"tempId\":\"t\"}");
        waitFor(() -> history(me).size() > before);
    }

    private String lastMessageId() {
        return history(me).get(0).get("_id").getAsString();
    }

    /** The chat's messages as the user reads them over REST, newest first. */
    private List<JsonObject> history(JsonObject user) {
        try {
            List<JsonObject> list = new java.util.ArrayList<>();
            call(user, "chat/history/v3?page=1&chatId=" + chatId).getAsJsonArray("messages").forEach(m -> list.add(m.getAsJsonObject()));
            return list;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static String text(JsonObject message) {
        return message.get("message").getAsString();
    }

    /** Runs the main looper until the condition holds, for at most five seconds. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 5000; !condition.getAsBoolean(); Thread.sleep(10)) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idle();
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
        if (user != null) request.header("Authorization", "Bearer " + token(user));
        if (fields.length > 0) {
            MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (int i = 0; i < fields.length; i += 2) body.addFormDataPart(fields[i], fields[i + 1]);
            request.post(body.build());
        }
        try (Response response = http.newCall(request.build()).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    private JsonObject signUp(String name) throws Exception {
        return call(null, "auth/signup/social/", "accountId", UUID.randomUUID().toString(), "name", name,
                "gender", "female", "age", "25");
    }
}
