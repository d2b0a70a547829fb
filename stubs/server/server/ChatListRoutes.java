// Part of the stand-in server for the app's backend (stubs/server): the chat lists.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import okhttp3.mockwebserver.MockResponse;

/**
 * The user's chat rooms, chat requests and deleted chats, and what the lists do to a room:
 * delete, restore, delete for good, approve a request, clear its messages, report it, block its
 * member, and an admin's rename or new avatar of a group; the public groups to join. Rooms come
 * newest activity first, a page at a time; each names its other members first.
 */
final class ChatListRoutes {
    private final State state;

    ChatListRoutes(State state) {
        this.state = state;
    }

    void register(Router router) {
        // By page: the user's chats and, apart, the chats others started that wait for approval.
        // By chatId: that one chat.
        router.get("chat/list", req -> {
            if (req.query("chatId") != null) return oneChat(req);
            State.User user = req.user();
            JsonObject body = new JsonObject();
            JsonArray chats = new JsonArray();
            List<State.Chat> listed = new ArrayList<>(), requests = new ArrayList<>();
            for (State.Chat chat : newestFirst(user))
                if (!chat.deletedBy.contains(user)) (chat.isRequestFor(user) ? requests : listed).add(chat);
            for (State.Chat chat : req.page(listed)) chats.add(room(chat, user));
            JsonArray requested = new JsonArray();
            for (State.Chat chat : req.page(requests)) requested.add(room(chat, user));
            body.add("chats", chats);
            body.add("requests", requested);
            body.addProperty("requestCount", requests.size());
            return Reply.json(200, body);
        });
        router.get("chat/list/v2", this::oneChat);
        router.get("user/chat/deleted", req -> {
            State.User user = req.user();
            List<State.Chat> deleted = new ArrayList<>();
            for (State.Chat chat : newestFirst(user)) if (chat.deletedBy.contains(user)) deleted.add(chat);
            JsonArray chats = new JsonArray();
            for (State.Chat chat : req.page(deleted)) chats.add(room(chat, user));
            JsonObject body = new JsonObject();
            body.add("chats", chats);
            return Reply.ok(body);
        });
        // An admin's delete of another's chat removes it; deleting a group leaves it; a private
        // chat moves to the user's deleted chats.
        router.delete("chat", req -> {
            State.Chat chat = req.query("chatId") == null ? null : state.chats.get(req.query("chatId"));
            State.User user = req.user();
            if (chat != null && !State.canUse(chat, user) && State.isAdmin(user)) state.chats.remove(chat.id);
            else if (chat != null && chat.type.equals("group")) chat.members.remove(user);
            else memberChat(req, req.query("chatId")).deletedBy.add(user);
            return Reply.ok();
        });
        router.post("chat/undelete", req -> {
            memberChat(req, req.field("chatId")).deletedBy.remove(req.user());
            return Reply.ok();
        });
        router.delete("chat/permanent", req -> {
            State.User user = req.user();
            for (State.Chat chat : state.chats.values())
                if (chat.deletedBy.remove(user)) chat.removedBy.add(user);
            return Reply.ok();
        });
        // Approving a request makes it one of the user's chats; refusing it deletes it.
        router.post("chat/set/status", req -> {
            State.Chat chat = memberChat(req, req.field("chatId"));
            if (Boolean.parseBoolean(req.field("status"))) chat.approved = true;
            else chat.deletedBy.add(req.user());
            return Reply.ok();
        });
        router.delete("chat/messages", req -> {
            memberChat(req, req.query("chatId")).messages.clear();
            return Reply.ok();
        });
        // Members report in their chats; an admin reports a message in any chat. A chat or message
        // already reported waits for review once (the admins' report list reports it again before
        // deleting the report).
        router.post("chat/report", req -> {
            // A story is reported by its id as the message, with no chat.
            String storyId = req.field("chatId") == null ? req.field("messageId") : null;
            if (storyId != null && state.stories.stream().anyMatch(story -> story.get("_id").getAsString().equals(storyId))) {
                state.reports.add(new String[] {state.newId(), req.user().id, null, storyId, req.field("reason"), State.now()});
                return Reply.ok();
            }
            State.Chat chat = State.isAdmin(req.user()) ? state.chats.get(req.field("chatId")) : null;
            if (chat == null) chat = memberChat(req, req.field("chatId"));
            String chatId = chat.id, messageId = req.field("messageId");
            if (state.reports.stream().noneMatch(report -> chatId.equals(report[2]) && java.util.Objects.equals(report[3], messageId)))
                state.reports.add(new String[] {state.newId(), req.user().id, chatId, messageId, req.field("reason"), State.now()});
            return Reply.ok();
        });
        router.post("user/block", req -> {
            State.User other = state.users.get(req.field("userId"));
            if (other == null) return Reply.fail(404, "no such user");
            state.blocks.computeIfAbsent(req.user().id, id -> new java.util.LinkedHashMap<>()).put(other.id, State.now());
            JsonObject blocked = State.event("block");
            blocked.addProperty("blockerId", req.user().id);
            state.push(other, blocked);
            return Reply.ok();
        });
        // The strip of new users above the chat lists: the newest users, or those with a subscription.
        router.get("user/list", req -> users(req, null));
        router.get("user/subscription/list", req -> users(req, req.query("subscribeType")));
        // The public groups the user is not in, newest first; joining one makes the user a member.
        router.get("chat/group", req -> {
            State.User user = req.user();
            List<State.Chat> groups = new ArrayList<>();
            for (State.Chat chat : state.chats.values())
                if (chat.type.equals("group") && !chat.members.contains(user)) groups.add(0, chat);
            JsonArray result = new JsonArray();
            for (State.Chat chat : req.page(groups)) result.add(room(chat, user));
            JsonObject body = new JsonObject();
            body.add("result", result);
            return Reply.json(200, body);
        });
        router.post("chat/group/join", req -> {
            State.Chat chat = req.field("chatId") == null ? null : state.chats.get(req.field("chatId"));
            if (chat == null || !chat.type.equals("group")) return Reply.fail(404, "no such group");
            if (!chat.members.contains(req.user())) chat.members.add(req.user());
            return Reply.ok();
        });
        router.post("admin/group/rename", req -> {
            group(req, req.field("chatId")).topic = req.field("name");
            return Reply.ok();
        });
        router.post("admin/group/avatar", req -> {
            State.Chat chat = group(req, req.field("chatId"));
            chat.avatar = "group/" + chat.id + "-" + state.newId() + ".jpg";
            JsonObject body = new JsonObject();
            body.addProperty("avatar", chat.avatar);
            return Reply.ok(body);
        });
    }

