package app.network;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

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
import com.google.android.gms.internal.mlkit_vision_face_bundled.u5_2;
import com.microsoft.appcenter.analytics.Analytics;
import com.std.doostino.app.R;

import im.a0_2;
import im.b0_2;
import im.g0_2;
import im.h0_2;
import im.v_2;
import im.w_2;
import im.x_2;
import im.z_2;

import java.io.IOException;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Random;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;
import java.util.regex.Pattern;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import nm.f_2;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import ul.Intrinsics;

public final class ApiClient {
    public static String serverUrl;
    public static Context appContext;
    public static ApiCalls apiCalls;
    public static z_2 httpClient;

    public static int refreshToken(String latestUrl) {
        int result;
        if (PreferenceStore.getToken(appContext) == null) {
            result = 0;
        } else {
            Context context = appContext;
            if (LegacyApiClient.apiCalls == null) {
                LegacyApiClient.serverUrl = context.getResources().getString(R.string.server);
                xi.c_2.a_2 loggingBuilder = new xi.c_2.a_2();
                xi.b_2 level = xi.b_2.BASIC;
                Intrinsics.g(level, "level");
                loggingBuilder.d = level;
                loggingBuilder.c = 2;
                xi.c_2 loggingInterceptor = new xi.c_2(loggingBuilder);
                z_2.a_2 builder = new z_2.a_2();
                TimeUnit unit = TimeUnit.SECONDS;
                Intrinsics.f(unit, "unit");
                builder.z = jm.b_2.b("timeout", 60L, unit);
                SignatureInterceptor signatureInterceptor = new SignatureInterceptor();
                ArrayList interceptors = builder.c;
                interceptors.add(signatureInterceptor);
                interceptors.add(new LegacyApiClient.JsonHeadersInterceptor());
                interceptors.add(loggingInterceptor);
                LegacyApiClient.httpClient = new z_2(builder);
                LegacyApiClient.apiCalls = new Retrofit.Builder().baseUrl(LegacyApiClient.serverUrl)
                        .client(LegacyApiClient.httpClient)
                        .addConverterFactory(StringConverterFactory.create())
                        .addConverterFactory(GsonConverterFactory.create()).build().create(ApiCalls.class);
            }
            Call<Token> call = LegacyApiClient.apiCalls.authRefresh(PreferenceStore.getToken(appContext).getRefToken(),
                    PreferenceStore.getToken(appContext).getToken(), appContext.getString(R.string.api_key),
                    TimeZone.getDefault().getID().toLowerCase(Locale.getDefault()));
            try {
                Response<Token> response = call.execute();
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
                    result = response.code();
                }
            } catch (IOException e) {
                e.printStackTrace();
                result = 500;
            }
        }
        return result;
    }

    public static ApiCalls getApiCalls(Context context) {
        if (apiCalls == null) {
            serverUrl = context.getResources().getString(R.string.server);
            appContext = context;
            z_2.a_2 builder;
            ArrayList interceptors;
            try {
                TrustManagerFactory trustManagerFactory =
                        TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                trustManagerFactory.init((KeyStore) null);
                TrustManager[] managers = trustManagerFactory.getTrustManagers();
                SSLContext sslContext = SSLContext.getInstance("SSL");
                sslContext.init(null, managers, new SecureRandom());
                SSLSocketFactory socketFactory = sslContext.getSocketFactory();
                builder = new z_2.a_2();
                interceptors = builder.c;
                builder.a(socketFactory, (X509TrustManager) managers[0]);
                ServerHostnameVerifier hostnameVerifier = new ServerHostnameVerifier();
                if (!Intrinsics.a(hostnameVerifier, builder.u)) {
                    builder.D = null;
                }
                builder.u = hostnameVerifier;
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            interceptors.add(new SignatureInterceptor());
            interceptors.add(new AuthInterceptor());
            TimeUnit unit = TimeUnit.SECONDS;
            Intrinsics.f(unit, "unit");
            builder.z = jm.b_2.b("timeout", 60L, unit);
            httpClient = new z_2(builder);
            apiCalls = new Retrofit.Builder().baseUrl(serverUrl).client(httpClient)
                    .addConverterFactory(StringConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create()).build().create(ApiCalls.class);
        }
        return apiCalls;
    }

    // Adds a reversed random nonce ("r") and its keyed hash ("c") to every request URL.
    public static final class SignatureInterceptor implements w_2 {
        @Override
        public final g0_2 intercept(w_2.a_2 chain) throws IOException {
            f_2 realChain = (f_2) chain;
            b0_2 request = realChain.e;
            v_2 url = request.a;
            String timestamp = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss a", Locale.ENGLISH).format(new Date()).toLowerCase();
            String randomDigits;
            try {
                randomDigits = String.valueOf(new Random().nextLong()) + new Random().nextLong();
            } catch (Exception e) {
                randomDigits = String.valueOf(new Random().nextLong()) + new Random().nextLong();
            }
            StringBuffer buffer = new StringBuffer(randomDigits);
            buffer.reverse();
            String nonce = buffer.toString();
            byte[] keyBytes;
            String signature = AppUtils.md5Hex(u5_2.a(nonce).append(new String(keyBytes = UserAgentBuilder.keyBytes, "UTF-8")).toString());
            AppUtils.md5Hex(u5_2.a(timestamp).append(new String(keyBytes, "UTF-8")).toString());
            v_2.a_2 urlBuilder = url.f();
            urlBuilder.e("r", nonce);
            urlBuilder.e("c", signature);
            v_2 signedUrl = urlBuilder.b();
            b0_2.a_2 requestBuilder = request.b();
            requestBuilder.a = signedUrl;
            return realChain.a(requestBuilder.b());
        }
    }

    public static final class AuthInterceptor implements w_2 {
        public static final ReentrantLock refreshLock = new ReentrantLock();

        public static g0_2 notFoundResponse(f_2 chain) {
            g0_2.a_2 responseBuilder = new g0_2.a_2();
            responseBuilder.c = 404;
            responseBuilder.d = "notfound";
            b0_2 request = chain.e;
            Intrinsics.f(request, "request");
            responseBuilder.a = request;
            responseBuilder.d(a0_2.HTTP_1_0);
            Pattern pattern = x_2.d;
            responseBuilder.g = h0_2.create(x_2.a_2.b("application/json"), "".getBytes());
            responseBuilder.f.a("content-type", "application/json");
            return responseBuilder.a();
        }

        @Override
        public final g0_2 intercept(w_2.a_2 chain) {
            if (PreferenceStore.getToken(ApiClient.appContext) == null) {
                try {
                    b0_2 request = ((f_2) chain).e;
                    return ((f_2) chain).a(request);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            g0_2 result;
            synchronized (this) {
                Token token = PreferenceStore.getToken(ApiClient.appContext);
                if (token != null) {
                    b0_2 request = ((f_2) chain).e;
                    b0_2.a_2 requestBuilder = request.b();
                    requestBuilder.d("Authorization", String.format("Bearer %s", token.getToken()));
                    requestBuilder.a("Accept", "application/json");
                    requestBuilder.a("Accept-Language", "fa");
                    b0_2 authorizedRequest = requestBuilder.b();
                    g0_2 response;
                    try {
                        response = ((f_2) chain).a(authorizedRequest);
                    } catch (Exception e) {
                        e.printStackTrace();
                        response = null;
                    }
                    ViewUtils.onRequestFinished(ApiClient.appContext);
                    // Expired token: refresh it once under the lock and retry the request.
                    if (response != null && response.d == 403) {
                        response.close();
                        ReentrantLock lock = refreshLock;
                        lock.lock();
                        if (ApiClient.refreshToken(request.a.i_3) == 200) {
                            Token refreshedToken = PreferenceStore.getToken(ApiClient.appContext);
                            b0_2.a_2 retryBuilder = request.b();
                            retryBuilder.d("Authorization", String.format("Bearer %s", refreshedToken.getToken()));
                            retryBuilder.a("Accept", "application/json");
                            retryBuilder.a("Accept-Language", "fa");
                            b0_2 retryRequest = retryBuilder.b();
                            lock.unlock();
                            try {
                                return ((f_2) chain).a(retryRequest);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            lock.unlock();
                            PreferenceStore.putBoolean(ApiClient.appContext, "RegisterCompleted", false);
                            PreferenceStore.saveToken(ApiClient.appContext, null);
                            SessionHandler.onSessionExpired(ApiClient.appContext);
                        }
                        return notFoundResponse((f_2) chain);
                    }
                    if (response == null) {
                        return notFoundResponse((f_2) chain);
                    }
                    return response;
                }
                PreferenceStore.putBoolean(ApiClient.appContext, "RegisterCompleted", false);
                PreferenceStore.saveToken(ApiClient.appContext, null);
                Intent intent = new Intent(ApiClient.appContext, SplashActivity.class);
                intent.addFlags(335544320);
                ApiClient.appContext.startActivity(intent);
                ((Activity) ApiClient.appContext).finish();
                result = notFoundResponse((f_2) chain);
            }
            return result;
        }
    }
}
