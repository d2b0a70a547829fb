// Part of the stand-in server for the app's backend (stubs/server): the service/ endpoints.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * App settings and the support conversation. Support works by device accountId and needs no
 * token, so a device that cannot sign in can still write to support.
 */
final class ServiceRoutes {
    private final State state;

    ServiceRoutes(State state) {
        this.state = state;
    }

    void register(Router router) {
        router.get("service/app/settings", req -> {
            JsonArray result = new JsonArray();
            for (Map.Entry<String, Object> setting : state.settings.entrySet()) {
                JsonObject json = new JsonObject();
                json.addProperty("_id", setting.getKey());
                json.addProperty("key", setting.getKey());
                json.add("value", new Gson().toJsonTree(setting.getValue()));
                result.add(json);
            }
            JsonObject body = new JsonObject();
            body.add("result", result);
            return Reply.ok(body);
        });
        // A bare array of ChatHistory, newest first.
        router.get("service/support", req -> {
            List<JsonObject> messages = new ArrayList<>(state.supportMessages.getOrDefault(req.query("accountId"), List.of()));
            Collections.reverse(messages);
            JsonArray page = new JsonArray();
            req.page(messages).forEach(page::add);
            return Reply.json(200, page);
        });
        router.post("service/support", req -> {
            String accountId = req.field("accountId"), message = req.field("message");
            if (accountId == null || message == null || message.isEmpty())
                throw new Reply.Failure(400, "accountId and message are required");
            JsonObject sent = state.addSupportMessage(accountId, state.accounts.get(accountId), message, req.field("replyId"));
            JsonObject body = new JsonObject();
            body.addProperty("chatId", sent.get("roomId").getAsString());
            body.addProperty("messageId", sent.get("_id").getAsString());
            return Reply.ok(body);
        });
    }
}
