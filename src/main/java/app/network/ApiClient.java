/*
 * Holds the app's single Retrofit API object and the token refresh it depends on. getApiCalls
 * builds the API object lazily on first use. Every request then passes through
 * SignatureInterceptor, which signs the URL, and AuthInterceptor, which attaches the bearer token.
 * On a 403 the interceptor calls refreshToken. That method runs a synchronous refresh on a
 * separate client from LegacyApiClient, which has no auth interceptor, and the interceptor then
 * retries once or ends the session. All state is static, and the Context from the first
 * getApiCalls call is the one every later step uses.
 */
package app.network;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.core.content.ContextCompat;

import app.dialogs.listeners.UserAgentBuilder;
import app.dialogs.listeners.ViewUtils;
import app.session.SessionHandler;

import com.bs.doostino.app.AppUtils;
import com.bs.doostino.app.PreferenceStore;
import com.bs.doostino.app.activity.SplashActivity;
import com.bs.doostino.app.api.ApiCalls;
import com.bs.doostino.app.api.StringConverterFactory;
import com.bs.doostino.app.model.Token;
import com.bs.doostino.app.model.Users;
import com.microsoft.appcenter.analytics.Analytics;
import com.std.doostino.app.R;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import java.io.IOException;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Random;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class ApiClient {
    public static String serverUrl;
    /**
     * Set only by the first getApiCalls call; refreshToken and AuthInterceptor read it, so
     * getApiCalls must have run before either.
     */
    public static Context appContext;
    public static ApiCalls apiCalls;
    public static OkHttpClient httpClient;

    /**
     * Returns a status code for AuthInterceptor: 0 with no stored token, 200 after saving the new
     * token, 404 when the server answered but not with operation "success", 500 on an IOException,
     * or otherwise the HTTP code.
     */
    public static int refreshToken(String latestUrl) {
        int result;
        if (PreferenceStore.getToken(appContext) == null) {
            result = 0;
        } else {
            Context context = appContext;
            // The refresh client is built once and then reused; because it lacks AuthInterceptor,
            // a 403 from the refresh endpoint cannot trigger another refresh.
            if (LegacyApiClient.apiCalls == null) {
                LegacyApiClient.serverUrl = context.getResources().getString(R.string.server);
                HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
                loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
                OkHttpClient.Builder builder = new OkHttpClient.Builder();
                builder.readTimeout(60L, TimeUnit.SECONDS);
                SignatureInterceptor signatureInterceptor = new SignatureInterceptor();
                List<Interceptor> interceptors = builder.interceptors();
                interceptors.add(signatureInterceptor);
                interceptors.add(new LegacyApiClient.JsonHeadersInterceptor());
                // Logging is added last, so BASIC logging shows the request after the signature
                // and JSON headers are applied.
                interceptors.add(loggingInterceptor);
                LegacyApiClient.httpClient = builder.build();
                LegacyApiClient.apiCalls = new Retrofit.Builder().baseUrl(LegacyApiClient.serverUrl)
                        .client(LegacyApiClient.httpClient)
                        .addConverterFactory(StringConverterFactory.create())
                        .addConverterFactory(GsonConverterFactory.create()).build().create(ApiCalls.class);
            }
            // Sends the stored refresh token, the current token, the API key and the device's
            // lowercased time-zone id, for example "Europe/Berlin" becomes "europe/berlin".
            Call<Token> call = LegacyApiClient.apiCalls.authRefresh(PreferenceStore.getToken(appContext).getRefToken(),
                    PreferenceStore.getToken(appContext).getToken(), appContext.getString(R.string.api_key),
                    TimeZone.getDefault().getID().toLowerCase(Locale.getDefault()));
            try {
                // execute() blocks, so the refresh runs on whatever thread is already running the
                // intercepted request.
                Response<Token> response = call.execute();
                // Only the access token is replaced; the stored refresh token and other Token
                // fields are kept as they were.
                if (response.isSuccessful() && response.body() != null
                        && response.body().getOperation().equals("success")) {
                    Token token = PreferenceStore.getToken(appContext);
                    token.setToken(response.body().getToken());
                    PreferenceStore.saveToken(appContext, token);
                    result = 200;
                } else if (response.isSuccessful() && response.body() != null) {
                    Users.User user = PreferenceStore.getProfile(appContext);
                    if (user != null) {
                        HashMap map = new HashMap<>();
                        map.put("userId", user.getId());
                        map.put("code", String.valueOf(response.code()));
                        map.put("message", response.message());
                        map.put("latestUrl", latestUrl);
                        Analytics.trackEvent("refreshToken-" + user.getId(), map);
                    }
                    result = 404;
                } else {
                    // A network failure usually lands here as 500, because
                    // LegacyApiClient.JsonHeadersInterceptor converts it into a synthetic 500
                    // instead of throwing.
                    result = response.code();
                }
            } catch (IOException e) {
                e.printStackTrace();
                result = 500;
            }
        }
        return result;
    }

    /**
     * The Context argument is used only on the first call; later calls return the cached object
     * whatever context they pass.
     */
    public static ApiCalls getApiCalls(Context context) {
        if (apiCalls == null) {
            serverUrl = context.getResources().getString(R.string.server);
            appContext = context;
            OkHttpClient.Builder builder;
            List<Interceptor> interceptors;
            try {
                TrustManagerFactory trustManagerFactory =
                        TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                // A null KeyStore loads the platform's default trusted certificates, so server
                // certificates are checked against the system store.
                trustManagerFactory.init((KeyStore) null);
                TrustManager[] managers = trustManagerFactory.getTrustManagers();
                SSLContext sslContext = SSLContext.getInstance("SSL");
                sslContext.init(null, managers, new SecureRandom());
                SSLSocketFactory socketFactory = sslContext.getSocketFactory();
                builder = new OkHttpClient.Builder();
                interceptors = builder.interceptors();
                // Assumes the first trust manager returned is an X509TrustManager; this cast fails
                // otherwise.
                builder.sslSocketFactory(socketFactory, (X509TrustManager) managers[0]);
                builder.hostnameVerifier(new ServerHostnameVerifier());
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            // Application interceptors run in the order added, so the URL is signed before the
            // token is attached, and the request AuthInterceptor sees already carries "r" and "c".
            interceptors.add(new SignatureInterceptor());
            interceptors.add(new AuthInterceptor());
            builder.readTimeout(60L, TimeUnit.SECONDS);
            httpClient = builder.build();
            // Replies are handed to the main thread, as Retrofit does on Android; the app's callbacks
            // touch views.
            apiCalls = new Retrofit.Builder().baseUrl(serverUrl).client(httpClient)
                    .callbackExecutor(ContextCompat.getMainExecutor(context))
                    .addConverterFactory(StringConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create()).build().create(ApiCalls.class);
        }
        return apiCalls;
    }

    // Adds a reversed random nonce ("r") and its keyed hash ("c") to every request URL.
    public static final class SignatureInterceptor implements Interceptor {
        @Override
        public final okhttp3.Response intercept(Interceptor.Chain chain) throws IOException {
            Interceptor.Chain realChain = chain;
            Request request = realChain.request();
            HttpUrl url = request.url();
            String timestamp = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss a", Locale.ENGLISH).format(new Date()).toLowerCase();
            String randomDigits;
            try {
                // Example: longs 123 and -45 give "123-45", which is reversed below into "54-321"
                // and sent as "r".
                randomDigits = String.valueOf(new Random().nextLong()) + new Random().nextLong();
            } catch (Exception e) {
                randomDigits = String.valueOf(new Random().nextLong()) + new Random().nextLong();
            }
            StringBuffer buffer = new StringBuffer(randomDigits);
            buffer.reverse();
            String nonce = buffer.toString();
            byte[] keyBytes;
            // "c" is the MD5 hex of the reversed nonce followed by UserAgentBuilder.KEY_BYTES
            // decoded as UTF-8.
            String signature = AppUtils.md5Hex(new StringBuilder(nonce).append(new String(keyBytes = UserAgentBuilder.KEY_BYTES, "UTF-8")).toString());
            AppUtils.md5Hex(new StringBuilder(timestamp).append(new String(keyBytes, "UTF-8")).toString());
            HttpUrl.Builder urlBuilder = url.newBuilder();
            urlBuilder.addQueryParameter("r", nonce);
            urlBuilder.addQueryParameter("c", signature);
            HttpUrl signedUrl = urlBuilder.build();
            Request.Builder requestBuilder = request.newBuilder();
            requestBuilder.url(signedUrl);
            return realChain.proceed(requestBuilder.build());
        }
    }

    public static final class AuthInterceptor implements Interceptor {
        /**
         * Serializes token refreshes so that only one thread calls refreshToken at a time.
         */
        public static final ReentrantLock refreshLock = new ReentrantLock();

        /**
         * Builds a local 404 with an empty JSON body instead of throwing, so Retrofit callbacks
         * receive a failed response rather than onFailure.
         */
        public static okhttp3.Response notFoundResponse(Interceptor.Chain chain) {
            okhttp3.Response.Builder responseBuilder = new okhttp3.Response.Builder();
            responseBuilder.code(404);
            responseBuilder.message("notfound");
            Request request = chain.request();
            responseBuilder.request(request);
            responseBuilder.protocol(Protocol.HTTP_1_0);
            responseBuilder.body(ResponseBody.create(MediaType.get("application/json"), "".getBytes()));
            responseBuilder.addHeader("content-type", "application/json");
            return responseBuilder.build();
        }

        @Override
        public final okhttp3.Response intercept(Interceptor.Chain chain) {
            // With no token stored, the request goes out without an Authorization header, and an
            // IOException becomes the synthetic 404.
            if (PreferenceStore.getToken(ApiClient.appContext) == null) {
                try {
                    Request request = chain.request();
                    return chain.proceed(request);
                } catch (IOException e) {
                    e.printStackTrace();
                    return notFoundResponse(chain);
                }
            }
            okhttp3.Response result;
            // There is one AuthInterceptor per client, so this monitor makes authorized requests
            // through the client run one at a time.
            synchronized (this) {
                Token token = PreferenceStore.getToken(ApiClient.appContext);
                if (token != null) {
                    Request request = chain.request();
                    Request.Builder requestBuilder = request.newBuilder();
                    // header() replaces any existing Authorization value, while addHeader()
                    // appends, so Accept and Accept-Language can appear twice if the caller
                    // already set them.
                    requestBuilder.header("Authorization", String.format("Bearer %s", token.getToken()));
                    requestBuilder.addHeader("Accept", "application/json");
                    requestBuilder.addHeader("Accept-Language", "fa");
                    Request authorizedRequest = requestBuilder.build();
                    okhttp3.Response response;
                    try {
                        response = chain.proceed(authorizedRequest);
                    } catch (Exception e) {
                        e.printStackTrace();
                        response = null;
                    }
                    // Runs after every authorized attempt, whether it succeeded, failed or
                    // returned null.
                    ViewUtils.onRequestFinished(ApiClient.appContext);
                    // Expired token: refresh it once under the lock and retry the request.
                    if (response != null && response.code() == 403) {
                        // The 403 body is closed before the retry, which releases that response's
                        // connection.
                        response.close();
                        ReentrantLock lock = refreshLock;
                        lock.lock();
                        try {
                            // Passes the signed URL of the rejected request so a refusal can be
                            // traced in analytics.
                            int refreshCode = ApiClient.refreshToken(request.url().toString());
                            if (refreshCode == 200) {
                                Token refreshedToken = PreferenceStore.getToken(ApiClient.appContext);
                                Request.Builder retryBuilder = request.newBuilder();
                                retryBuilder.header("Authorization", String.format("Bearer %s", refreshedToken.getToken()));
                                retryBuilder.addHeader("Accept", "application/json");
                                retryBuilder.addHeader("Accept-Language", "fa");
                                Request retryRequest = retryBuilder.build();
                                // The lock is released before the retry, so a slow retry does not
                                // hold up other refreshes; the retry reuses the same signed URL.
                                lock.unlock();
                                try {
                                    return chain.proceed(retryRequest);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else if (refreshCode >= 500) {
                                lock.unlock();
                            } else {
                                lock.unlock();
                                // Any other code, such as 0, 401 or 404, logs the user out: it
                                // clears the registration flag and the token, then notifies
                                // SessionHandler.
                                PreferenceStore.putBoolean(ApiClient.appContext, "RegisterCompleted", false);
                                PreferenceStore.saveToken(ApiClient.appContext, null);
                                SessionHandler.onSessionExpired(ApiClient.appContext);
                            }
                        } finally {
                            // Each branch unlocks early, so the finally block unlocks only if an
                            // exception left the lock held, which avoids unlocking twice.
                            if (lock.isHeldByCurrentThread()) {
                                lock.unlock();
                            }
                        }
                        // Also reached when the retry itself throws, so one 403 leads to at most
                        // one refresh and one retry.
                        return notFoundResponse(chain);
                    }
                    if (response == null) {
                        return notFoundResponse(chain);
                    }
                    return response;
                }
                // Reached when the token was cleared between the check above and entering the
                // synchronized block. It resets the registration state and restarts at the splash
                // screen.
                PreferenceStore.putBoolean(ApiClient.appContext, "RegisterCompleted", false);
                PreferenceStore.saveToken(ApiClient.appContext, null);
                Intent intent = new Intent(ApiClient.appContext, SplashActivity.class);
                intent.addFlags(335544320);
                ApiClient.appContext.startActivity(intent);
                ((Activity) ApiClient.appContext).finish();
                result = notFoundResponse(chain);
            }
            return result;
        }
    }
}
