// Part of the stand-in server for the app's backend (stubs/server): the admin endpoints.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The admin role and the admin/ endpoints. A user becomes an admin through user/set-access with
 * the admin password (none is set until a test sets one, so no one passes by default); every
 * admin/ endpoint answers 401 to a user who is not an admin.
 */
final class AdminRoutes {
    private final State state;

    AdminRoutes(State state) {
        this.state = state;
    }

    void register(Router router) {
        router.post("user/set-access", req -> {
            State.User user = req.user();
            boolean on = Boolean.parseBoolean(req.field("state"));
            if (on && (state.adminPassword == null || !state.adminPassword.equals(req.field("pas"))))
                return Reply.fail(200, "wrong password");
            user.profile.addProperty("isUserAdmin", on);
            return Reply.ok();
        });
        // The value keeps the type the setting has: a number, true/false or text.
        router.post("admin/set/setting", req -> {
            admin(req);
            String key = req.field("key"), value = req.field("value");
            if (key == null || value == null) throw new Reply.Failure(400, "key and value are required");
            Object old = state.settings.get(key);
            Object typed = value;
            if (old instanceof Boolean) typed = Boolean.parseBoolean(value);
            else if (old instanceof Number) {
                try {
                    double number = Double.parseDouble(value);
                    typed = number == Math.rint(number) ? (Object) (long) number : (Object) number;
                } catch (NumberFormatException e) {
                    throw new Reply.Failure(400, "not a number: " + value);
                }
            }
            state.settings.put(key, typed);
            return Reply.ok();
        });

        router.post("admin/send-notif", req -> {
            admin(req);
            String message = req.field("message");
            if (message == null || message.isEmpty()) throw new Reply.Failure(400, "message is required");
            state.broadcasts.add(message);
            return Reply.ok();
        });

        // Counts of the last {day} days, oldest first, each day as a Persian date "yyyy-MM-dd":
        // active users (who signed up or sent a chat message that day) and sign-ups per app market.
        router.get("admin/user/stats/days/{day}", req -> {
            admin(req);
            int days = Integer.parseInt(req.path("day"));
            android.icu.text.SimpleDateFormat persian = new android.icu.text.SimpleDateFormat(
                    "yyyy-MM-dd", new android.icu.util.ULocale("en@calendar=persian"));
            String[] markets = {"cafe", "google", "googleichat", "myket"};
            JsonArray result = new JsonArray();
            for (int i = days - 1; i >= 0; i--) {
                String date = new SimpleDateFormat("yyyy/M/d").format(new Date(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(i)));
                java.util.Set<String> active = new java.util.HashSet<>();
                JsonObject value = new JsonObject();
                for (String market : markets) value.addProperty(market, 0);
                for (State.User user : state.users.values()) {
                    if (!onDay(user.profile.get("regDate").getAsString(), date)) continue;
                    active.add(user.id);
                    String market = user.profile.has("appMarket") ? user.profile.get("appMarket").getAsString() : "";
                    if (value.has(market)) value.addProperty(market, value.get(market).getAsInt() + 1);
                }
                for (State.Chat chat : state.chats.values())
                    for (JsonObject message : chat.messages)
                        if (onDay(message.get("regDate").getAsString(), date)) active.add(message.get("senderId").getAsString());
                value.addProperty("activeUser", active.size());
                JsonObject entry = new JsonObject();
                entry.addProperty("day", persian.format(new Date(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(i))));
                entry.add("value", value);
                result.add(entry);
            }
            JsonObject body = new JsonObject();
            body.add("result", result);
            return Reply.ok(body);
        });
        // Reports of messages in groups ("group") or in private chats, newest first.
        router.get("admin/reports", req -> {
            admin(req);
            boolean groups = "group".equals(req.query("type"));
            List<JsonObject> reports = new ArrayList<>();
            for (String[] report : state.reports) {
                State.Chat chat = state.chats.get(report[2]);
                if (chat != null && chat.type.equals("group") == groups) reports.add(report(report, chat));
            }
            java.util.Collections.reverse(reports);
            JsonObject body = new JsonObject();
            body.add("reports", array(req.page(reports)));
            body.addProperty("totalCount", reports.size());
            return Reply.ok(body);
        });
        router.delete("admin/report/delete/{reportId}", req -> {
            admin(req);
            if (!state.reports.removeIf(report -> report[0].equals(req.path("reportId"))))
                throw new Reply.Failure(404, "no such report");
            return Reply.ok();
        });
        router.delete("admin/reports", req -> {
            admin(req);
            state.reports.clear();
            return Reply.ok();
        });
        // The support conversations, latest message first: all under "chats", those whose last
        // message waits for an answer (from neither an admin nor the support staff) under
        // "newSupports". Each shows as a private chat with the device's user.
        router.get("admin/chat/support/v2", req -> {
            admin(req);
            List<JsonObject> chats = new ArrayList<>(), waiting = new ArrayList<>();
            List<java.util.Map.Entry<String, String>> conversations = new ArrayList<>(state.supportChats.entrySet());
            conversations.sort(java.util.Comparator.comparing((java.util.Map.Entry<String, String> entry) -> lastId(state.chats.get(entry.getValue()))).reversed());
            for (java.util.Map.Entry<String, String> conversation : conversations) {
                State.Chat chat = state.chats.get(conversation.getValue());
                JsonObject room = supportRoom(chat, state.accounts.get(conversation.getKey()), conversation.getKey());
                chats.add(room);
                JsonObject last = chat.messages.get(chat.messages.size() - 1), sender = last.getAsJsonObject("sender");
                boolean answered = last.get("senderId").getAsString().equals(state.support.id)
                        || sender.has("admin") && sender.get("admin").getAsBoolean();
                if (!answered) waiting.add(room);
            }
            JsonObject body = new JsonObject();
            body.add("chats", array(req.page(chats)));
            body.add("newSupports", array(req.page(waiting)));
            return Reply.ok(body);
        });
        // A chat's members, a page at a time.
        router.get("admin/chat-room/users", req -> {
            admin(req);
            State.Chat chat = req.query("chatId") == null ? null : state.chats.get(req.query("chatId"));
            if (chat == null) throw new Reply.Failure(404, "no such chat");
            List<JsonObject> members = new ArrayList<>();
            for (State.User member : chat.members) members.add(member.profile);
            JsonObject result = new JsonObject();
            result.add("members", array(req.page(members)));
            JsonObject body = new JsonObject();
            body.add("result", result);
            return Reply.ok(body);
        });
        // A user's chats as the user's list shows them, newest first, with the ones the user
        // deleted marked isDeleted; undeleting brings a chat back to the members who deleted it.
        router.get("admin/user/chats", req -> {
            admin(req);
            State.User user = user(req.query("userId"));
            ChatListRoutes lists = new ChatListRoutes(state);
            List<JsonObject> rooms = new ArrayList<>();
            for (State.Chat chat : state.chats.values()) {
                if (!chat.members.contains(user) || chat.removedBy.contains(user)) continue;
                JsonObject room = lists.room(chat, user);
                room.addProperty("isDeleted", chat.deletedBy.contains(user));
                rooms.add(room);
            }
            java.util.Collections.reverse(rooms);
            JsonObject body = new JsonObject();
            body.add("chats", array(req.page(rooms)));
            return Reply.ok(body);
        });
        router.post("admin/chat/undelete", req -> {
            admin(req);
            State.Chat chat = req.field("chatId") == null ? null : state.chats.get(req.field("chatId"));
            if (chat == null) throw new Reply.Failure(404, "no such chat");
            chat.deletedBy.clear();
            return Reply.ok();
        });
        // A user's coin transfers, newest first: those sent (each with its recipient) and those
        // received (each with its sender).
        router.get("admin/user/transfers", req -> {
            admin(req);
            State.User user = user(req.query("userId"));
            List<JsonObject> sent = new ArrayList<>(), received = new ArrayList<>();
            for (JsonObject transfer : state.transfers) {
                boolean out = transfer.get("from").getAsString().equals(user.id);
                if (!out && !transfer.get("to").getAsString().equals(user.id)) continue;
                JsonObject row = new JsonObject();
                for (String key : new String[] {"id", "amount", "regDate"}) row.add(key, transfer.get(key));
                State.User other = state.users.get(transfer.get(out ? "to" : "from").getAsString());
                JsonObject person = other == null ? new JsonObject() : person(other);
                person.add("id", person.remove("_id"));
                JsonObject online = new JsonObject();
                online.addProperty("status", other != null && state.sockets.containsKey(other.id));
                person.add("online", online);
                row.add("user", person);
                (out ? sent : received).add(0, row);
            }
            JsonObject results = new JsonObject();
            results.add("submits", array(req.page(sent)));
            results.add("receives", array(req.page(received)));
            JsonObject body = new JsonObject();
            body.add("results", results);
            return Reply.ok(body);
        });
        // The coins a user took as gifts, newest first, of one label when one is asked for.
        router.get("admin/user/gifts", req -> {
            admin(req);
            State.User user = user(req.query("userId"));
            List<JsonObject> gifts = new ArrayList<>();
            for (JsonObject gift : state.gifts)
                if (gift.get("userId").getAsString().equals(user.id) && (req.query("label") == null || gift.get("label").getAsString().equals(req.query("label"))))
                    gifts.add(0, gift);
            JsonObject body = new JsonObject();
            body.add("results", array(req.page(gifts)));
            return Reply.ok(body);
        });
        // An admin gives the user a subscription package, as if the user had bought it.
        router.post("admin/user/setvip", req -> {
            admin(req);
            State.User user = user(req.field("userId"));
            for (JsonObject pack : state.packages) {
                if (!pack.get("_id").getAsString().equals(req.field("packageId"))) continue;
                StoreRoutes.credit(user, pack);
                return Reply.ok();
            }
            throw new Reply.Failure(404, "no such package");
        });
        // A user's messages in chats of the type asked for, newest first.
        router.get("admin/user/messages", req -> {
            admin(req);
            State.User user = user(req.query("userId"));
            List<JsonObject> messages = new ArrayList<>();
            for (State.Chat chat : state.chats.values()) {
                if (req.query("type") != null && !chat.type.equals(req.query("type"))) continue;
                for (JsonObject message : chat.messages) {
                    if (!user.id.equals(message.get("senderId").getAsString())) continue;
                    JsonObject json = new JsonObject();
                    json.add("id", message.get("_id"));
                    json.add("message", message.get("message"));
                    json.add("regDate", message.get("regDate"));
                    JsonObject room = new JsonObject();
                    room.addProperty("id", chat.id);
                    room.addProperty("type", chat.type);
                    json.add("chat", room);
                    messages.add(json);
                }
            }
            java.util.Collections.reverse(messages);
            JsonObject body = new JsonObject();
            body.add("messages", array(req.page(messages)));
            return Reply.ok(body);
        });
        // A user's payments, newest first, with their count and the sum of those paid.
        router.get("admin/user/payments", req -> {
            admin(req);
            State.User user = user(req.query("userId"));
            List<JsonObject> payments = new ArrayList<>();
            double total = 0;
            for (State.Payment payment : state.payments.values()) {
                if (payment.user != user) continue;
                payments.add(payment(payment));
                if (payment.paid) total += payment.pack.get("price").getAsInt();
            }
            java.util.Collections.reverse(payments);
            JsonObject stats = new JsonObject();
            stats.addProperty("totalCount", payments.size());
            stats.addProperty("totalAmount", total);
            JsonObject body = new JsonObject();
            body.add("payments", array(req.page(payments)));
            body.add("stats", stats);
            return Reply.ok(body);
        });
        // The users who paid for something, latest buyer first, with their paid sum and count.
        router.get("admin/shops", req -> {
            admin(req);
            java.util.Map<State.User, JsonObject> buyers = new java.util.LinkedHashMap<>();
            for (State.Payment payment : state.payments.values()) {
                if (!payment.paid) continue;
                JsonObject buyer = buyers.remove(payment.user);
                if (buyer == null) {
                    buyer = new JsonObject();
                    JsonObject profile = payment.user.profile;
                    buyer.addProperty("_id", payment.user.id);
                    for (String key : new String[] {"name", "avatar", "avatar64", "avatar256", "appVersion", "appMarket"})
                        buyer.add(key, profile.get(key));
                    if (!profile.has("appMarket")) buyer.addProperty("appMarket", ""); // the model holds it non-null
                    buyer.addProperty("isDeleted", !state.users.containsKey(payment.user.id));
                    buyer.addProperty("totalAmount", 0);
                    buyer.addProperty("totalPurchases", 0);
                }
                buyer.addProperty("totalAmount", buyer.get("totalAmount").getAsInt() + payment.pack.get("price").getAsInt());
                buyer.addProperty("totalPurchases", buyer.get("totalPurchases").getAsInt() + 1);
                buyer.addProperty("lastPurchaseDate", payment.regDate);
                buyers.put(payment.user, buyer);
            }
            List<JsonObject> list = new ArrayList<>(buyers.values());
            java.util.Collections.reverse(list);
            JsonObject body = new JsonObject();
            body.add("purchases", array(req.page(list)));
            return Reply.ok(body);
        });

        // The users who signed up from the same device (IMEI) as the user, the user included.
        router.get("admin/user/imei", req -> {
            admin(req);
            State.User user = user(req.query("userId"));
            List<JsonObject> same = new ArrayList<>();
            for (State.User other : state.users.values())
                if (user.imei != null && user.imei.equals(other.imei)) same.add(other.profile);
            JsonObject body = new JsonObject();
            body.add("result", array(req.page(same)));
            return Reply.ok(body);
        });

        // Stories by their approval, newest first, each with its author's profile.
        router.get("admin/user/stories", req -> {
            admin(req);
            boolean approved = Boolean.parseBoolean(req.query("approved"));
            List<JsonObject> stories = new ArrayList<>();
            for (JsonObject story : state.stories) {
                if (story.get("isApproved").getAsBoolean() != approved) continue;
                JsonObject sent = story.deepCopy();
                State.User author = state.users.get(story.get("user").getAsString());
                sent.add("user", author == null ? new JsonObject() : author.profile);
                stories.add(sent);
            }
            java.util.Collections.reverse(stories);
            JsonObject body = new JsonObject();
            body.add("stories", array(req.page(stories)));
            body.addProperty("storiesCount", stories.size());
            return Reply.ok(body);
        });
        router.post("admin/user/story/approve", req -> {
            admin(req);
            story(req.field("storyId")).addProperty("isApproved", Boolean.parseBoolean(req.field("approved")));
            return Reply.ok();
        });
        router.delete("admin/story/{storyId}", req -> {
            admin(req);
            state.stories.remove(story(req.path("storyId")));
            return Reply.ok();
        });

        // A user's account: restrict for some days (or deactivate), permit, activate, delete.
        router.post("admin/user/restrict", req -> {
            admin(req);
            JsonObject profile = user(req.field("userId")).profile;
            profile.addProperty("blockReason", req.field("reason"));
            if (Boolean.parseBoolean(req.field("deactivate"))) {
                profile.addProperty("isActive", false);
            } else {
                long days = Long.parseLong(req.field("value"));
                profile.addProperty("isRestrict", true);
                profile.addProperty("blockedUp", new SimpleDateFormat("yyyy/M/d HH:mm")
                        .format(new Date(System.currentTimeMillis() + TimeUnit.DAYS.toMillis(days))));
            }
            return Reply.ok();
        });
        router.post("admin/user/permit", req -> {
            admin(req);
            JsonObject profile = user(req.field("userId")).profile;
            profile.addProperty("isRestrict", false);
            profile.remove("blockedUp");
            profile.remove("blockReason");
            return Reply.ok();
        });
        router.post("admin/user/active", req -> {
            admin(req);
            user(req.field("userId")).profile.addProperty("isActive", true);
            return Reply.ok();
        });
        router.post("admin/user/status", req -> {
            admin(req);
            user(req.field("userId")).profile.addProperty("isActive", Boolean.parseBoolean(req.field("status")));
            return Reply.ok();
        });
        router.delete("admin/user/remove/{userId}", req -> {
            admin(req);
            State.User user = user(req.path("userId"));
            state.users.remove(user.id);
            state.accounts.values().remove(user);
            state.sessions.values().removeIf(session -> session.user == user);
            return Reply.ok();
        });
        // A user's profile: name and bio, credit, verified badge, flag, avatar, documents, gallery.
        router.post("admin/user/name", req -> {
            admin(req);
            JsonObject profile = user(req.field("userId")).profile;
            profile.addProperty("name", req.field("name"));
            if (req.field("bio") != null) profile.addProperty("about", req.field("bio"));
            return Reply.ok();
        });
        router.post("admin/user/credit", req -> {
            admin(req);
            user(req.field("userId")).profile.addProperty("credit", Integer.parseInt(req.field("credit")));
            state.push(user(req.field("userId")), State.event("credit"));
            return Reply.ok();
        });
        router.post("admin/user/verify", req -> {
            admin(req);
            user(req.field("userId")).profile.addProperty("isVerify", Boolean.parseBoolean(req.field("status")));
            return Reply.ok();
        });
        router.post("admin/user/flag", req -> {
            admin(req);
            user(req.field("userId")).profile.addProperty("flag", Integer.parseInt(req.field("flag")));
            return Reply.ok();
        });
        router.delete("admin/user/avatar/{userId}", req -> {
            admin(req);
            JsonObject profile = user(req.path("userId")).profile;
            for (String key : new String[] {"avatar", "avatar64", "avatar256"}) profile.remove(key);
            return Reply.ok();
        });
        // A document's url is removed from whichever user's docs hold it.
        router.post("admin/user/verify/avatar", req -> {
            admin(req);
            String url = req.field("url");
            for (State.User user : state.users.values()) {
                if (!user.profile.has("docs")) continue;
                JsonArray docs = user.profile.getAsJsonArray("docs");
                for (int i = docs.size() - 1; i >= 0; i--)
                    if (docs.get(i).getAsString().equals(url)) docs.remove(i);
            }
            return Reply.ok();
        });
        router.delete("admin/user/gallery/{galleryId}/{userId}", req -> {
            admin(req);
            JsonArray gallery = user(req.path("userId")).profile.getAsJsonArray("gallery");
            for (int i = gallery.size() - 1; i >= 0; i--) {
                JsonObject picture = gallery.get(i).getAsJsonObject();
                if (picture.has("_id") && picture.get("_id").getAsString().equals(req.path("galleryId"))) gallery.remove(i);
            }
            return Reply.ok();
        });

        // Users who are restricted or deactivated, whose name holds the name asked for.
        router.get("admin/users/block", req -> {
            admin(req);
            String name = req.query("name");
            List<JsonObject> blocked = new ArrayList<>();
            for (State.User user : state.users.values()) {
                JsonObject profile = user.profile;
                boolean restricted = profile.has("isRestrict") && profile.get("isRestrict").getAsBoolean();
                boolean inactive = profile.has("isActive") && !profile.get("isActive").getAsBoolean();
                if ((restricted || inactive) && (name == null || (profile.has("name") && profile.get("name").getAsString().contains(name))))
                    blocked.add(profile);
            }
            java.util.Collections.reverse(blocked);
            JsonObject body = new JsonObject();
            body.add("users", array(req.page(blocked)));
            return Reply.ok(body);
        });

        // Avatars waiting for review, oldest first unless sortDirection is "desc"; approving one
        // makes the uploaded picture the avatar, rejecting it keeps the old one with the reason.
        router.get("admin/user/avatars", req -> {
            admin(req);
            List<JsonObject> pending = new ArrayList<>();
            for (State.User user : state.users.values())
                if (user.profile.has("hasPendingAvatar") && user.profile.get("hasPendingAvatar").getAsBoolean()
                        && (req.query("userId") == null || user.id.equals(req.query("userId"))))
                    pending.add(user.profile);
            if ("desc".equals(req.query("sortDirection"))) java.util.Collections.reverse(pending);
            JsonObject body = new JsonObject();
            body.add("result", array(req.page(pending)));
            body.addProperty("totalCount", pending.size());
            return Reply.ok(body);
        });
        router.post("admin/user/check/avatar", req -> {
            admin(req);
            JsonObject profile = user(req.field("userId")).profile;
            if (!profile.has("hasPendingAvatar") || !profile.get("hasPendingAvatar").getAsBoolean())
                return Reply.fail(200, "no avatar to review");
            profile.addProperty("hasPendingAvatar", false);
            if ("approve".equals(req.field("action"))) {
                for (String key : new String[] {"avatar", "avatar64", "avatar256"})
                    profile.add(key, profile.get("uploadedAvatar"));
                profile.addProperty("lastAvatarStatus", "success");
            } else {
                profile.addProperty("lastAvatarStatus", "failed");
                profile.addProperty("avatarFailedReason", req.field("rejectionReason"));
            }
            JsonObject verified = State.event("avatarVerification");
            verified.addProperty("isApproved", "approve".equals(req.field("action")));
            verified.addProperty("msg", "approve".equals(req.field("action")) ? "تصویر پروفایل شما تایید شد." : req.field("rejectionReason"));
            state.push(user(req.field("userId")), verified);
            return Reply.ok();
        });
    }

