/*
 * Pairs a subscriber object with one handler method, and active starts as true. Two subscriptions
 * are equal only for the same subscriber instance, compared with ==, and equal methods.
 */
package app.eventbus;

public final class Subscription {

    public final Object subscriber;
    public final SubscriberMethod subscriberMethod;

    public volatile boolean active;

    public Subscription(Object subscriber, SubscriberMethod subscriberMethod) {
        this.subscriber = subscriber;
        this.subscriberMethod = subscriberMethod;
        this.active = true;
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof Subscription) {
            Subscription otherSubscription = (Subscription) other;
            return subscriber == otherSubscription.subscriber
                    && subscriberMethod.equals(otherSubscription.subscriberMethod);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Reads methodString directly, so initMethodString must already have run on the method,
        // for example through equals.
        return subscriber.hashCode() + subscriberMethod.methodString.hashCode();
    }
}
