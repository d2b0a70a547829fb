/*
 * Key type encoded by FourFieldEncoder; overrides equals and hashCode.
 */
package app.encoding;

public final class SettingsKey {
  @Override
  public final boolean equals(Object obj) {
    throw null;
  }

  @Override
  public final int hashCode() {
    throw null;
  }
}