    private State.User user(String id) {
        State.User user = id == null ? null : state.users.get(id);
        if (user == null) throw new Reply.Failure(404, "no such user");
        return user;
    }

    private JsonObject story(String id) {
        for (JsonObject story : state.stories)
            if (story.get("_id").getAsString().equals(id)) return story;
        throw new Reply.Failure(404, "no such story");
    }

    static JsonArray array(List<JsonObject> items) {
        JsonArray array = new JsonArray();
        items.forEach(array::add);
        return array;
    }

    /** A report as AdminReportResponse.Report reads it. */
    private JsonObject report(String[] report, State.Chat chat) {
        JsonObject json = new JsonObject();
        json.addProperty("_id", report[0]);
        json.addProperty("regDate", report[5]);
        JsonObject room = new JsonObject();
        room.addProperty("_id", chat.id);
        room.addProperty("type", chat.type);
        room.addProperty("regDate", chat.regDate);
        JsonArray members = new JsonArray();
        chat.members.forEach(member -> members.add(person(member)));
        room.add("members", members);
        json.add("chat", room);
        State.User reporter = state.users.get(report[1]);
        json.add("reporter", reporter == null ? new JsonObject() : person(reporter));
        String reported = null;
        for (JsonObject message : chat.messages) {
            if (!message.get("_id").getAsString().equals(report[3])) continue;
            reported = message.get("senderId").getAsString();
            JsonObject reportedMessage = new JsonObject();
            reportedMessage.add("_id", message.get("_id"));
            reportedMessage.add("message", message.get("message"));
            reportedMessage.add("regDate", message.get("regDate"));
            State.User sender = state.users.get(reported);
            reportedMessage.add("user", sender == null ? new JsonObject() : person(sender));
            json.add("message", reportedMessage);
        }
        for (State.User member : chat.members)
            if (reported == null && reporter != member) reported = member.id;
        json.addProperty("reportedUserId", reported);
        return json;
    }

