// Part of the stand-in server for the app's backend (stubs/server): its in-memory data.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import okhttp3.WebSocket;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The server's data: accounts (by device accountId) and their users, sessions, app settings, the
 * version the server offers and the support conversations. The public members are the hooks a
 * test calls; a hook runs under the state's lock, as requests do.
 */
public final class State {
    /** A user; profile holds the JSON of the app's Users.User and is sent as it is. */
    public static final class User {
        public final String id;
        public final String accountId;
        public final JsonObject profile = new JsonObject();
        String fcm;
        /** The device's IMEI the app sent at sign-up; admins list the users of one device. */
        String imei;

        User(String id, String accountId) {
            this.id = id;
            this.accountId = accountId;
            profile.addProperty("id", id);
        }
    }

    /** A token handed out at sign-in or refresh; refToken stays valid across refreshes. */
    static final class Session {
        final User user;
        final String refToken;
        boolean expired;

        Session(User user, String refToken) {
            this.user = user;
            this.refToken = refToken;
        }
    }

    /** A profile view: who viewed whom, and when. */
    static final class Visit {
        final User visitor, user;
        final String regDate;

        Visit(User visitor, User user, String regDate) {
            this.visitor = visitor;
            this.user = user;
            this.regDate = regDate;
        }
    }

    /** A like of one user by another. */
    static final class Like {
        final String id;
        final User liker, user;
        final String likeDate;

        Like(String id, User liker, User user, String likeDate) {
            this.id = id;
            this.liker = liker;
            this.user = user;
            this.likeDate = likeDate;
        }
    }

    /** A payment for a package: unpaid until the bank has the money, then credited once verified. */
    static final class Payment {
        final String id;
        final User user;
        final JsonObject pack;
        final String regDate = now();
        boolean paid, verified;

        Payment(String id, User user, JsonObject pack) {
            this.id = id;
            this.user = user;
            this.pack = pack;
        }
    }

    /**
     * A conversation: its members and its messages in the ChatHistory shape, oldest first. A group
     * has a topic and an avatar; a private chat stays a request to its second member until that
     * member approves it. A member who deletes the chat finds it under the deleted chats until it
     * is restored or deleted for good.
     */
    public static final class Chat {
        public final String id;
        final String type;
        final List<User> members = new ArrayList<>();
        final List<JsonObject> messages = new ArrayList<>();
        final String regDate = now();
        String topic, avatar;
        boolean approved;
        final Set<User> deletedBy = new HashSet<>(), removedBy = new HashSet<>();

        Chat(String id, String type) {
            this.id = id;
            this.type = type;
        }

        /** A private chat someone else started and the user has not approved yet. */
        boolean isRequestFor(User user) {
            return type.equals("private") && !approved && members.indexOf(user) > 0;
        }
    }

    private final SecureRandom random = new SecureRandom();
    private long lastId;

    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, User> accounts = new HashMap<>();
    final Map<String, Session> sessions = new HashMap<>();
    final Map<String, User> refTokens = new HashMap<>();
    final List<Visit> visits = new ArrayList<>();
    /** accountId to the support chat's id and its messages, oldest first. */
    final Map<String, String> supportChats = new HashMap<>();
    final Map<String, List<JsonObject>> supportMessages = new HashMap<>();
    /** The store's packages, as the app's PackageResponse.Package reads them, and the payments. */
    final List<JsonObject> packages = new ArrayList<>();
    final Map<String, Payment> payments = new LinkedHashMap<>();
    /** What the app sent to service/log, oldest first. */
    public final List<String> logs = new java.util.concurrent.CopyOnWriteArrayList<>();

    final Map<String, Chat> chats = new LinkedHashMap<>();
    /** The realtime channel's open connections by user id. */
    final Map<String, List<WebSocket>> sockets = new HashMap<>();
    /** Blocks by the blocking user's id: the blocked user's id and when. */
    final Map<String, Map<String, String>> blocks = new HashMap<>();
    /** Reports of chats, messages and stories: the report's id, the reporter's, the chat's (none for a story), the message's or story's, the reason and the date. */
    public final List<String[]> reports = new ArrayList<>();

