// Part of the stand-in server for the app's backend (stubs/server): the admin endpoints.
package server;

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
    }

    /** The signed-in user, who must be an admin. */
    private State.User admin(ApiRequest req) {
        State.User user = req.user();
        if (!State.isAdmin(user)) throw new Reply.Failure(401, "admins only");
        return user;
    }
}
