package server;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.mockwebserver.MockWebServer;
import org.junit.Test;

/**
 * The stand-in server's token rule that the app's AuthInterceptor rests on: an expired token
 * answers 403, and auth/refresh/ with the kept refresh token gives a token that works again.
 */
public class TokenRefreshTest {
    private final OkHttpClient client = new OkHttpClient();
    private MockWebServer server;

    @Test
    public void expiredTokenAnswers403UntilRefreshed() throws Exception {
        State state = new State();
        server = new MockWebServer();
        server.setDispatcher(new StandInServer(state));
        server.start();
        try {
            // Sign-up nests the pair under "token" as token.token and token.refToken, but the
            // refresh reply carries "token" at its top level, which is why token is later
            // reassigned to the whole refresh reply.
            JsonObject token = call("auth/signup/social/", null, "accountId", "device-1", "name", "Sara", "gender", "female", "age", "25")
                    .getAsJsonObject("token");
            String refToken = token.get("refToken").getAsString();
            assertEquals("Sara", call("profile/get", token.get("token").getAsString()).getAsJsonObject("user").get("name").getAsString());

            // Both rounds reuse the refToken from sign-up, so a token gained by refreshing must
            // itself expire and refresh again with that same refToken.
            for (int round = 0; round < 2; round++) {
                state.expireTokens();
                // call would fail its own 200 assertion here, so the raw request is executed and
                // only its code is read.
                assertEquals(403, client.newCall(get("profile/get", token.get("token").getAsString())).execute().code());
                token = call("auth/refresh/", null, "refToken", refToken, "token", token.get("token").getAsString());
                assertEquals("success", call("profile/get", token.get("token").getAsString()).get("operation").getAsString());
            }
            // Even this failure comes back as HTTP 200, with the outcome in the body's "operation"
            // field, because call asserts 200 first.
            assertEquals("fail", call("auth/refresh/", null, "refToken", "unknown", "token", "x").get("operation").getAsString());
        } finally {
            server.shutdown();
        }
    }

    private Request get(String path, String token) {
        return new Request.Builder().url(server.url(path)).header("Authorization", "Bearer " + token).build();
    }

    /** A GET with the token, or a multipart POST of the name/value pairs as Retrofit sends @Part. */
    private JsonObject call(String path, String token, String... fields) throws Exception {
        // With fields present this GET is replaced below, so a null token on a POST never sends
        // "Bearer null".
        Request request = get(path, token);
        if (fields.length > 0) {
            MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
            // Fields must alternate name and value. An odd count makes fields[i + 1] run past the
            // end of the array.
            for (int i = 0; i < fields.length; i += 2) body.addFormDataPart(fields[i], fields[i + 1]);
            // The POST is built fresh and carries no Authorization header, so the token argument
            // only matters for GETs.
            request = new Request.Builder().url(server.url(path)).post(body.build()).build();
        }
        try (Response response = client.newCall(request).execute()) {
            // A non-200 fails the test here, before the body is parsed.
            assertEquals(200, response.code());
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }
}
