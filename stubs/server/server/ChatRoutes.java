// Part of the stand-in server for the app's backend (stubs/server): the chat screen's endpoints.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import okhttp3.mockwebserver.MockResponse;
import okio.Buffer;

/**
 * What a conversation does with its messages: history pages with the replies to the reader's
 * messages, marking as seen, voice and image uploads (served back under chat/file/), reactions,
 * edits and deletes (the sender's own, or any for an admin) and a VIP's message sent over REST
 * (reports and clearing the history are ChatListRoutes'). Messages keep their readers' reactions in "reactionsBy"
 * (user id to code point), which each reader gets as myReaction, reactionUsers and reactions.
 */
final class ChatRoutes {
    private final State state;
    /** Uploaded files by id: content type and bytes. */
    private final Map<String, Object[]> files = new HashMap<>();

    ChatRoutes(State state) {
        this.state = state;
        // An admin's canned replies, a JSON list that admin/set/setting replaces whole.
        state.settings.putIfAbsent("ready_message", "[\"سلام، چطور می‌توانم کمک کنم؟\",\"لطفا کمی صبر کنید\",\"ممنون از پیام شما\"]");
    }

    void register(Router router) {
        router.get("chat/history/v3", req -> {
            State.User user = req.user();
            State.Chat chat = chat(user, req.query("chatId"));
            List<JsonObject> newestFirst = new ArrayList<>(chat.messages);
            Collections.reverse(newestFirst);
            JsonArray messages = new JsonArray(), replies = new JsonArray();
            for (JsonObject message : req.page(newestFirst)) {
                JsonObject shown = shown(message, user);
                messages.add(shown);
                JsonObject reply = message.getAsJsonObject("reply");
                if (reply != null && user.id.equals(string(reply, "senderId")) && !user.id.equals(string(message, "senderId")))
                    replies.add(shown);
            }
            JsonObject body = new JsonObject();
            body.add("messages", messages);
            body.add("myReplys", replies);
            return Reply.ok(body);
        });
        router.post("chat/markAsRead", req -> {
            State.User user = req.user();
            JsonObject message = message(user, req.field("messageId"));
            if (!user.id.equals(string(message, "senderId"))) message.addProperty("isSeen", true);
            return Reply.ok();
        });
        router.post("chat/upload", req -> {
            State.User user = req.user();
            State.Chat chat = chat(user, req.field("chatId"));
            byte[] bytes = req.bytes("file");
            String type = req.field("type");
            if (bytes == null || type == null) return Reply.fail(400, "file and type are required");
            String id = state.newId();
            files.put(id, new Object[] {"audio".equals(type) ? "audio/3gpp" : "image/jpeg", bytes});
            JsonObject file = new JsonObject();
            file.addProperty("type", type);
            file.addProperty("url", "chat/file/" + id);
            JsonObject stored = state.addChatMessage(chat, user, null, null);
            stored.add("message", file);
            JsonObject event = new JsonObject();
            event.addProperty("type", "file");
            event.addProperty("chatId", chat.id);
            event.add("messageId", stored.get("_id"));
            event.add("file", file);
            for (State.User member : chat.members) state.push(member, event);
            return Reply.ok();
        });
        router.get("chat/file/{id}", req -> {
            Object[] file = files.get(req.path("id"));
            if (file == null) return Reply.fail(404, "no such file");
            return new MockResponse().setHeader("Content-Type", file[0]).setBody(new Buffer().write((byte[]) file[1]));
        });
        router.post("chat/reaction/set", req -> react(req, req.field("reaction")));
        router.post("chat/reaction/remove", req -> react(req, null));
        router.post("chat/message/edit", req -> edit(req, false));
        router.post("admin/message/edit", req -> edit(req, true));
        router.delete("chat/message", req -> delete(req, req.query("messageId"), false));
        router.delete("admin/chat/message/{messageId}", req -> delete(req, req.path("messageId"), true));
        // Sends without the realtime channel, to a user who can't be reached live: VIP only.
        router.post("chat/message/force", req -> {
            State.User user = req.user();
            if (!vip(user)) return Reply.fail(200, "only VIP users can send this message");
            State.Chat chat = req.field("chatId") != null ? chat(user, req.field("chatId"))
                    : state.privateChat(user, other(req.field("userId")));
            String text = req.field("message");
            if (text == null || text.trim().isEmpty()) return Reply.fail(200, "empty message");
            // To a user one has blocked, each message costs the setting block_msg_cost.
            if (req.field("chatId") == null && state.blocks.getOrDefault(user.id, Map.of()).containsKey(req.field("userId"))) {
                int cost = ((Number) state.settings.get("block_msg_cost")).intValue(), credit = user.profile.get("credit").getAsInt();
                if (credit < cost) return Reply.fail(200, "not enough coins");
                user.profile.addProperty("credit", credit - cost);
            }
            JsonObject stored = state.addChatMessage(chat, user, text, null);
            JsonObject event = new JsonObject();
            event.addProperty("type", "message");
            event.addProperty("chatId", chat.id);
            event.addProperty("senderId", user.id);
            event.add("messageId", stored.get("_id"));
            event.addProperty("message", text);
            for (State.User member : chat.members) if (member != user) state.push(member, event);
            return Reply.ok();
        });
    }

