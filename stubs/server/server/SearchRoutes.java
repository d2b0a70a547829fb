// Part of the stand-in server for the app's backend (stubs/server): finding people, blocks, invites.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import okhttp3.mockwebserver.MockResponse;

/**
 * People search (near by location, same city, same province, online now, and the VIP filter by
 * gender, age, place and gallery), the blocks of a user and on a user (user/block, user/block/me)
 * and invite codes: a user's code is its id, and redeeming another's once earns the setting
 * invite_coin_count. A profile's city is "province\tcity" (with or without a leading tab).
 */
final class SearchRoutes {
    private final State state;

    SearchRoutes(State state) {
        this.state = state;
        state.settings.putIfAbsent("invite_coin_count", 10);
    }

    void register(Router router) {
        router.get("user/search/{searchtype}", req -> {
            State.User me = req.user();
            switch (req.path("searchtype")) {
                case "near":
                    if (!me.profile.has("location")) return Reply.fail(200, "موقعیت شما مشخص نیست");
                    List<State.User> near = found(req.query("name"), me, user -> user.profile.has("location"));
                    near.sort(Comparator.comparingDouble(user -> km(me, user)));
                    return users(req.query("page"), near, me);
                case "city":
                case "province":
                    boolean city = req.path("searchtype").equals("city");
                    String place = place(me, city);
                    if (place == null) return Reply.fail(200, city ? "شهر شما مشخص نیست" : "استان شما مشخص نیست");
                    return users(req.query("page"), found(req.query("name"), me, user -> place.equals(place(user, city))), null);
                default:
                    return Reply.fail(404, "no such search");
            }
        });
        router.post("user/online", req -> users(req.field("page"),
                found(req.field("name"), req.user(), user -> state.sockets.containsKey(user.id)), null));
        router.post("user/search/vip", req -> {
            State.User me = req.user();
            if (!me.profile.getAsJsonArray("subscribes").toString().contains("\"remove_ads\""))
                return Reply.fail(200, "این جستجو فقط برای کاربران VIP است");
            int min = Integer.parseInt(req.field("minAge")), max = Integer.parseInt(req.field("maxAge"));
            boolean sameCity = Boolean.parseBoolean(req.field("sameCity")), sameProvince = Boolean.parseBoolean(req.field("sameProvince"));
            boolean gallery = Boolean.parseBoolean(req.field("isGallery"));
            return users(req.field("page"), found(req.field("name"), me, user ->
                    req.field("gender").equals(string(user, "gender"))
                    && user.profile.has("age") && user.profile.get("age").getAsDouble() >= min && user.profile.get("age").getAsDouble() <= max
                    && (!sameCity || place(me, true) != null && place(me, true).equals(place(user, true)))
                    && (!sameProvince || place(me, false) != null && place(me, false).equals(place(user, false)))
                    && (!gallery || user.profile.getAsJsonArray("gallery").size() > 0)), null);
        });
        // Bare lists of BlockUser, newest first: the users one blocked, and those who blocked one.
        router.get("user/block", req -> {
            State.User me = req.user();
            List<JsonObject> blocked = new ArrayList<>();
            for (Map.Entry<String, String> block : state.blocks.getOrDefault(me.id, Map.of()).entrySet())
                blocked.add(0, block(me.id, block.getKey(), block.getKey(), block.getValue(), true));
            return page(req, blocked);
        });
        router.get("user/block/me", req -> {
            State.User me = req.user();
            List<JsonObject> blockers = new ArrayList<>();
            for (Map.Entry<String, Map<String, String>> blocks : state.blocks.entrySet())
                if (blocks.getValue().containsKey(me.id))
                    blockers.add(0, block(blocks.getKey(), me.id, blocks.getKey(), blocks.getValue().get(me.id), false));
            return page(req, blockers);
        });
    }

