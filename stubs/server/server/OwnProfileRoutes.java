// Part of the stand-in server for the app's backend (stubs/server): the signed-in user's own pictures, stories and likes.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import okio.Buffer;

/**
 * Avatar (straight on, or into the admins' review), gallery and identity documents as uploads the
 * server keeps and serves back; profile config values; stories (queued for approval, viewed,
 * deleted); the likes the user got; and deleting the account.
 */
final class OwnProfileRoutes {
    /** Avatar uploads a user may make in a day. */
    static final int AVATAR_UPLOADS_PER_DAY = 5;

    private final State state;
    /** User id to the day and the count of avatar uploads made on it. */
    private final Map<String, String[]> avatarUploads = new HashMap<>();

    OwnProfileRoutes(State state) {
        this.state = state;
        // The avatar effects on sale; the app shows each from its asset effect/<avatarName>.png.
        for (JsonObject pack : state.packages) if (pack.get("type").getAsString().equals("avatar")) return;
        for (String[] effect : new String[][] {{"heart", "قلب"}, {"crown", "تاج"}, {"fire", "آتش"}}) {
            JsonObject pack = new JsonObject();
            pack.addProperty("_id", state.newId());
            pack.addProperty("type", "avatar");
            pack.addProperty("subscribeType", "avatar");
            pack.addProperty("title", effect[1]);
            pack.addProperty("description", "");
            pack.addProperty("count", 1);
            pack.addProperty("price", 50000);
            pack.addProperty("discount", 0);
            pack.addProperty("isSpecial", false);
            pack.addProperty("oneBuy", true);
            pack.addProperty("isActive", true);
            pack.addProperty("avatarName", effect[0]);
            pack.addProperty("regDate", State.now());
            state.packages.add(pack);
        }
    }

