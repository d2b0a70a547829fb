/*
 * Adapts a CompactList to IndexedIterator. It passes the list's size and n to the superclass and
 * reads each element from the list by index.
 */
package app.encoding;

public final class IndexedListView extends IndexedIterator {
    public final CompactList list;

    @Override
    public final Object get(int n) {
        return this.list.get(n);
    }

    public IndexedListView(CompactList list, int n) {
        super(list.size(), n);
        this.list = list;
    }
}
