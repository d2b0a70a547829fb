package app.unbinder;

import butterknife.Unbinder;

/** A {@code butterknife.Unbinder} implementation that does nothing. */
public final class NoOpUnbinder implements Unbinder {
    /**
     * Nothing is bound, so there is nothing to release here.
     */
    @Override
    public void unbind() {}
}
