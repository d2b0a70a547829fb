// Part of the stand-in server for the app's backend (stubs/server): JSON replies.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import okhttp3.mockwebserver.MockResponse;

/**
 * Builds the JSON replies. Replies that extend the app's StatusResponse carry "operation" as
 * "success" or "fail", with the reason in "error".
 */
public final class Reply {
    /** Thrown by a handler to answer with an HTTP code and an error text. */
    public static final class Failure extends RuntimeException {
        final int code;

        public Failure(int code, String error) {
            super(error);
            this.code = code;
        }
    }

    private Reply() {
    }

    public static MockResponse ok() {
        return ok(new JsonObject());
    }

    /** The body with "operation":"success" added. */
    public static MockResponse ok(JsonObject body) {
        body.addProperty("operation", "success");
        return json(200, body);
    }

    public static MockResponse fail(int code, String error) {
        JsonObject body = new JsonObject();
        body.addProperty("operation", "fail");
        body.addProperty("error", error);
        return json(code, body);
    }

    public static MockResponse json(int code, JsonElement body) {
        return new MockResponse().setResponseCode(code)
                .setHeader("Content-Type", "application/json; charset=utf-8")
                .setBody(body.toString());
    }
}
