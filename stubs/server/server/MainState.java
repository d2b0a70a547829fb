// Part of the stand-in server for the app's backend (stubs/server): the main screen's data.
package server;

import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The main screen's data: the notices to every user, who has seen each, and when each user last
 * took each free gift. The public members are a test's hooks; they run under the state's lock.
 */
public final class MainState {
    private final State state;
    /** Notices in the app's Notice shape, oldest first, with the ids of the users who saw each. */
    final List<JsonObject> notices = new ArrayList<>();
    final Map<String, Set<String>> seenBy = new HashMap<>();
    /** By user id: the gift label and when it was last taken. */
    final Map<String, Map<String, Long>> gifts = new HashMap<>();

    MainState(State state) {
        this.state = state;
    }

    /** A notice to every user, as the service posts it. */
    public void addNotice(String message) {
        synchronized (state) {
            JsonObject notice = new JsonObject();
            notice.addProperty("_id", state.newId());
            notice.addProperty("message", message);
            notice.addProperty("regDate", State.now());
            notices.add(notice);
            seenBy.put(notice.get("_id").getAsString(), new HashSet<>());
        }
    }
}
