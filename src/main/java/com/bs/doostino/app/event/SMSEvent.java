/*
 * Holds one received SMS's text as immutable state; getMessage returns it exactly as given, null
 * included.
 */
package com.bs.doostino.app.event;

/**
 * A received SMS, carrying its text; the wizard reads its confirmation code from it.
 */
public class SMSEvent {
    private final String message;

    public SMSEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
