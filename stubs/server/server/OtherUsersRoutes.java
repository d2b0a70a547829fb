// Part of the stand-in server for the app's backend (stubs/server): what a user does to other users.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Likes (profile/like, a liker's like removed, the liked count), the visitors of one's profile
 * (profile/get/visit/v2, cleared by profile/visits), unblocking (user/unblock), coin transfers
 * between users (store/transfer) and the unblock-fine packages. A profile seen by another user
 * carries that user's view of it: isLiked and isBlockedByMe, and whether it is online.
 */
final class OtherUsersRoutes {
    private final State state;

    OtherUsersRoutes(State state) {
        this.state = state;
        // The fine that lifts a block: a temporary one and a permanent one.
        if (state.packages.stream().noneMatch(pack -> pack.get("type").getAsString().equals("unblock"))) {
            unblockPackage("temporary", "جریمه بلاک موقت", 50000);
            unblockPackage("permanent", "جریمه بلاک دائم", 200000);
        }
    }

    void register(Router router) {
        router.post("profile/like", req -> {
            State.User liker = req.user();
            State.User user = state.users.get(req.field("userId"));
            if (user == null) return Reply.fail(404, "no such user");
            State.Like like = state.like(liker, user);
            if ("like".equals(req.field("action"))) state.addLike(liker, user);
            else if ("dislike".equals(req.field("action")) && like != null) state.removeLike(like);
            return Reply.ok();
        });
        // A like the user got is taken off the list of their likers.
        router.delete("profile/like/{likeId}", req -> {
            State.User user = req.user();
            for (State.Like like : state.likes) {
                if (like.id.equals(req.path("likeId")) && like.user == user) {
                    state.removeLike(like);
                    return Reply.ok();
                }
            }
            return Reply.fail(404, "no such like");
        });
        router.get("profile/get/visit/v2", req -> {
            State.User user = req.user();
            List<State.Visit> mine = new ArrayList<>();
            for (int i = state.visits.size() - 1; i >= 0; i--)
                if (state.visits.get(i).user == user) mine.add(state.visits.get(i));
            JsonArray visits = new JsonArray();
            for (State.Visit visit : req.page(mine)) {
                JsonObject json = new JsonObject();
                json.addProperty("_id", state.newId());
                json.addProperty("visitDate", visit.regDate);
                json.add("visitor", seenBy(state, user, visit.visitor));
                visits.add(json);
            }
            JsonObject body = new JsonObject();
            body.add("visits", visits);
            return Reply.json(200, body);
        });
        router.delete("profile/visits", req -> {
            State.User user = req.user();
            state.visits.removeIf(visit -> visit.user == user);
            return Reply.ok();
        });
        router.post("user/unblock", req -> {
            Map<String, String> blocked = state.blocks.get(req.user().id);
            if (blocked == null || blocked.remove(req.field("userId")) == null) return Reply.fail(200, "این کاربر بلاک نیست");
            return Reply.ok();
        });
        // Coins from one's own credit to another user; a credit too small fails.
        router.post("store/transfer", req -> {
            State.User from = req.user();
            State.User to = state.users.get(req.field("userId"));
            int amount = Integer.parseInt(req.field("amount"));
            if (to == null) return Reply.fail(404, "no such user");
            int credit = from.profile.get("credit").getAsInt();
            if (amount <= 0 || amount > credit) return Reply.fail(200, "موجودی کافی نیست");
            from.profile.addProperty("credit", credit - amount);
            to.profile.addProperty("credit", to.profile.get("credit").getAsInt() + amount);
            JsonObject transfer = new JsonObject();
            transfer.addProperty("id", state.newId());
            transfer.addProperty("from", from.id);
            transfer.addProperty("to", to.id);
            transfer.addProperty("amount", amount);
            transfer.addProperty("regDate", State.now());
            state.transfers.add(transfer);
            return Reply.ok();
        });
    }

    /** The user's profile as viewer sees it: whether viewer likes or has blocked the user, how far away. */
    static JsonObject seenBy(State state, State.User viewer, State.User user) {
        JsonObject profile = user.profile.deepCopy();
        if (!State.isAdmin(viewer)) profile.remove("docs"); // identity documents are for the admins
        profile.addProperty("isLiked", state.like(viewer, user) != null);
        Map<String, String> blocked = state.blocks.get(viewer.id);
        profile.addProperty("isBlockedByMe", blocked != null && blocked.containsKey(user.id));
        JsonObject online = new JsonObject();
        online.addProperty("status", !state.sockets.getOrDefault(user.id, List.of()).isEmpty());
        profile.add("online", online);
        if (viewer.profile.has("location") && user.profile.has("location"))
            profile.addProperty("distance", String.format(Locale.ENGLISH, "%.1f km", SearchRoutes.km(viewer, user)));
        return profile;
    }

    private void unblockPackage(String subscribeType, String title, int price) {
        JsonObject pack = new JsonObject();
        pack.addProperty("_id", state.newId());
        pack.addProperty("type", "unblock");
        pack.addProperty("subscribeType", subscribeType);
        pack.addProperty("title", title);
        pack.addProperty("description", "");
        pack.addProperty("count", 1);
        pack.addProperty("price", price);
        pack.addProperty("discount", 0);
        pack.addProperty("isSpecial", false);
        pack.addProperty("skuId", "unblock_" + subscribeType);
        state.packages.add(pack);
    }
}
