/*
 * Read-only list iterator over positions 0 to size-1, where position is the cursor between
 * elements and subclasses supply elementAt. next reads at the cursor then advances, previous steps
 * back then reads, so after next returns element 2, previous returns element 2 again.
 */
package app.collect;

import java.util.NoSuchElementException;

import checks.IndexMessages;

public abstract class IndexedListIterator extends UnmodifiableListIterator {
  public final int size;
  public int position;

  public IndexedListIterator(int size, int position) {
    // position may equal size, which starts the cursor after the last element.
    if (position >= 0 && position <= size) {
      this.size = size;
      this.position = position;
    } else {
      throw new IndexOutOfBoundsException(IndexMessages.positionIndexMessage(position, size, "index"));
    }
  }

  public abstract Object elementAt(int index);

  @Override
  public final boolean hasNext() {
    return this.position < this.size;
  }

  @Override
  public final boolean hasPrevious() {
    return this.position > 0;
  }

  @Override
  public final Object next() {
    if (!this.hasNext()) throw new NoSuchElementException();

    return this.elementAt(this.position++);
  }

  @Override
  public final int nextIndex() {
    return this.position;
  }

  @Override
  public final Object previous() {
    if (!this.hasPrevious()) throw new NoSuchElementException();

    return this.elementAt(--this.position);
  }

  @Override
  public final int previousIndex() {
    return this.position - 1;
  }
}