    private static String lastId(State.Chat chat) {
        return chat.messages.isEmpty() ? chat.id : chat.messages.get(chat.messages.size() - 1).get("_id").getAsString();
    }

    /** A support conversation as ChatRoom reads it; an admin's swipe (chat delete) marks it isDeleted. */
    private static JsonObject supportRoom(State.Chat chat, State.User writer, String accountId) {
        JsonObject member = new JsonObject();
        member.addProperty("_id", writer == null ? accountId : writer.id);
        member.addProperty("name", chat.topic);
        member.addProperty("gender", "");
        if (writer != null) {
            for (String key : new String[] {"gender", "isActive", "isRestrict", "isVerify"})
                if (writer.profile.has(key)) member.add(key, writer.profile.get(key));
            member.add("picture", writer.profile.get("avatar"));
        }
        JsonObject off = new JsonObject();
        off.addProperty("status", false);
        member.add("online", off);
        member.add("blocked", off);
        JsonArray members = new JsonArray();
        members.add(member);
        JsonObject room = new JsonObject();
        room.addProperty("_id", chat.id);
        room.addProperty("type", "private");
        room.addProperty("regDate", chat.regDate);
        room.addProperty("isDeleted", !chat.deletedBy.isEmpty());
        room.add("members", members);
        JsonObject last = chat.messages.get(chat.messages.size() - 1), message = new JsonObject();
        for (String key : new String[] {"_id", "message", "regDate"}) message.add(key, last.get(key));
        message.addProperty("isSeen", false);
        room.add("message", message);
        return room;
    }

