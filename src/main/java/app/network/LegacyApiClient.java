/*
 * Holds the separate client that ApiClient.refreshToken builds and caches for the token-refresh
 * call, plus that client's header interceptor. The interceptor forces JSON Accept and Content-Type
 * headers. When the call fails with an exception, it returns a synthetic empty 500 response
 * instead of throwing.
 */
package app.network;

import com.bs.doostino.app.api.ApiCalls;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import java.io.IOException;

public final class LegacyApiClient {
    public static String serverUrl;
    public static ApiCalls apiCalls;
    /**
     * Assigned by ApiClient.refreshToken on first use and never rebuilt afterwards.
     */
    public static OkHttpClient httpClient;

    public static final class JsonHeadersInterceptor implements Interceptor {
        @Override
        public final Response intercept(Interceptor.Chain chain) throws IOException {
            Request request = chain.request();
            Request.Builder requestBuilder = request.newBuilder();
            // header() replaces any value the call already set, so the refresh request always goes
            // out as JSON.
            requestBuilder.header("Accept", "application/json");
            requestBuilder.header("Content-Type", "application/json");
            Request jsonRequest = requestBuilder.build();
            // The fallback response is built before proceeding and is returned only if proceed
            // throws.
            Response.Builder response = new Response.Builder();
            response.code(500);
            response.message("notfound");
            response.request(request);
            response.protocol(Protocol.HTTP_1_0);
            response.body(ResponseBody.create(MediaType.get("application/json"), "".getBytes()));
            response.addHeader("content-type", "application/json");
            // Falls back to an empty 500 response when the call fails, so the refresh that uses
            // this client tells a network error apart from a refusal.
            Response result = response.build();
            try {
                // Any exception, not only IOException, is swallowed here, so callers of this
                // client never see a thrown network error.
                result = chain.proceed(jsonRequest);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }
    }
}
