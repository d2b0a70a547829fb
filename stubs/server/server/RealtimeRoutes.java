// Part of the stand-in server for the app's backend (stubs/server): the realtime channel.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.MockResponse;

/**
 * The other end of myApplication's channel: a WebSocket at "socket", opened with the user's token,
 * and the chats whose messages it carries. Each message is a JSON object named by "type".
 * <ul>
 * <li>message {chatId, message, tempId, replyId}: stored in the chat (chat/history returns it); the
 * sender gets "response" {operation, tempId, messageId, chatId}, the other members "message".
 * <li>starttyping {chatId}: relayed to the chat's other members.
 * <li>broadcast {connId, value}: relayed to every other connection.
 * <li>call signalling (MessageModel {type, name, target, data}): handed to the target user under
 * the name the receiving side knows (create_offer arrives as offer_received ...); start_call is
 * answered with call_response: "user is not online" when the callee is not connected, else "user is
 * ready for call" (the caller then sends its offer).
 * </ul>
 * Every connection is told the number of users online ("onlineCount"), its own first count with
 * its connId. Other routes push the events that follow their actions through {@link State#push},
 * under the types the app's SocketListener reads: delete and edit {chatId, messageId, newMessage},
 * reaction {chatId, messageId, reactions, reactionUsers}, reply {result}, file {chatId, messageId,
 * file}, lastMessage (a ChatHistory), like, block {blockerId}, sender (a sender's fields), credit,
 * buy, avatarVerification {msg, isApproved}.
 */
final class RealtimeRoutes {
    /** What the target of a signalling message receives for each kind the caller sends. */
    private static final Map<String, String> CALLS = Map.of(
            "create_offer", "offer_received",
            "create_answer", "answer_received",
            "ice_candidate", "ice_candidate",
            "cancel_call_sent", "cancel_call_received",
            "reject_call", "reject_call_received",
            "reject_call_sent", "reject_call_received");

    private final State state;

    RealtimeRoutes(State state) {
        this.state = state;
    }

    void register(Router router) {
        router.get("socket", req -> new MockResponse().withWebSocketUpgrade(new Connection(req.user())));
        // Starting a chat not yet there costs the setting new_chat_cost; short of coins it fails,
        // and the app offers free coins (gift/ads).
        router.post("chat/new", req -> {
            State.User other = state.users.get(req.field("userId"));
            if (other == null) return Reply.fail(404, "no such user");
            State.User user = req.user();
            int cost = ((Number) state.settings.get("new_chat_cost")).intValue(), credit = user.profile.get("credit").getAsInt();
            if (cost > 0 && state.chats.values().stream().noneMatch(chat -> chat.type.equals("private") && chat.members.contains(user) && chat.members.contains(other))) {
                if (credit < cost) return Reply.fail(200, "برای شروع چت تازه " + cost + " سکه لازم است.");
                user.profile.addProperty("credit", credit - cost);
            }
            JsonObject body = new JsonObject();
            body.addProperty("chatId", state.privateChat(user, other).id);
            body.add("credit", user.profile.get("credit"));
            return Reply.ok(body);
        });
        // A bare array of ChatHistory, newest first.
        router.get("chat/history", req -> {
            State.Chat chat = state.chats.get(req.query("chatId"));
            if (chat == null || !chat.members.contains(req.user())) return Reply.fail(404, "no such chat");
            List<JsonObject> messages = new ArrayList<>(chat.messages);
            Collections.reverse(messages);
            JsonArray page = new JsonArray();
            req.page(messages).forEach(page::add);
            return Reply.json(200, page);
        });
    }

    /** One open channel of a signed-in user. */
    private final class Connection extends WebSocketListener {
        private final State.User user;
        private final String connId;
        private WebSocket socket;

        Connection(State.User user) {
            this.user = user;
            synchronized (state) {
                this.connId = state.newId();
            }
        }

        @Override
        public void onOpen(WebSocket webSocket, Response response) {
            synchronized (state) {
                socket = webSocket;
                state.sockets.computeIfAbsent(user.id, id -> new ArrayList<>()).add(webSocket);
                JsonObject count = onlineCount();
                count.addProperty("connId", connId);
                webSocket.send(count.toString());
                for (State.User other : state.users.values())
                    if (other != user) state.push(other, onlineCount());
            }
        }

