/*
 * Empty final class; EncoderConfig maps it to EmptyMessageEncoder.
 */
package app.collect;

public final class Placeholder {
}
