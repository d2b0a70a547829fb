/*
 * Carries one NewReplyResult, fixed by the constructor apart from direct access to the
 * package-private field.
 */
package com.bs.doostino.app.event;

import com.bs.doostino.app.model.NewReplyResult;

public class ChatNewMessageReplyEvent {

    NewReplyResult result;

    public ChatNewMessageReplyEvent(NewReplyResult result) {
        this.result = result;
    }

    public NewReplyResult getResult() {
        return result;
    }
}
