// Part of the stand-in server for the app's backend (stubs/server): the user/ endpoints.
package server;

/** The signed-in user's own settings: the push (FCM) token. */
final class UserRoutes {
    private final State state;

    UserRoutes(State state) {
        this.state = state;
    }

    void register(Router router) {
        router.post("user/fcm/", req -> {
            req.user().fcm = req.field("fcm");
            return Reply.ok();
        });
    }
}
