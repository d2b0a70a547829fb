// Part of the stand-in server for the app's backend (stubs/server): the profile/ endpoints.
package server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import okhttp3.mockwebserver.MockResponse;

/** The signed-in user's profile, other users' profiles (a /view counts a visit) and profile edits. */
final class ProfileRoutes {
    private final State state;

    ProfileRoutes(State state) {
        this.state = state;
    }

    void register(Router router) {
        router.get("profile/get", req -> profile(req.user()));
        router.get("profile/get/{userId}", req -> {
            return seen(req.user(), find(req.path("userId")));
        });
        router.get("profile/get/{userId}/view", req -> {
            State.User visitor = req.user();
            State.User user = find(req.path("userId"));
            if (visitor != user) {
                state.visits.add(new State.Visit(visitor, user, State.now()));
                int count = user.profile.has("visitedCount") ? user.profile.get("visitedCount").getAsInt() : 0;
                user.profile.addProperty("visitedCount", count + 1);
            }
            return seen(visitor, user);
        });
        router.post("profile/set", req -> {
            if (req.field("inviteCode") != null) SearchRoutes.redeem(state, req.user(), req.field("inviteCode"));
            apply(req.user(), req, "name", "gender", "age", "city", "country", "location", "about",
                    "isPrivate", "isCallAvailable", "isGhostMode", "isGameAvailable");
            return Reply.ok();
        });
    }

    /** Copies the form fields the request has into the profile, in the JSON types of Users.User. */
    static void apply(State.User user, ApiRequest req, String... keys) {
        for (String key : keys) {
            String value = req.field(key);
            if (value == null) continue;
            switch (key) {
                case "age":
                    user.profile.addProperty(key, Double.parseDouble(value));
                    break;
                case "location":
                    user.profile.add(key, JsonParser.parseString(value));
                    break;
                case "isPrivate":
                case "isCallAvailable":
                case "isGhostMode":
                case "isGameAvailable":
                    user.profile.addProperty(key, Boolean.parseBoolean(value));
                    break;
                default:
                    user.profile.addProperty(key, value);
            }
        }
    }

    private State.User find(String userId) {
        State.User user = state.users.get(userId);
        if (user == null) throw new Reply.Failure(404, "no such user");
        return user;
    }

    /** Another user's profile as the viewer sees it. */
    private MockResponse seen(State.User viewer, State.User user) {
        JsonObject body = new JsonObject();
        body.add("user", OtherUsersRoutes.seenBy(state, viewer, user));
        return Reply.ok(body);
    }

    private static MockResponse profile(State.User user) {
        JsonObject body = new JsonObject();
        body.add("user", user.profile);
        return Reply.ok(body);
    }
}
