/*
 * Base for read-only list iterators: add, set and remove all throw UnsupportedOperationException.
 */
package app.collect;

import java.util.Iterator;
import java.util.ListIterator;

public abstract class UnmodifiableListIterator implements ListIterator, Iterator {

  @Override
  @Deprecated
  public final void add(Object e) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final void remove() {
    // remove rejects through rejectModification, with the same UnsupportedOperationException as
    // add and set.
    rejectModification();
    throw null;
  }

  @Deprecated
  public final void rejectModification() {
    throw new UnsupportedOperationException();
  }

  @Override
  @Deprecated
  public final void set(Object e) {
    throw new UnsupportedOperationException();
  }
}