        @Override
        public void onMessage(WebSocket webSocket, String text) {
            JsonObject in = JsonParser.parseString(text).getAsJsonObject();
            String type = string(in, "type");
            synchronized (state) {
                if ("message".equals(type) || "starttyping".equals(type)) chat(in, type);
                else if ("broadcast".equals(type)) broadcast(in);
                else if ("start_call".equals(type) || CALLS.containsKey(type)) call(in, type);
            }
        }

        @Override
        public void onClosing(WebSocket webSocket, int code, String reason) {
            webSocket.close(1000, null);
        }

        @Override
        public void onClosed(WebSocket webSocket, int code, String reason) {
            closed();
        }

        @Override
        public void onFailure(WebSocket webSocket, Throwable t, Response response) {
            closed();
        }

        private void closed() {
            synchronized (state) {
                List<WebSocket> userSockets = state.sockets.getOrDefault(user.id, new ArrayList<>());
                if (!userSockets.remove(socket)) return;
                if (userSockets.isEmpty()) state.sockets.remove(user.id);
                for (State.User other : state.users.values()) state.push(other, onlineCount());
            }
        }

        private void chat(JsonObject in, String type) {
            State.Chat chat = state.chats.get(string(in, "chatId"));
            String text = string(in, "message");
            JsonObject out = new JsonObject();
            out.addProperty("type", type);
            out.addProperty("chatId", string(in, "chatId"));
            out.addProperty("senderId", user.id);
            if (user.profile.has("name")) out.add("username", user.profile.get("name"));
            if ("message".equals(type)) {
                JsonObject response = new JsonObject();
                response.addProperty("type", "response");
                response.add("tempId", in.get("tempId"));
                if (chat == null || !State.canUse(chat, user) || text == null || text.isEmpty()) {
                    response.addProperty("operation", "fail");
                    response.addProperty("error", chat == null || !State.canUse(chat, user) ? "no such chat" : "empty message");
                    socket.send(response.toString());
                    return;
                }
                JsonObject stored = state.addChatMessage(chat, user, text, string(in, "replyId"));
                response.addProperty("operation", "success");
                response.addProperty("chatId", chat.id);
                response.add("messageId", stored.get("_id"));
                socket.send(response.toString());
                out.add("messageId", stored.get("_id"));
                out.addProperty("message", text);
                out.addProperty("chatType", chat.type);
                if (stored.has("reply")) {
                    out.add("replyId", stored.getAsJsonObject("reply").get("messageId"));
                    out.add("messageReply", stored.get("reply"));
                }
            }
            if (chat == null || !State.canUse(chat, user)) return;
            for (State.User member : chat.members) if (member != user) state.push(member, out);
        }

        private void broadcast(JsonObject in) {
            JsonObject out = new JsonObject();
            out.addProperty("type", "broadcast");
            out.add("connId", in.get("connId"));
            out.add("value", in.get("value"));
            for (List<WebSocket> userSockets : state.sockets.values())
                for (WebSocket other : userSockets) if (other != socket) other.send(out.toString());
        }

        private void call(JsonObject in, String type) {
            State.User target = state.users.get(string(in, "target"));
            JsonObject out = new JsonObject();
            out.addProperty("name", user.id);
            out.addProperty("target", string(in, "target"));
            if (target == null || !state.sockets.containsKey(target.id)) {
                if (!"start_call".equals(type)) return;
                out.addProperty("type", "call_response");
                out.addProperty("data", "user is not online");
                socket.send(out.toString());
                return;
            }
            if ("start_call".equals(type)) {
                out.addProperty("type", "call_response");
                out.addProperty("data", "user is ready for call");
                socket.send(out.toString());
                return;
            }
            out.addProperty("type", CALLS.get(type));
            if (in.has("data")) out.add("data", in.get("data"));
            state.push(target, out);
        }

        private JsonObject onlineCount() {
            JsonObject count = new JsonObject();
            count.addProperty("type", "onlineCount");
            count.addProperty("operation", "success");
            count.addProperty("count", state.sockets.size());
            return count;
        }
    }

    private static String string(JsonObject json, String key) {
        JsonElement value = json.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }
}
