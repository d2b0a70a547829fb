/*
 * AbstractAdapter subclass that declares no members of its own.
 */
package app.collect;

public final class EmptyAdapter extends AbstractAdapter {
}