    /** Users other than the signed-in one, newest first, by name and subscription when given, "count" a page. */
    private MockResponse users(ApiRequest req, String subscribeType) {
        State.User me = req.user();
        String name = req.query("name");
        List<State.User> found = new ArrayList<>();
        for (State.User user : state.users.values()) {
            if (user == me || user == state.support || !user.profile.has("name")) continue;
            if (name != null && !user.profile.get("name").getAsString().contains(name)) continue;
            if (subscribeType != null && !user.profile.getAsJsonArray("subscribes").toString().contains("\"" + subscribeType + "\"")) continue;
            found.add(0, user);
        }
        int count = req.query("count") == null ? ApiRequest.PAGE_SIZE : Integer.parseInt(req.query("count"));
        int from = Math.min(found.size(), (Integer.parseInt(req.query("page")) - 1) * count);
        JsonArray users = new JsonArray();
        for (State.User user : found.subList(from, Math.min(found.size(), from + count))) users.add(state.listed(user));
        JsonObject body = new JsonObject();
        body.add("users", users);
        return Reply.ok(body);
    }

    /** The one chat named by chatId, as a list of one: a public group to anyone, another chat to its members. */
    private MockResponse oneChat(ApiRequest req) {
        JsonArray chats = new JsonArray();
        State.Chat group = req.query("chatId") == null ? null : state.chats.get(req.query("chatId"));
        chats.add(room(group != null && group.type.equals("group") ? group : memberChat(req, req.query("chatId")), req.user()));
        JsonObject body = new JsonObject();
        body.add("chats", chats);
        return Reply.json(200, body);
    }