    /** The support staff's user; its id is the setting support_chat_user_id. */
    public final User support;
    /** App settings by key, as service/app/settings lists them: String, Number or Boolean values. */
    final Map<String, Object> settings = new LinkedHashMap<>();
    /** Uploaded pictures by their path under the server, as the app's image urls name them. */
    final Map<String, byte[]> files = new HashMap<>();
    /** Every story, newest last; its "user" is the author's id until it is sent. */
    public final List<JsonObject> stories = new ArrayList<>();
    /** Likes: who liked whom, and when. */
    final List<Like> likes = new ArrayList<>();
    /** When set, a new avatar waits for the admins' review instead of showing at once. */
    public boolean avatarReview;
    /** What auth/version/check/ answers: no update unless a test offers one. */
    boolean hasUpdate, forceUpdate;
    String version = "1.0";
    String adminPassword;
    /** The main screen's notices and gifts (MainRoutes). */
    public final MainState main = new MainState(this);
    /** Coin transfers between users (store/transfer), oldest first: id, from, to, amount, regDate. */
    final List<JsonObject> transfers = new ArrayList<>();
    /** Coins the users took as gifts (gift), oldest first, as the app's UserGiftResponse.Result reads them. */
    final List<JsonObject> gifts = new ArrayList<>();
    /** The admins' broadcasts, oldest first, each a push of type adminNotification to every user. */
    final List<String> broadcasts = new ArrayList<>();

    public State() {
        support = newUser(null);
        support.profile.addProperty("name", "پشتیبانی");
        settings.put("support_chat_user_id", support.id);
        settings.put("bad_words", "");
        settings.put("message_max_length", 200);
        settings.put("message_max_length_in_group", 200);
        settings.put("message_max_line", 10);
        settings.put("interstitialAd_time_min", 5);
        settings.put("public_group", 1);
        settings.put("gift_hour", 24);
        settings.put("gift_vip_coin_count", 10);
        settings.put("story_max_count", 5);
        settings.put("gallery_max_count", 9);
        settings.put("nude_detect_active", false);
        settings.put("nude_detect_level", 70);
        settings.put("force_use_face_on_avatar", false);
        settings.put("block_user_day", 3);
        settings.put("wait_for_delete_account", 7);
        settings.put("online_percent_increment", 0);
        settings.put("block_msg_cost", 10);
        settings.put("new_chat_cost", 0); // coins to start a chat (chat/new); free unless an admin sets it
        settings.put("log_server", false);
    }

    /** The password user/set-access asks of a user who becomes an admin; none until a test sets it. */
    public synchronized void setAdminPassword(String password) {
        adminPassword = password;
    }

    /** The broadcasts admins sent so far, oldest first. */
    public synchronized List<String> broadcasts() {
        return new ArrayList<>(broadcasts);
    }

    static boolean isAdmin(User user) {
        return user.profile.has("isUserAdmin") && user.profile.get("isUserAdmin").getAsBoolean();
    }

    /** A chat's members use it; any admin also reads and answers the support conversations. */
    static boolean canUse(Chat chat, User user) {
        return chat.members.contains(user) || chat.type.equals("support") && isAdmin(user);
    }

    /** Sets an app setting; value is a String, Number or Boolean. */
    public synchronized void setSetting(String key, Object value) {
        settings.put(key, value);
    }

    /** Offers a newer version of the app, which the app must install first when force is set. */
    public synchronized void offerUpdate(String version, boolean force) {
        this.version = version;
        hasUpdate = true;
        forceUpdate = force;
    }

    /** by blocks whom, as user/block does. */
    public synchronized void block(User by, User whom) {
        blocks.computeIfAbsent(by.id, id -> new LinkedHashMap<>()).put(whom.id, now());
    }

    public synchronized boolean blocks(User by, User whom) {
        return blocks.containsKey(by.id) && blocks.get(by.id).containsKey(whom.id);
    }

    public synchronized boolean likes(User liker, User user) {
        return like(liker, user) != null;
    }

    /** visitor views user's profile, as profile/get/{userId}/view does. */
    public synchronized void addVisit(User visitor, User user) {
        visits.add(new Visit(visitor, user, now()));
    }

    /** liker likes user, as profile/like does; the user's liked count follows. */
    public synchronized void addLike(User liker, User user) {
        if (like(liker, user) != null) return;
        likes.add(new Like(newId(), liker, user, now()));
        countLikes(user, 1);
    }

    void removeLike(Like like) {
        likes.remove(like);
        countLikes(like.user, -1);
    }

    private static void countLikes(User user, int change) {
        int count = user.profile.has("likedCount") ? user.profile.get("likedCount").getAsInt() : 0;
        user.profile.addProperty("likedCount", count + change);
    }

    /** liker's like of user, or null. */
    Like like(User liker, User user) {
        for (Like like : likes) if (like.liker == liker && like.user == user) return like;
        return null;
    }

    /** An uploaded file's bytes by its path, or null. */
    public synchronized byte[] file(String path) {
        return files.get(path);
    }

