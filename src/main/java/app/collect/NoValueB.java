/*
 * Empty class with no fields; it overrides equals and hashCode.
 */
package app.collect;

public final class NoValueB {
    public NoValueB() {
    }

    @Override
    public final boolean equals(Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