    void register(Router router) {
        router.get("uploads/{name}", req -> {
            byte[] bytes = state.files.get("uploads/" + req.path("name"));
            if (bytes == null) throw new Reply.Failure(404, "no such file");
            return new okhttp3.mockwebserver.MockResponse().setHeader("Content-Type", "image/jpeg").setBody(new Buffer().write(bytes));
        });
        router.post("profile/upload/v2", req -> {
            State.User user = req.user();
            String today = State.now().split(" ")[0];
            String[] count = avatarUploads.get(user.id);
            int used = count != null && count[0].equals(today) ? Integer.parseInt(count[1]) : 0;
            if (used >= AVATAR_UPLOADS_PER_DAY) throw new Reply.Failure(200, "امروز دیگر نمی‌توانید عکس پروفایل بفرستید.");
            String path = save(req, "image");
            avatarUploads.put(user.id, new String[] {today, String.valueOf(used + 1)});
            if (state.avatarReview) {
                user.profile.addProperty("uploadedAvatar", path);
                user.profile.addProperty("lastAvatarStatus", "pending");
                user.profile.addProperty("hasPendingAvatar", true);
            } else {
                setAvatar(user, path);
                user.profile.addProperty("lastAvatarStatus", "success");
            }
            JsonObject body = new JsonObject();
            body.addProperty("adminAvatarCheck", state.avatarReview);
            body.addProperty("remainingUploads", AVATAR_UPLOADS_PER_DAY - used - 1);
            return Reply.ok(body);
        });
        router.delete("profile/avatar", req -> {
            State.User user = req.user();
            setAvatar(user, null);
            user.profile.addProperty("isVerify", false);
            return Reply.ok();
        });
        // A non-VIP may keep one picture: the app offers the subscription for more.
        router.post("profile/upload/gallery", req -> {
            State.User user = req.user();
            JsonArray gallery = user.profile.getAsJsonArray("gallery");
            int max = ((Number) state.settings.get("gallery_max_count")).intValue();
            if (gallery.size() >= max || gallery.size() >= 1 && !isVip(user))
                throw new Reply.Failure(200, "گالری شما پر است.");
            String path = save(req, "file");
            JsonObject picture = new JsonObject();
            picture.addProperty("_id", state.newId());
            picture.addProperty("picture", path);
            picture.addProperty("picture64", path);
            picture.addProperty("picture256", path);
            gallery.add(picture);
            return Reply.ok();
        });
        router.delete("profile/gallery/{galleryId}", req -> {
            JsonArray gallery = req.user().profile.getAsJsonArray("gallery");
            for (int i = 0; i < gallery.size(); i++) {
                if (gallery.get(i).getAsJsonObject().get("_id").getAsString().equals(req.path("galleryId"))) {
                    gallery.remove(i);
                    return Reply.ok();
                }
            }
            throw new Reply.Failure(404, "no such picture");
        });
        // The identity documents the admins check when verifying the user.
        router.post("profile/upload/doc", req -> {
            State.User user = req.user();
            if (!user.profile.has("docs")) user.profile.add("docs", new JsonArray());
            user.profile.getAsJsonArray("docs").add(save(req, "file"));
            return Reply.ok();
        });
        // An avatar effect can be chosen only once bought; "none" turns it off.
        router.post("profile/set/config", req -> {
            State.User user = req.user();
            String key = req.field("key"), value = req.field("value");
            if (key == null || value == null) throw new Reply.Failure(400, "key and value are required");
            if (key.equals("selected_avatar_effect") && !value.equals("none") && !owns(user, value))
                throw new Reply.Failure(200, "این افکت را نخریده‌اید.");
            if (!user.profile.has("config")) user.profile.add("config", new JsonArray());
            JsonArray config = user.profile.getAsJsonArray("config");
            for (JsonElement entry : config) {
                if (entry.getAsJsonObject().get("key").getAsString().equals(key)) {
                    entry.getAsJsonObject().addProperty("value", value);
                    return Reply.ok();
                }
            }
            JsonObject entry = new JsonObject();
            entry.addProperty("key", key);
            entry.addProperty("value", value);
            config.add(entry);
            return Reply.ok();
        });
        router.get("profile/get/likes/v2", req -> {
            State.User user = req.user();
            List<State.Like> mine = new ArrayList<>();
            for (int i = state.likes.size() - 1; i >= 0; i--)
                if (state.likes.get(i).user == user) mine.add(state.likes.get(i));
            JsonArray likes = new JsonArray();
            for (State.Like like : req.page(mine)) {
                JsonObject json = new JsonObject();
                json.addProperty("id", like.id);
                json.addProperty("likeDate", like.likeDate);
                json.addProperty("isLiked", state.like(user, like.liker) != null);
                json.add("liker", OtherUsersRoutes.seenBy(state, user, like.liker));
                likes.add(json);
            }
            JsonObject body = new JsonObject();
            body.add("likes", likes);
            return Reply.json(200, body);
        });
        router.get("story", req -> stories(req.user(), false));
        router.get("story/{userId}", req -> {
            req.user();
            State.User user = state.users.get(req.path("userId"));
            if (user == null) throw new Reply.Failure(404, "no such user");
            return stories(user, true);
        });
        // Only golden-star users and admins may post, up to story_max_count; admins approve.
        router.post("story", req -> {
            State.User user = req.user();
            if (!has(user, "golden") && !flag(user, "isUserAdmin")) throw new Reply.Failure(200, "برای استوری گذاشتن نشان طلایی لازم است.");
            if (own(user).size() >= ((Number) state.settings.get("story_max_count")).intValue())
                throw new Reply.Failure(200, "تعداد استوری‌های شما به حد مجاز رسیده است.");
            String path = save(req, "file");
            JsonObject files = new JsonObject();
            files.addProperty("_id", state.newId());
            files.addProperty("encoding", "7bit");
            files.addProperty("filename", path.substring(path.lastIndexOf('/') + 1));
            files.addProperty("mime", "image/jpeg");
            files.addProperty("originalFilename", path.substring(path.lastIndexOf('/') + 1));
            files.addProperty("path", path);
            files.addProperty("size", String.valueOf(state.files.get(path).length));
            files.addProperty("type", "image");
            JsonObject story = new JsonObject();
            story.addProperty("_id", state.newId());
            story.addProperty("context", req.field("context"));
            story.addProperty("textColor", req.field("textColor"));
            story.add("files", files);
            story.addProperty("regDate", State.now());
            story.addProperty("isApproved", false);
            story.addProperty("views", 0);
            story.addProperty("user", user.id);
            state.stories.add(story);
            return Reply.ok();
        });
        router.delete("story", req -> {
            State.User user = req.user();
            for (JsonObject story : own(user)) {
                if (story.get("_id").getAsString().equals(req.query("storyId"))) {
                    state.stories.remove(story);
                    return Reply.ok();
                }
            }
            throw new Reply.Failure(404, "no such story");
        });
        router.post("story/{storyId}/view", req -> {
            State.User viewer = req.user();
            for (JsonObject story : state.stories) {
                if (story.get("_id").getAsString().equals(req.path("storyId"))) {
                    if (!story.get("user").getAsString().equals(viewer.id))
                        story.addProperty("views", story.get("views").getAsInt() + 1);
                    return Reply.ok();
                }
            }
            throw new Reply.Failure(404, "no such story");
        });
        // The account and its sign-ins go; the device can sign up anew.
        router.delete("user/remove", req -> {
            State.User user = req.user();
            state.users.remove(user.id);
            if (user.accountId != null) state.accounts.remove(user.accountId);
            state.sessions.values().removeIf(session -> session.user == user);
            state.refTokens.values().removeIf(owner -> owner == user);
            state.stories.removeIf(story -> story.get("user").getAsString().equals(user.id));
            return Reply.ok();
        });
    }

