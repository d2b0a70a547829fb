// Part of the stand-in server for the app's backend (stubs/server): the notifications list.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A user's notifications (user/notifs): the likes of their profile (type profileLike) and its
 * views (profileView), newest first, each with the user who did it. profile/notifs clears the
 * list; likes and visits made after that are listed again.
 */
final class NotifRoutes {
    private final State state;
    /** Per user, the likes and visits taken off their list. */
    private final Map<String, Set<Object>> cleared = new HashMap<>();

    NotifRoutes(State state) {
        this.state = state;
    }

    void register(Router router) {
        router.get("user/notifs", req -> {
            State.User user = req.user();
            Set<Object> gone = cleared.getOrDefault(user.id, Set.of());
            List<Object[]> events = new ArrayList<>();
            for (State.Like like : state.likes)
                if (like.user == user && !gone.contains(like)) events.add(new Object[]{like, like.liker, like.likeDate, "profileLike", "پروفایلت را لایک کرد"});
            for (State.Visit visit : state.visits)
                if (visit.user == user && !gone.contains(visit)) events.add(new Object[]{visit, visit.visitor, visit.regDate, "profileView", "پروفایلت را دید"});
            // Stable sort: events of the same second keep their order, and the newest come first.
            events.sort((a, b) -> Long.compare(time((String) a[2]), time((String) b[2])));
            Collections.reverse(events);
            JsonArray notifs = new JsonArray();
            for (Object[] event : req.page(events)) {
                JsonObject body = new JsonObject();
                body.addProperty("type", (String) event[3]);
                body.add("user", OtherUsersRoutes.seenBy(state, user, (State.User) event[1]));
                JsonObject notif = new JsonObject();
                notif.addProperty("id", state.newId());
                notif.addProperty("title", (String) event[4]);
                notif.addProperty("regDate", (String) event[2]);
                notif.add("body", body);
                notifs.add(notif);
            }
            JsonObject reply = new JsonObject();
            reply.add("notifs", notifs);
            return Reply.ok(reply);
        });
        router.delete("profile/notifs", req -> {
            State.User user = req.user();
            Set<Object> gone = cleared.computeIfAbsent(user.id, id -> Collections.newSetFromMap(new java.util.IdentityHashMap<>()));
            for (State.Like like : state.likes) if (like.user == user) gone.add(like);
            for (State.Visit visit : state.visits) if (visit.user == user) gone.add(visit);
            return Reply.ok();
        });
    }

    private static long time(String date) {
        try {
            return new SimpleDateFormat("yyyy/M/d H:m:s").parse(date).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }
}
