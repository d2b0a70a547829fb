package app.network;

import com.bs.doostino.app.api.ApiCalls;

import im.a0_2;
import im.b0_2;
import im.g0_2;
import im.h0_2;
import im.w_2;
import im.x_2;
import im.z_2;

import java.io.IOException;
import java.util.regex.Pattern;

import nm.f_2;

import ul.Intrinsics;

public final class LegacyApiClient {
    public static String serverUrl;
    public static ApiCalls apiCalls;
    public static z_2 httpClient;

    public static final class JsonHeadersInterceptor implements w_2 {
        @Override
        public final g0_2 intercept(w_2.a_2 chain) throws IOException {
            b0_2 request = ((f_2) chain).e;
            b0_2.a_2 requestBuilder = request.b();
            requestBuilder.d("Accept", "application/json");
            requestBuilder.d("Content-Type", "application/json");
            b0_2 jsonRequest = requestBuilder.b();
            g0_2.a_2 response = new g0_2.a_2();
            response.c = 404;
            response.d = "notfound";
            Intrinsics.f(request, "request");
            response.a = request;
            response.d(a0_2.HTTP_1_0);
            Pattern pattern = x_2.d;
            response.g = h0_2.create(x_2.a_2.b("application/json"), "".getBytes());
            response.f.a("content-type", "application/json");
            // Falls back to an empty 404 response when the call fails.
            g0_2 result = response.a();
            try {
                result = ((f_2) chain).a(jsonRequest);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }
    }
}
