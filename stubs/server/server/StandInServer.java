// Part of the stand-in server for the app's backend (stubs/server): its HTTP entry point.
package server;

import java.net.InetAddress;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Stand-in for the app's REST backend on 127.0.0.1:8585, the address of the app's R.string.server.
 * It answers each request from the in-memory {@link State} through the routes of every area.
 */
public final class StandInServer extends Dispatcher {
    public static final int PORT = 8585;
    /** The state of the server that {@link #start()} runs; tests change it through its hooks. */
    public static final State state = new State();
    private static MockWebServer running;

    private final State target;
    private final Router router = new Router();

    public StandInServer(State state) {
        this.target = state;
        // Each area registers its own routes; add a new area's class here.
        new AuthRoutes(state).register(router);
        new ServiceRoutes(state).register(router);
        new ProfileRoutes(state).register(router);
        new UserRoutes(state).register(router);
        new StoreRoutes(state).register(router);
        new OtherUsersRoutes(state).register(router);
        new RealtimeRoutes(state).register(router);
        new AdminRoutes(state).register(router);
        new ChatListRoutes(state).register(router);
        new SearchRoutes(state).register(router);
        new MainRoutes(state).register(router);
        new ChatRoutes(state).register(router);
        new OwnProfileRoutes(state).register(router);
        new NotifRoutes(state).register(router);
        new RandomSearchRoutes(state).register(router);
    }

    /** Starts the server on 127.0.0.1:8585 once per JVM; later calls return the running one. */
    public static synchronized MockWebServer start() throws Exception {
        if (running == null) {
            MockWebServer server = new MockWebServer();
            server.setDispatcher(new StandInServer(state));
            server.start(InetAddress.getByName("127.0.0.1"), PORT);
            running = server;
        }
        return running;
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        // One request at a time, so routes and test hooks see a consistent state.
        synchronized (target) {
            return router.route(request, target);
        }
    }

    public static void main(String[] args) throws Exception {
        System.out.println("Stand-in server on " + start().url("/"));
        Thread.currentThread().join();
    }
}