    /** Redeems an invite code for the user, or fails with the reason. */
    static void redeem(State state, State.User user, String code) {
        State.User inviter = state.users.get(code);
        if (inviter == null || inviter == user || inviter == state.support) throw new Reply.Failure(200, "کد دعوت معتبر نیست");
        if (user.profile.has("invitedBy")) throw new Reply.Failure(200, "قبلا کد دعوت ثبت کرده‌اید");
        user.profile.addProperty("invitedBy", inviter.id);
        int gift = ((Number) state.settings.get("invite_coin_count")).intValue();
        user.profile.addProperty("credit", user.profile.get("credit").getAsInt() + gift);
    }

    /** Users other than me and support, with a name containing name, that pass the test; newest first. */
    private List<State.User> found(String name, State.User me, Predicate<State.User> test) {
        List<State.User> found = new ArrayList<>();
        for (State.User user : state.users.values()) {
            if (user == me || user == state.support || !user.profile.has("name")) continue;
            if (name != null && !user.profile.get("name").getAsString().contains(name)) continue;
            if (test.test(user)) found.add(0, user);
        }
        return found;
    }

    /** One page of users as SearchResponse holds them; from is given, each has its distance from it. */
    private MockResponse users(String page, List<State.User> found, State.User from) {
        int start = Math.min(found.size(), (page == null ? 0 : Integer.parseInt(page) - 1) * ApiRequest.PAGE_SIZE);
        JsonArray users = new JsonArray();
        for (State.User user : found.subList(start, Math.min(found.size(), start + ApiRequest.PAGE_SIZE))) {
            JsonObject json = state.listed(user);
            if (from != null) json.addProperty("distance", String.format(java.util.Locale.ENGLISH, "%.1f km", km(from, user)));
            users.add(json);
        }
        JsonObject body = new JsonObject();
        body.add("users", users);
        body.addProperty("total", found.size());
        return Reply.ok(body);
    }

    private static MockResponse page(ApiRequest req, List<JsonObject> newestFirst) {
        JsonArray list = new JsonArray();
        req.page(newestFirst).forEach(list::add);
        return Reply.json(200, list);
    }

    /** A block of blocked by blocker, showing the user shown; a user no longer there is null. */
    private JsonObject block(String blockerId, String blockedId, String shownId, String regDate, boolean blockedByMe) {
        JsonObject json = new JsonObject();
        json.addProperty("_id", blockerId + "-" + blockedId);
        json.addProperty("regDate", regDate);
        State.User shown = state.users.get(shownId);
        if (shown != null) {
            JsonObject user = new JsonObject();
            user.addProperty("_id", shown.id);
            for (String key : new String[] {"name", "gender"}) if (shown.profile.has(key)) user.add(key, shown.profile.get(key));
            if (shown.profile.has("avatar")) user.add("picture", shown.profile.get("avatar"));
            user.add("online", state.listed(shown).get("online"));
            user.addProperty("isBlocked", blockedByMe);
            json.add("user", user);
        }
        return json;
    }

    /** The user's city (the last part of "province\tcity") or province (the first), or null. */
    private static String place(State.User user, boolean city) {
        String value = string(user, "city");
        if (value == null) return null;
        List<String> parts = new ArrayList<>();
        for (String part : value.split("\t")) if (!part.trim().isEmpty()) parts.add(part.trim());
        return parts.isEmpty() ? null : parts.get(city ? parts.size() - 1 : 0);
    }

    private static String string(State.User user, String key) {
        JsonElement value = user.profile.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    /** Great-circle distance in km between two users' locations (x latitude, y longitude). */
    static double km(State.User a, State.User b) {
        JsonObject p = a.profile.getAsJsonObject("location"), q = b.profile.getAsJsonObject("location");
        double lat1 = Math.toRadians(p.get("x").getAsDouble()), lat2 = Math.toRadians(q.get("x").getAsDouble());
        double dLat = lat2 - lat1, dLon = Math.toRadians(q.get("y").getAsDouble() - p.get("y").getAsDouble());
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6371 * 2 * Math.asin(Math.sqrt(h));
    }
}
