// Part of the stand-in server for the app's backend (stubs/server): routes requests to handlers.
package server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Routes a request by method and path to the handler an area registered. Paths are written as in
 * ApiCalls, with {name} for a path parameter; a trailing slash does not matter, and where two
 * routes match, the one with more fixed segments wins (profile/get/mylikes over profile/get/{userId}).
 */
public final class Router {
    /** One route's work: reads the request, changes the state and builds the reply. */
    public interface Handler {
        MockResponse handle(ApiRequest request);
    }

    private static final class Route {
        final String method;
        final String[] segments;
        final Handler handler;

        Route(String method, String path, Handler handler) {
            this.method = method;
            this.segments = split(path);
            this.handler = handler;
        }
    }

    private final List<Route> routes = new ArrayList<>();

    public void get(String path, Handler handler) {
        routes.add(new Route("GET", path, handler));
    }

    public void post(String path, Handler handler) {
        routes.add(new Route("POST", path, handler));
    }

    public void delete(String path, Handler handler) {
        routes.add(new Route("DELETE", path, handler));
    }

    MockResponse route(RecordedRequest request, State state) {
        String[] path = split(request.getRequestUrl().encodedPath());
        Route best = null;
        Map<String, String> bestParams = null;
        int bestFixed = -1;
        for (Route route : routes) {
            if (!route.method.equals(request.getMethod()) || route.segments.length != path.length) continue;
            Map<String, String> params = new HashMap<>();
            int fixed = 0;
            boolean match = true;
            for (int i = 0; i < path.length && match; i++) {
                String segment = route.segments[i];
                if (segment.startsWith("{") && segment.endsWith("}")) {
                    params.put(segment.substring(1, segment.length() - 1), path[i]);
                } else {
                    match = segment.equals(path[i]);
                    fixed++;
                }
            }
            if (match && fixed > bestFixed) {
                best = route;
                bestParams = params;
                bestFixed = fixed;
            }
        }
        if (best == null) return Reply.fail(404, "no such endpoint: " + request.getMethod() + " " + request.getPath());
        try {
            return best.handler.handle(new ApiRequest(request, bestParams, state));
        } catch (Reply.Failure failure) {
            return Reply.fail(failure.code, failure.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            return Reply.fail(500, String.valueOf(e));
        }
    }

    private static String[] split(String path) {
        String trimmed = path.replaceAll("^/+|/+$", "");
        return trimmed.isEmpty() ? new String[0] : trimmed.split("/");
    }
}
