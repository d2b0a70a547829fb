/*
 * Empty final class; EncoderConfig maps it to Marker2Encoder.
 */
package app.collect;

public final class Marker2 {
}
