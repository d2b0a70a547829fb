/*
 * Immutable record of a subscriber failure: the thrown error, the event being handled and the
 * subscriber object.
 */
package app.eventbus;

public final class SubscriberExceptionEvent {

    public final Throwable error;
    public final Object event;
    public final Object subscriber;

    public SubscriberExceptionEvent(Throwable error, Object event, Object subscriber) {
        this.error = error;
        this.event = event;
        this.subscriber = subscriber;
    }
}
