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
                profile.addProperty("lastAvatarStatus", "approved");
            } else {
                profile.addProperty("lastAvatarStatus", "rejected");
                profile.addProperty("avatarFailedReason", req.field("rejectionReason"));
            }
            return Reply.ok();
        });
    }

    private State.User user(String id) {
        State.User user = id == null ? null : state.users.get(id);
        if (user == null) throw new Reply.Failure(404, "no such user");
        return user;
    }

    static JsonArray array(List<JsonObject> items) {
        JsonArray array = new JsonArray();
        items.forEach(array::add);
        return array;
    }

    /** The signed-in user, who must be an admin. */
    private State.User admin(ApiRequest req) {
        State.User user = req.user();
        if (!State.isAdmin(user)) throw new Reply.Failure(401, "admins only");
        return user;
    }
}
