/*
 * Empty final class with no members; it cannot be subclassed.
 */
package app.encoding;

public final class ReservedTypeEleven {}