    /** The user with this id, or null. */
    public synchronized User user(String id) {
        return users.get(id);
    }

    /** Withdraws the offered update: the app's version is the newest again. */
    public synchronized void withdrawUpdate() {
        hasUpdate = false;
        forceUpdate = false;
    }

    /** An account for the device, as if it had signed up before: its user has this name and credit. */
    public synchronized User addAccount(String accountId, String name, int credit) {
        User user = newUser(accountId);
        user.profile.addProperty("name", name);
        // Signing up asks for a gender, so every account has one.
        user.profile.addProperty("gender", "female");
        user.profile.addProperty("credit", credit);
        return user;
    }

    /** Expires every token handed out so far: authed calls answer 403 until the app refreshes. */
    public synchronized void expireTokens() {
        for (Session session : sessions.values()) session.expired = true;
    }

    /**
     * The bank takes the money for a payment and tells the store, which credits it and tells the
     * buyer ("buy"); a donation (skuId with "donate") is told to every user online with the buyer's id.
     */
    public synchronized void pay(String paymentId) {
        Payment payment = payments.get(paymentId);
        payment.paid = payment.verified = true;
        StoreRoutes.credit(payment.user, payment.pack);
        push(payment.user, event("buy"));
        if (!payment.pack.has("skuId") || !payment.pack.get("skuId").getAsString().contains("donate")) return;
        JsonObject donate = event("donate");
        donate.addProperty("userId", payment.user.id);
        for (User user : users.values()) push(user, donate);
    }

    /** The bank takes the money but its word never reaches the store: the payment waits for store/recheck. */
    public synchronized void payUnconfirmed(String paymentId) {
        payments.get(paymentId).paid = true;
    }

    /** The support staff answers the account's support conversation with a text message. */
    public synchronized void supportReply(String accountId, String message) {
        addSupportMessage(accountId, support, message, null);
    }

    /** Closes every realtime connection from the server's side, as a restart or network loss would. */
    public synchronized void dropSockets() {
        for (List<WebSocket> userSockets : sockets.values())
            for (WebSocket socket : userSockets) socket.close(1001, "going away");
    }

    /** A realtime message of this type, to fill and {@link #push}. */
    static JsonObject event(String type) {
        JsonObject json = new JsonObject();
        json.addProperty("type", type);
        return json;
    }

    /** Sends a realtime message to each of the user's open connections. */
    void push(User user, JsonObject message) {
        for (WebSocket socket : sockets.getOrDefault(user.id, List.of())) socket.send(message.toString());
    }

    /** The private chat of the two users, started on first use. */
    Chat privateChat(User a, User b) {
        for (Chat chat : chats.values())
            if (chat.type.equals("private") && chat.members.contains(a) && chat.members.contains(b)) return chat;
        Chat chat = new Chat(newId(), "private");
        chat.members.add(a);
        chat.members.add(b);
        chats.put(chat.id, chat);
        return chat;
    }

    JsonObject addChatMessage(Chat chat, User sender, String message, String replyId) {
        JsonObject json = new JsonObject();
        json.addProperty("_id", newId());
        json.addProperty("roomId", chat.id);
        json.addProperty("regDate", now());
        json.addProperty("message", message);
        json.addProperty("senderId", sender.id);
        json.add("sender", sender(sender, null));
        for (JsonObject earlier : chat.messages) {
            if (earlier.get("_id").getAsString().equals(replyId)) {
                JsonObject reply = new JsonObject();
                reply.addProperty("messageId", replyId);
                reply.add("message", earlier.get("message"));
                reply.addProperty("senderId", earlier.get("senderId").getAsString());
                json.add("reply", reply);
            }
        }
        chat.messages.add(json);
        return json;
    }

    /** A new user with this name, as another device signed up; returns its id. */
    public synchronized String addUser(String name) {
        User user = newUser(newId());
        user.profile.addProperty("name", name);
        user.profile.addProperty("gender", "female");
        return user.id;
    }

    /** The first user writes to the second: their private chat, a request to the second until approved. */
    public synchronized String sendMessage(String fromId, String toId, String message) {
        Chat chat = privateChat(users.get(fromId), users.get(toId));
        addChatMessage(chat, users.get(fromId), message, null);
        return chat.id;
    }

    /** The user gets a subscription of this type ("golden", "remove_ads" ...). */
    public synchronized void subscribe(String userId, String type) {
        users.get(userId).profile.getAsJsonArray("subscribes").add(type);
    }

