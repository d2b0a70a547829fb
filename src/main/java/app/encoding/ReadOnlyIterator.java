/*
 * Base for list iterators that refuse mutation. add, set and remove each end in
 * UnsupportedOperationException, so subclasses only have to supply traversal.
 */
package app.encoding;

import java.util.Iterator;
import java.util.ListIterator;

public abstract class ReadOnlyIterator implements ListIterator, Iterator {
    @Override
    @Deprecated
    public final void add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void remove() {
        throwUnsupported();
        throw null;
    }

    @Override
    @Deprecated
    public final void set(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Deprecated
    public final void throwUnsupported() {
        throw new UnsupportedOperationException();
    }
}
