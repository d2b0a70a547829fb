/*
 * Fail-fast base iterator over a HashedMap's entry indices, from 0 up to count minus 1. Subclasses
 * decide what each index yields through outputAt. The iterator records modCount when it is
 * created. next and remove throw ConcurrentModificationException if the map's modCount no longer
 * matches. Its own remove raises expectedModCount by 32 before calling the map's remove.
 */
package app.collect;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.NoSuchElementException;

public abstract class MapIterator implements Iterator {
    public final HashedMap map;
    public int expectedModCount;
    public int nextIndex;
    public int lastReturned;

    public MapIterator(HashedMap hashedMap) {
        this.map = hashedMap;
        this.expectedModCount = hashedMap.modCount;
        // A nextIndex of -1 marks exhaustion, so an iterator over an empty map starts exhausted.
        this.nextIndex = hashedMap.isEmpty() ? -1 : 0;
        this.lastReturned = -1;
    }

    public abstract Object outputAt(int entryIndex);

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.nextIndex >= 0;
    }

    @Override // java.util.Iterator
    public final Object next() {
        if (this.map.modCount != this.expectedModCount) {
            throw new ConcurrentModificationException();
        }
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        int current = this.nextIndex;
        this.lastReturned = current;
        Object output = outputAt(current);
        // Example: with count 3, after index 2 is returned the following index is 3, which is not
        // below count. nextIndex becomes -1 and hasNext turns false.
        int following = this.nextIndex + 1;
        if (following >= this.map.count) {
            following = -1;
        }
        this.nextIndex = following;
        return output;
    }

    @Override // java.util.Iterator
    public final void remove() {
        if (this.map.modCount != this.expectedModCount) {
            throw new ConcurrentModificationException();
        }
        if (this.lastReturned < 0) {
            throw new IllegalStateException("no calls to next() since the last call to remove()");
        }
        // expectedModCount is advanced by 32 before the map's remove runs. This is the same step
        // that EntrySetView.remove adds to modCount.
        this.expectedModCount += 32;
        HashedMap hashedMap = this.map;
        Object[] keys = hashedMap.keys;
        keys.getClass();
        hashedMap.remove(keys[this.lastReturned]);
        // Moving nextIndex back one makes the next call read the removed entry's index again. If
        // iteration had already ended, nextIndex goes from -1 to -2 and hasNext stays false.
        // Resetting lastReturned to -1 makes a second remove without an intervening next throw
        // IllegalStateException.
        this.nextIndex--;
        this.lastReturned = -1;
    }
}
