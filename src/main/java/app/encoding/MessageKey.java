/*
 * A final key type with no fields that overrides equals and hashCode.
 */
package app.encoding;

public final class MessageKey {

    @Override
    public final boolean equals(Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