    /** A public group with these members; returns its id. */
    public synchronized String addGroup(String topic, String... memberIds) {
        Chat chat = new Chat(newId(), "group");
        chat.topic = topic;
        chat.avatar = "group/" + chat.id + ".jpg";
        for (String id : memberIds) chat.members.add(users.get(id));
        chats.put(chat.id, chat);
        return chat.id;
    }

    /** The user writes in the group; returns the message's id. */
    public synchronized String sendGroupMessage(String fromId, String chatId, String message) {
        return addChatMessage(chats.get(chatId), users.get(fromId), message, null).get("_id").getAsString();
    }

    /** A new id, in the 24 hex digits of the ids the app is given. */
    String newId() {
        return String.format("%024x", ++lastId);
    }

    /** Now, in the app's regDate form "YYYY/M/D H:m:s". */
    static String now() {
        return new SimpleDateFormat("yyyy/M/d H:m:s").format(new Date());
    }

    User newUser(String accountId) {
        User user = new User(newId(), accountId);
        user.profile.addProperty("regDate", now());
        user.profile.addProperty("credit", 0);
        user.profile.add("subscribes", new JsonArray());
        user.profile.add("subscriptions", new JsonArray());
        user.profile.add("gallery", new JsonArray());
        user.profile.add("buyedAvatar", new JsonArray());
        users.put(user.id, user);
        if (accountId != null) accounts.put(accountId, user);
        return user;
    }

    /** The user's profile as lists of users show it, with "online" while a realtime connection is open and the count of approved stories. */
    JsonObject listed(User user) {
        JsonObject json = user.profile.deepCopy();
        JsonObject online = new JsonObject();
        online.addProperty("status", sockets.containsKey(user.id));
        online.addProperty("lastSeen", sockets.containsKey(user.id) ? now() : user.profile.get("regDate").getAsString());
        json.add("online", online);
        // The strip of new users opens the stories of a user who has approved ones.
        json.addProperty("storiesCount", stories.stream().filter(story -> story.get("user").getAsString().equals(user.id)
                && story.get("isApproved").getAsBoolean()).count());
        return json;
    }

    /** Signs the user in: a new token and refresh token, as the app's Token model holds them. */
    JsonObject signIn(User user) {
        String refToken = secret();
        refTokens.put(refToken, user);
        return issue(new Session(user, refToken));
    }

    /** A fresh token for the session's user under the same refresh token. */
    JsonObject issue(Session session) {
        String token = secret();
        sessions.put(token, session);
        JsonObject json = new JsonObject();
        json.addProperty("token", token);
        json.addProperty("refToken", session.refToken);
        return json;
    }

    public JsonObject addSupportMessage(String accountId, User sender, String message, String replyId) {
        String chatId = supportChats.computeIfAbsent(accountId, a -> newId());
        // The conversation is also a chat of type "support", which admins open to answer it.
        Chat chat = chats.computeIfAbsent(chatId, id -> new Chat(id, "support"));
        if (chat.topic == null) chat.topic = sender != null && sender.profile.has("name") ? sender.profile.get("name").getAsString() : accountId;
        List<JsonObject> messages = supportMessages.computeIfAbsent(accountId, a -> chat.messages);
        JsonObject json = new JsonObject();
        json.addProperty("_id", newId());
        json.addProperty("roomId", chatId);
        json.addProperty("regDate", now());
        json.addProperty("message", message);
        json.addProperty("senderId", sender == null ? accountId : sender.id);
        json.add("sender", sender(sender, accountId));
        for (JsonObject earlier : messages) {
            if (earlier.get("_id").getAsString().equals(replyId)) {
                JsonObject reply = new JsonObject();
                reply.addProperty("messageId", replyId);
                reply.add("message", earlier.get("message"));
                reply.addProperty("senderId", earlier.getAsJsonObject("sender").get("_id").getAsString());
                json.add("reply", reply);
            }
        }
        messages.add(json);
        return json;
    }

    /** A message's sender as ChatHistory.Sender reads it; a device with no user yet is its accountId. */
    static JsonObject sender(User user, String accountId) {
        JsonObject json = new JsonObject();
        json.addProperty("_id", user == null ? accountId : user.id);
        if (user != null) {
            for (String key : new String[] {"name", "gender"})
                if (user.profile.has(key)) json.add(key, user.profile.get(key));
            json.addProperty("admin", user.profile.has("isUserAdmin") && user.profile.get("isUserAdmin").getAsBoolean());
        }
        return json;
    }

    private String secret() {
        return new java.math.BigInteger(128, random).toString(16);
    }
}