    /** Keeps the upload's part under uploads/ and gives its path. */
    private String save(ApiRequest req, String part) {
        byte[] bytes = req.bytes(part);
        if (bytes == null || bytes.length == 0) throw new Reply.Failure(400, part + " is required");
        String path = "uploads/" + state.newId() + ".jpg";
        state.files.put(path, bytes);
        return path;
    }

    private static void setAvatar(State.User user, String path) {
        for (String key : new String[] {"avatar", "avatar64", "avatar256"}) {
            if (path == null) user.profile.remove(key);
            else user.profile.addProperty(key, path);
        }
    }

    private List<JsonObject> own(State.User user) {
        List<JsonObject> own = new ArrayList<>();
        for (JsonObject story : state.stories) if (story.get("user").getAsString().equals(user.id)) own.add(story);
        return own;
    }

    /** The user's stories, all for the author or the approved ones for others, author filled in. */
    private okhttp3.mockwebserver.MockResponse stories(State.User user, boolean approvedOnly) {
        JsonArray stories = new JsonArray();
        for (JsonObject story : own(user)) {
            if (approvedOnly && !story.get("isApproved").getAsBoolean()) continue;
            JsonObject sent = story.deepCopy();
            sent.add("user", user.profile);
            stories.add(sent);
        }
        JsonObject body = new JsonObject();
        body.add("stories", stories);
        body.addProperty("storiesCount", stories.size());
        return Reply.json(200, body);
    }

    private static boolean owns(State.User user, String effect) {
        for (JsonElement name : user.profile.getAsJsonArray("buyedAvatar")) if (name.getAsString().equals(effect)) return true;
        return false;
    }

    private static boolean flag(State.User user, String key) {
        return user.profile.has(key) && user.profile.get(key).getAsBoolean();
    }

    /** Whether one of the user's subscriptions is of this type. */
    private static boolean has(State.User user, String subscribeType) {
        for (JsonElement subscription : user.profile.getAsJsonArray("subscriptions"))
            if (subscription.getAsJsonObject().get("subscribeType").getAsString().equals(subscribeType)) return true;
        return false;
    }

    private static boolean isVip(State.User user) {
        for (JsonElement name : user.profile.getAsJsonArray("subscribes")) if (name.getAsString().equals("remove_ads")) return true;
        return has(user, "remove_ads");
    }
}
