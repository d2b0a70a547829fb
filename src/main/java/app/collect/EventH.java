/*
 * Final class overriding equals and hashCode; EncoderConfig maps it to EventHEncoder.
 */
package app.collect;

public final class EventH {
  @Override
  public final boolean equals(Object obj) {
    throw null;
  }

  @Override
  public final int hashCode() {
    throw null;
  }
}
