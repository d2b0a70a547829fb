/*
 * Abstract contract for a count, a label and an active flag, each supplied by a subclass.
 */
package app.collect;

public abstract class AbstractInfo {
    public abstract int getCount();

    public abstract String getLabel();

    public abstract boolean isActive();
}