    /** A user as the reports name one: id, gender, name and pictures. */
    private static JsonObject person(State.User user) {
        JsonObject json = new JsonObject();
        json.addProperty("_id", user.id);
        json.add("gender", user.profile.get("gender"));
        json.add("name", user.profile.get("name"));
        json.add("picture", user.profile.get("avatar"));
        json.add("picture64", user.profile.get("avatar64"));
        json.add("picture256", user.profile.get("avatar256"));
        return json;
    }

    /** A payment as AdminUserPaymentResponse.Payment reads it; the bank here is Zarinpal. */
    private static JsonObject payment(State.Payment payment) {
        JsonObject pack = new JsonObject();
        pack.add("id", payment.pack.get("_id"));
        pack.add("title", payment.pack.get("title"));
        pack.add("description", payment.pack.get("description"));
        JsonObject details = new JsonObject();
        details.addProperty("id", payment.id);
        details.addProperty("purchaseToken", payment.id);
        details.addProperty("status", payment.paid);
        details.addProperty("type", "zarin");
        details.addProperty("payDate", payment.regDate);
        JsonObject json = new JsonObject();
        json.addProperty("id", payment.id);
        json.add("package", pack);
        json.add("payment", details);
        json.add("price", payment.pack.get("price"));
        json.add("count", payment.pack.get("count"));
        json.add("discount", payment.pack.get("discount"));
        json.add("isSpecial", payment.pack.get("isSpecial"));
        json.add("oneBuy", payment.pack.get("oneBuy"));
        json.addProperty("applyed", payment.verified ? 1 : 0);
        json.add("type", payment.pack.get("type"));
        json.addProperty("regDate", payment.regDate);
        JsonObject user = new JsonObject();
        user.addProperty("id", payment.user.id);
        user.add("name", payment.user.profile.get("name"));
        user.add("gender", payment.user.profile.get("gender"));
        user.add("avatar", payment.user.profile.get("avatar"));
        json.add("user", user);
        return json;
    }

    /** The signed-in user, who must be an admin. */
    /** Whether a regDate ("yyyy/M/d H:m:s") falls on the day "yyyy/M/d". */
    private static boolean onDay(String regDate, String day) {
        return regDate.startsWith(day + " ");
    }

    private State.User admin(ApiRequest req) {
        State.User user = req.user();
        if (!State.isAdmin(user)) throw new Reply.Failure(401, "admins only");
        return user;
    }
}
