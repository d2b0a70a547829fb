/*
 * Mutable holder for six event parts, set directly through public fields.
 */
package app.collect;

public final class EventHolder {
    public App app;
    public Config config;
    public Device device;
    public ResultHolder extras;
    public Session session;
    public User user;

    public EventHolder() {
    }
}