    /** Sets (code) or removes (null) the user's reaction to a message of someone else. */
    private MockResponse react(ApiRequest req, String code) {
        State.User user = req.user();
        JsonObject message = message(user, req.field("messageId"));
        if (user.id.equals(string(message, "senderId"))) return Reply.fail(200, "no reactions to your own message");
        if (!message.has("reactionsBy")) message.add("reactionsBy", new JsonObject());
        JsonObject by = message.getAsJsonObject("reactionsBy");
        if (code == null) by.remove(user.id);
        else by.addProperty(user.id, Integer.parseInt(code));
        JsonObject shown = shown(message, user);
        JsonObject event = new JsonObject();
        event.addProperty("type", "reaction");
        event.add("chatId", message.get("roomId"));
        event.add("messageId", message.get("_id"));
        event.add("reactions", shown.get("reactions"));
        event.add("reactionUsers", shown.get("reactionUsers"));
        for (State.User member : state.chats.get(string(message, "roomId")).members)
            if (member != user) state.push(member, event);
        JsonObject body = new JsonObject();
        body.add("myReaction", shown.has("myReaction") ? shown.get("myReaction") : new JsonObject());
        body.add("reactionUsers", shown.get("reactionUsers"));
        body.add("reactions", shown.get("reactions"));
        return Reply.ok(body);
    }

    private MockResponse edit(ApiRequest req, boolean asAdmin) {
        State.User user = req.user();
        JsonObject message = asAdmin ? anyMessage(admin(user), req.field("messageId")) : message(user, req.field("messageId"));
        if (!asAdmin && !user.id.equals(string(message, "senderId"))) return Reply.fail(200, "only your own messages");
        String text = req.field("message");
        if (text == null || text.trim().isEmpty() || !message.get("message").isJsonPrimitive())
            return Reply.fail(200, "only text messages");
        message.addProperty("message", text);
        notify(message, "edit", text);
        return Reply.ok();
    }

    private MockResponse delete(ApiRequest req, String messageId, boolean asAdmin) {
        State.User user = req.user();
        JsonObject message = asAdmin ? anyMessage(admin(user), messageId) : message(user, messageId);
        if (!asAdmin && !user.id.equals(string(message, "senderId"))) return Reply.fail(200, "only your own messages");
        state.chats.get(string(message, "roomId")).messages.remove(message);
        notify(message, "delete", null);
        return Reply.ok();
    }

    /** Tells the chat's members a message was edited or deleted. */
    private void notify(JsonObject message, String type, String text) {
        JsonObject event = new JsonObject();
        event.addProperty("type", type);
        event.add("chatId", message.get("roomId"));
        event.add("messageId", message.get("_id"));
        if (text != null) {
            event.addProperty("newMessage", text);
            event.addProperty("message", text);
        }
        for (State.User member : state.chats.get(string(message, "roomId")).members) state.push(member, event);
    }

    /** The message as the user reads it: the reactions with the user's own, without reactionsBy. */
    private JsonObject shown(JsonObject message, State.User user) {
        JsonObject shown = message.deepCopy();
        JsonObject by = shown.has("reactionsBy") ? shown.remove("reactionsBy").getAsJsonObject() : new JsonObject();
        JsonObject counts = new JsonObject();
        JsonArray users = new JsonArray();
        for (Map.Entry<String, JsonElement> entry : by.entrySet()) {
            String code = entry.getValue().getAsString();
            counts.addProperty(code, counts.has(code) ? counts.get(code).getAsInt() + 1 : 1);
            JsonObject reactionUser = new JsonObject();
            reactionUser.addProperty("reaction", code);
            State.User reactor = state.users.get(entry.getKey());
            reactionUser.add("user", reactor == null ? new JsonObject() : reactor.profile);
            users.add(reactionUser);
            if (entry.getKey().equals(user.id)) {
                JsonObject mine = new JsonObject();
                mine.addProperty("reaction", code);
                mine.addProperty("regDate", State.now());
                shown.add("myReaction", mine);
            }
        }
        shown.add("reactions", counts);
        shown.add("reactionUsers", users);
        return shown;
    }

    /** The chat, when the user is one of its members. */
    private State.Chat chat(State.User user, String chatId) {
        State.Chat chat = chatId == null ? null : state.chats.get(chatId);
        if (chat == null || !State.canUse(chat, user)) throw new Reply.Failure(404, "no such chat");
        return chat;
    }

    /** A message of one of the user's chats. */
    private JsonObject message(State.User user, String messageId) {
        for (State.Chat chat : state.chats.values()) {
            if (!State.canUse(chat, user)) continue;
            for (JsonObject message : chat.messages) if (message.get("_id").getAsString().equals(messageId)) return message;
        }
        throw new Reply.Failure(404, "no such message");
    }

    private JsonObject anyMessage(State.User admin, String messageId) {
        for (State.Chat chat : state.chats.values())
            for (JsonObject message : chat.messages) if (message.get("_id").getAsString().equals(messageId)) return message;
        throw new Reply.Failure(404, "no such message");
    }

    private State.User other(String userId) {
        State.User other = userId == null ? null : state.users.get(userId);
        if (other == null) throw new Reply.Failure(404, "no such user");
        return other;
    }

    private static State.User admin(State.User user) {
        if (!user.profile.has("isUserAdmin") || !user.profile.get("isUserAdmin").getAsBoolean())
            throw new Reply.Failure(200, "admins only");
        return user;
    }

    /** A VIP has the "remove_ads" subscription, as the app's Users.User reads it. */
    private static boolean vip(State.User user) {
        return user.profile.getAsJsonArray("subscribes").toString().contains("\"remove_ads\"");
    }

    private static String string(JsonObject json, String key) {
        JsonElement value = json.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }
}
