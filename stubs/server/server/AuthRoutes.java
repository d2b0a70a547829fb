// Part of the stand-in server for the app's backend (stubs/server): the auth/ endpoints.
package server;

import com.google.gson.JsonObject;

/**
 * Sign-in by device: auth/social/token/ signs a known account in, auth/signup/social/ makes the
 * account with its profile, auth/refresh/ gives a new token for the refresh token, and
 * auth/version/check/ says whether a newer app must or may be installed.
 */
final class AuthRoutes {
    private final State state;

    AuthRoutes(State state) {
        this.state = state;
    }

    void register(Router router) {
        router.post("auth/version/check/", req -> {
            JsonObject body = new JsonObject();
            body.addProperty("version", state.version);
            body.addProperty("hasUpdate", state.hasUpdate);
            body.addProperty("isForce", state.forceUpdate);
            return Reply.ok(body);
        });
        // A device with no account yet gets no token: the app then signs it up. A user an admin
        // deactivated ("permanent") or restricted ("temporary") gets no token either, but the fine
        // of that kind to pay.
        router.post("auth/social/token/", req -> {
            State.User user = state.accounts.get(req.field("accountId"));
            JsonObject profile = user == null ? new JsonObject() : user.profile;
            String failType = profile.has("isActive") && !profile.get("isActive").getAsBoolean() ? "permanent"
                    : profile.has("isRestrict") && profile.get("isRestrict").getAsBoolean() ? "temporary" : null;
            if (failType == null) return Reply.ok(user == null ? new JsonObject() : signedIn(user));
            JsonObject body = new JsonObject();
            body.addProperty("operation", "fail");
            body.addProperty("failType", failType);
            body.addProperty("error", (failType.equals("permanent") ? "حساب شما مسدود شده است"
                    : "حساب شما تا " + profile.get("blockedUp").getAsString() + " مسدود است")
                    + (profile.has("blockReason") && !profile.get("blockReason").isJsonNull() ? "\n" + profile.get("blockReason").getAsString() : ""));
            return Reply.json(200, body);
        });
        // Signing up a device that has an account again renews its profile; the reply's 403 error
        // is what the sign-up screen shows.
        router.post("auth/signup/social/", req -> {
            String accountId = req.field("accountId");
            if (accountId == null || req.field("name") == null || req.field("gender") == null || req.field("age") == null)
                throw new Reply.Failure(403, "name, gender and age are required");
            State.User user = state.accounts.get(accountId);
            if (user == null) user = state.newUser(accountId);
            ProfileRoutes.apply(user, req, "name", "gender", "age", "city", "country", "timezone");
            user.fcm = req.field("fcm");
            user.imei = req.field("imei");
            return Reply.ok(signedIn(user));
        });
        // The app keeps its refresh token and swaps in the new token; an unknown refresh token
        // fails, and the app then ends the session.
        router.post("auth/refresh/", req -> {
            String refToken = req.field("refToken");
            State.User user = refToken == null ? null : state.refTokens.get(refToken);
            if (user == null) return Reply.fail(200, "unknown refresh token");
            State.Session old = state.sessions.get(req.field("token"));
            if (old != null && old.refToken.equals(refToken)) state.sessions.remove(req.field("token"));
            return Reply.ok(state.issue(new State.Session(user, refToken)));
        });
    }

    private JsonObject signedIn(State.User user) {
        JsonObject body = new JsonObject();
        body.addProperty("userId", user.id);
        body.add("token", state.signIn(user));
        return body;
    }
}
