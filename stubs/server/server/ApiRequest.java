// Part of the stand-in server for the app's backend (stubs/server): one request as the routes read it.
package server;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import okhttp3.HttpUrl;
import okhttp3.MultipartReader;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * A request with its path parameters, query parameters and form fields. Fields come from the
 * multipart/form-data or urlencoded body that Retrofit's @Part and @Field send; the query's
 * signature parameters r and c are accepted and not read.
 */
public final class ApiRequest {
    private static final Pattern PART_NAME = Pattern.compile("(?:^|;)\\s*name=\"([^\"]*)\"");
    public static final int PAGE_SIZE = 20;

    private final RecordedRequest request;
    private final Map<String, String> pathParams;
    private final Map<String, byte[]> parts = new HashMap<>();
    private final State state;

    ApiRequest(RecordedRequest request, Map<String, String> pathParams, State state) {
        this.request = request;
        this.pathParams = pathParams;
        this.state = state;
        String type = String.valueOf(request.getHeader("Content-Type"));
        try {
            if (type.startsWith("multipart/")) {
                MultipartReader reader = new MultipartReader(request.getBody(), type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1"));
                for (MultipartReader.Part part; (part = reader.nextPart()) != null; ) {
                    Matcher name = PART_NAME.matcher(String.valueOf(part.headers().get("Content-Disposition")));
                    byte[] bytes = part.body().readByteArray();
                    if (name.find()) parts.put(name.group(1), bytes);
                }
            } else if (type.startsWith("application/x-www-form-urlencoded")) {
                HttpUrl form = HttpUrl.get("http://form/?" + request.getBody().readUtf8());
                for (String name : form.queryParameterNames())
                    parts.put(name, form.queryParameter(name).getBytes(StandardCharsets.UTF_8));
            }
        } catch (IOException e) {
            throw new Reply.Failure(400, "bad body: " + e);
        }
    }

    public String path(String name) {
        return pathParams.get(name);
    }

    public String query(String name) {
        return request.getRequestUrl().queryParameter(name);
    }

    /** A form field as text, or null when the app left it out (Retrofit omits null parts). */
    public String field(String name) {
        byte[] bytes = parts.get(name);
        return bytes == null ? null : new String(bytes, StandardCharsets.UTF_8);
    }

    /** A part's bytes as sent, such as an uploaded file, or null. */
    public byte[] bytes(String name) {
        return parts.get(name);
    }

    public String header(String name) {
        return request.getHeader(name);
    }

    /** The page the query's 1-based "page" asks for, newest first as the lists show it. */
    public <T> List<T> page(List<T> newestFirst) {
        String page = query("page");
        int from = (page == null ? 0 : Math.max(0, Integer.parseInt(page) - 1)) * PAGE_SIZE;
        return newestFirst.subList(Math.min(from, newestFirst.size()), Math.min(from + PAGE_SIZE, newestFirst.size()));
    }

    /**
     * The user whose token the Authorization header bears. An expired or unknown token answers 403,
     * on which the app refreshes its token and retries; no token at all answers 401.
     */
    public State.User user() {
        String auth = header("Authorization");
        if (auth == null || !auth.startsWith("Bearer ")) throw new Reply.Failure(401, "no token");
        State.Session session = state.sessions.get(auth.substring("Bearer ".length()));
        if (session == null || session.expired) throw new Reply.Failure(403, "token expired");
        return session.user;
    }
}
