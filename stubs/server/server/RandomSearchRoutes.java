// Stand-in server: the random search of the main screen's search menu (user/search/random).
package server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ThreadLocalRandom;

import okhttp3.mockwebserver.MockResponse;

/** The main screen's search menu: one user picked at random among those the asker may see. */
final class RandomSearchRoutes {
    private final State state;

    RandomSearchRoutes(State state) {
        this.state = state;
    }

    void register(Router router) {
        router.get("user/search/random", req -> random(req.user()));
    }

    /** Anyone but the asker, leaving out users who blocked the asker or whom the asker blocked. */
    private MockResponse random(State.User me) {
        List<State.User> found = new ArrayList<>();
        for (State.User user : state.users.values())
            if (user != me && !state.blocks(me, user) && !state.blocks(user, me)) found.add(user);
        if (found.isEmpty()) return Reply.fail(200, "کاربری پیدا نشد");
        JsonObject body = new JsonObject();
        body.add("user", OtherUsersRoutes.seenBy(state, me, found.get(ThreadLocalRandom.current().nextInt(found.size()))));
        return Reply.ok(body);
    }
}
