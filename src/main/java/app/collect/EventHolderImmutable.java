/*
 * Copies the six references of an EventHolder into final fields, so later reassignments on the
 * holder do not show here, while the referenced objects themselves stay shared. A null field stays
 * null.
 */
package app.collect;

public final class EventHolderImmutable {
    public final App app;
    public final Config config;
    public final Device device;
    public final ResultHolder extras;
    public final Session session;
    public final User user;

    public EventHolderImmutable(EventHolder eventHolder) {
        this.config = eventHolder.config;
        this.device = eventHolder.device;
        this.app = eventHolder.app;
        this.user = eventHolder.user;
        this.session = eventHolder.session;
        this.extras = eventHolder.extras;
    }
}
