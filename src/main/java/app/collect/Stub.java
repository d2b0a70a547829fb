/*
 * Empty final class; EncoderConfig maps it to PairMessageEncoder.
 */
package app.collect;

public final class Stub {
}
