// Part of the stand-in server for the app's backend (stubs/server): the main screen's endpoints.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The main screen: notices (a user sees them by listing them; noseen lists only the unseen ones)
 * and the gifts of coins. The registration gift is given once; the free coins are for VIP users,
 * gift_vip_coin_count coins once every gift_hour hours (both app settings). A chat's free coins
 * (gift/ads) are ADS_GIFT coins up to ADS_GIFTS_PER_DAY times a day, then none till tomorrow
 * (the app itself waits interstitialAd_time_min minutes between them).
 */
final class MainRoutes {
    static final int REGISTER_GIFT = 20;
    static final int ADS_GIFT = 5;
    static final int ADS_GIFTS_PER_DAY = 3;
    private final State state;
    private final MainState main;

    MainRoutes(State state) {
        this.state = state;
        this.main = state.main;
    }

    void register(Router router) {
        router.get("chat/notice", req -> {
            State.User user = req.user();
            boolean unseenOnly = Boolean.parseBoolean(req.query("noseen"));
            List<JsonObject> newest = new ArrayList<>();
            for (JsonObject notice : main.notices)
                if (!unseenOnly || !main.seenBy.get(notice.get("_id").getAsString()).contains(user.id)) newest.add(0, notice);
            JsonArray page = new JsonArray();
            for (JsonObject notice : req.page(newest)) {
                Set<String> seen = main.seenBy.get(notice.get("_id").getAsString());
                if (!unseenOnly) seen.add(user.id);
                JsonObject json = notice.deepCopy();
                json.addProperty("views", seen.size());
                page.add(json);
            }
            JsonObject body = new JsonObject();
            body.add("notices", page);
            return Reply.ok(body);
        });
        router.get("gift", req -> {
            State.User user = req.user();
            String label = req.query("label");
            Map<String, Long> taken = main.gifts.computeIfAbsent(user.id, id -> new java.util.HashMap<>());
            long now = System.currentTimeMillis();
            int coins;
            if ("register".equals(label)) {
                coins = taken.containsKey(label) ? 0 : REGISTER_GIFT;
            } else {
                if (!isVip(user)) return Reply.fail(200, "سکه رایگان فقط برای کاربران VIP است");
                long wait = ((Number) state.settings.get("gift_hour")).longValue() * 3_600_000L;
                Long last = taken.get(label);
                coins = last != null && now - last < wait ? 0 : ((Number) state.settings.get("gift_vip_coin_count")).intValue();
            }
            if (coins > 0) {
                taken.put(label, now);
                give(user, label, coins);
            }
            JsonObject body = new JsonObject();
            body.addProperty("gift", coins);
            return Reply.ok(body);
        });
        router.post("gift/ads", req -> {
            State.User user = req.user();
            String today = State.now().split(" ")[0];
            long given = state.gifts.stream().filter(gift -> gift.get("userId").getAsString().equals(user.id)
                    && new JsonPrimitive("ads").equals(gift.get("label")) && gift.get("regDate").getAsString().startsWith(today + " ")).count();
            int coins = given < ADS_GIFTS_PER_DAY ? ADS_GIFT : 0;
            if (coins > 0) give(user, "ads", coins);
            JsonObject body = new JsonObject();
            body.addProperty("gift", coins);
            return Reply.ok(body);
        });
    }

    /** Adds the coins to the user's credit and keeps the gift for the admins' list. */
    private void give(State.User user, String label, int coins) {
        user.profile.addProperty("credit", user.profile.get("credit").getAsInt() + coins);
        JsonObject gift = new JsonObject();
        gift.addProperty("_id", state.newId());
        gift.addProperty("userId", user.id);
        gift.addProperty("label", label);
        gift.addProperty("prize", coins);
        gift.addProperty("description", "");
        gift.addProperty("extra", "");
        gift.addProperty("regDate", State.now());
        state.gifts.add(gift);
    }

    /** VIP as the app reads it: a "remove_ads" subscription. */
    static boolean isVip(State.User user) {
        for (JsonElement type : user.profile.getAsJsonArray("subscribes"))
            if (type.getAsString().equals("remove_ads")) return true;
        for (JsonElement subscription : user.profile.getAsJsonArray("subscriptions"))
            if (subscription.getAsJsonObject().get("subscribeType").getAsString().equals("remove_ads")) return true;
        return false;
    }
}