    /** The chat by id, when the signed-in user is one of its members and has not deleted it for good. */
    private State.Chat memberChat(ApiRequest req, String chatId) {
        State.Chat chat = chatId == null ? null : state.chats.get(chatId);
        State.User user = req.user();
        if (chat == null || !State.canUse(chat, user) || chat.removedBy.contains(user))
            throw new Reply.Failure(404, "no such chat");
        return chat;
    }

    /** A group, for an admin. */
    private State.Chat group(ApiRequest req, String chatId) {
        State.User user = req.user();
        if (!user.profile.has("isUserAdmin") || !user.profile.get("isUserAdmin").getAsBoolean())
            throw new Reply.Failure(403, "admins only");
        State.Chat chat = chatId == null ? null : state.chats.get(chatId);
        if (chat == null || !chat.type.equals("group")) throw new Reply.Failure(404, "no such group");
        return chat;
    }

    /** The user's chats, the one with the latest message (or the newest chat) first. */
    private List<State.Chat> newestFirst(State.User user) {
        List<State.Chat> list = new ArrayList<>();
        for (State.Chat chat : state.chats.values())
            if (chat.members.contains(user) && !chat.removedBy.contains(user)) list.add(chat);
        list.sort(Comparator.comparing((State.Chat chat) -> lastActivity(chat)).reversed());
        return list;
    }

    /** Ids are given in order, so the highest id is the latest message or chat. */
    private static String lastActivity(State.Chat chat) {
        return chat.messages.isEmpty() ? chat.id : chat.messages.get(chat.messages.size() - 1).get("_id").getAsString();
    }

    /** The chat as the app's ChatRoom shows it to the user. */
    JsonObject room(State.Chat chat, State.User user) {
        JsonObject json = new JsonObject();
        json.addProperty("_id", chat.id);
        json.addProperty("type", chat.type);
        json.addProperty("regDate", chat.regDate);
        json.addProperty("countMember", chat.members.size());
        if (chat.topic != null) json.addProperty("topic", chat.topic);
        if (chat.avatar != null) json.addProperty("avatar", chat.avatar);
        JsonArray members = new JsonArray();
        if (chat.type.equals("private"))
            for (State.User member : chat.members) if (member != user) members.add(member(member, user));
        json.add("members", members);
        // Unread: the others' messages since the user's own last one.
        int unread = 0;
        for (JsonObject message : chat.messages) unread = message.get("senderId").getAsString().equals(user.id) ? 0 : unread + 1;
        json.addProperty("unreadCount", unread);
        if (!chat.messages.isEmpty()) {
            JsonObject last = chat.messages.get(chat.messages.size() - 1);
            JsonObject message = new JsonObject();
            message.add("_id", last.get("_id"));
            message.add("message", last.get("message"));
            message.add("regDate", last.get("regDate"));
            message.addProperty("isSeen", false);
            json.add("message", message);
        }
        return json;
    }

    /** A member as ChatRoom's Member reads it: online and blocked are always given. */
    private JsonObject member(State.User member, State.User viewer) {
        JsonObject json = new JsonObject();
        json.addProperty("_id", member.id);
        for (String key : new String[] {"name", "gender", "isActive", "isRestrict", "isVerify", "subscribes"})
            if (member.profile.has(key)) json.add(key, member.profile.get(key));
        if (member.profile.has("avatar")) json.add("picture", member.profile.get("avatar"));
        JsonObject online = new JsonObject();
        online.addProperty("status", false);
        json.add("online", online);
        String blockedAt = state.blocks.getOrDefault(viewer.id, Map.of()).get(member.id);
        JsonObject blocked = new JsonObject();
        blocked.addProperty("status", blockedAt != null);
        if (blockedAt != null) blocked.addProperty("regDate", blockedAt);
        json.add("blocked", blocked);
        return json;
    }
}
