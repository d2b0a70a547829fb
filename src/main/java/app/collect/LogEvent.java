package app.collect;

/**
 * Marker interface with no members.
 */
public interface LogEvent {
}
