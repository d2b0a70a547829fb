// Part of the stand-in server for the app's backend (stubs/server): the store/ endpoints and service/log.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.time.LocalDate;
import okhttp3.mockwebserver.MockResponse;

/**
 * The store: packages by type, and payments through the bank's payment page. A payment request
 * makes an unpaid payment whose link is its page on this server; only the state's pay() hook, a
 * test's own call, stands for the bank taking the money and telling the store, which credits it
 * then: coins to the credit, a subscription to the user's subscriptions. store/recheck credits the
 * paid payments whose word never came (payUnconfirmed()).
 */
final class StoreRoutes {
    private final State state;

    StoreRoutes(State state) {
        this.state = state;
        if (state.packages.isEmpty()) {
            add("shop", "coin", "100 سکه", 100, 100000, 0, false, "coin_100");
            add("shop", "coin", "300 سکه", 300, 250000, 0, false, "coin_300");
            add("shop", "coin", "1000 سکه", 1000, 700000, 0, true, "coin_1000");
            add("subscription", "remove_ads", "VIP یک ماهه", 30, 300000, 0, false, "vip_1");
            add("subscription", "remove_ads", "VIP سه ماهه", 90, 750000, 10, false, "vip_3");
            add("subscription", "golden", "ستاره طلایی", 30, 200000, 0, false, "gold_1");
            add("subscription", "view", "بازدیدکنندگان", 30, 150000, 20, false, "view_1");
            add("subscription", "donate", "حمایت از ما", 30, 100000, 0, false, "donate_1");
        }
    }

    void register(Router router) {
        // Packages of the type asked for (coins, "shop", when none is), special ones apart. Every
        // store build (cafe, myket, google) sells the same packages here.
        router.get("store/packages", req -> {
            String type = req.query("type") == null ? "shop" : req.query("type");
            JsonArray regular = new JsonArray(), special = new JsonArray();
            for (JsonObject pack : state.packages) {
                if (!pack.get("type").getAsString().equals(type)) continue;
                String subscribeType = req.query("subscribeType");
                if (subscribeType != null && !subscribeType.equals(pack.get("subscribeType").getAsString())) continue;
                (pack.get("isSpecial").getAsBoolean() ? special : regular).add(pack);
            }
            JsonObject body = new JsonObject();
            body.add("regular", regular);
            body.add("special", special);
            return Reply.ok(body);
        });
        router.post("store/payment/zarin", req -> payment(req, req.user()));
        // For a payer by device before sign-in, or for another user (a gift).
        router.post("store/payment/withAccountId", req -> {
            State.User user = req.field("userId") == null ? null : state.users.get(req.field("userId"));
            if (user == null) user = state.accounts.get(req.field("accountId"));
            if (user == null) throw new Reply.Failure(404, "no such user");
            return payment(req, user);
        });
        // The bank's payment page that the link opens; it shows whether the payment is paid.
        router.get("store/pay/{paymentId}", req -> {
            State.Payment payment = state.payments.get(req.path("paymentId"));
            if (payment == null) throw new Reply.Failure(404, "no such payment");
            JsonObject body = new JsonObject();
            body.add("package", payment.pack);
            body.addProperty("paid", payment.paid);
            return Reply.ok(body);
        });
        // The sum credited, in toman as the shop shows prices.
        router.get("store/recheck", req -> {
            State.User user = req.user();
            int sum = 0;
            for (State.Payment payment : state.payments.values()) {
                if (payment.user != user || !payment.paid || payment.verified) continue;
                payment.verified = true;
                credit(user, payment.pack);
                sum += payment.pack.get("price").getAsInt() / 10;
            }
            JsonObject body = new JsonObject();
            body.addProperty("sum", sum);
            return Reply.ok(body);
        });
        router.post("service/log", req -> {
            state.logs.add(req.field("data"));
            return Reply.ok();
        });
    }

    /** An unpaid payment for the package and the link to its payment page on this server. */
    private MockResponse payment(ApiRequest req, State.User user) {
        JsonObject pack = null;
        for (JsonObject candidate : state.packages)
            if (candidate.get("_id").getAsString().equals(req.field("packageId"))) pack = candidate;
        if (pack == null) throw new Reply.Failure(404, "no such package");
        State.Payment payment = new State.Payment(state.newId(), user, pack);
        state.payments.put(payment.id, payment);
        JsonObject body = new JsonObject();
        body.addProperty("link", "http://" + req.header("Host") + "/store/pay/" + payment.id);
        return Reply.ok(body);
    }

    static void credit(State.User user, JsonObject pack) {
        int count = pack.get("count").getAsInt();
        if (pack.get("type").getAsString().equals("shop")) {
            user.profile.addProperty("credit", user.profile.get("credit").getAsInt() + count);
            return;
        }
        // An avatar effect is the user's for good once bought.
        if (pack.get("type").getAsString().equals("avatar")) {
            user.profile.getAsJsonArray("buyedAvatar").add(pack.get("avatarName"));
            return;
        }
        JsonObject subscription = new JsonObject();
        subscription.addProperty("_id", pack.get("_id").getAsString());
        subscription.add("subscribeType", pack.get("subscribeType"));
        subscription.addProperty("expireDate", LocalDate.now().plusDays(count).toString());
        subscription.add("package", pack);
        user.profile.getAsJsonArray("subscriptions").add(subscription);
    }

    private void add(String type, String subscribeType, String title, int count, int price, int discount, boolean special, String skuId) {
        JsonObject pack = new JsonObject();
        pack.addProperty("_id", state.newId());
        pack.addProperty("type", type);
        pack.addProperty("subscribeType", subscribeType);
        pack.addProperty("title", title);
        pack.addProperty("description", "");
        pack.addProperty("count", count);
        pack.addProperty("price", price);
        pack.addProperty("discount", discount);
        pack.addProperty("isSpecial", special);
        pack.addProperty("oneBuy", false);
        pack.addProperty("isActive", true);
        pack.addProperty("skuId", skuId);
        state.packages.add(pack);
    }
}
