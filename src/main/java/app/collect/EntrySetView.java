/*
 * Set view of a HashedMap's entries, where clear and remove write through to the map. Each
 * operation first calls delegateOrNull(). When that returns a map, the call goes to that map's own
 * entry set. Otherwise the view works directly on HashedMap's table, entries, keys and values
 * arrays through indexOf and HashTableOps. A successful removal compacts the arrays with
 * moveLastEntry, decrements count and raises modCount, so that open MapIterator instances detect
 * the change.
 */
package app.collect;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

import javax.annotation.CheckForNull;

public final class EntrySetView extends AbstractSet {
    public final HashedMap map;

    public EntrySetView(HashedMap hashedMap) {
        this.map = hashedMap;
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set
    public final void clear() {
        this.map.clear();
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set
    public final boolean contains(@CheckForNull Object obj) {
        // An entry matches only when its key is found and the value stored at that index equals
        // the entry's value under NullSafeEquals.
        Map delegate = this.map.delegateOrNull();
        if (delegate != null) {
            return delegate.entrySet().contains(obj);
        }
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) obj;
        // indexOf gives -1 for an absent key, so a missing key returns false without reading
        // values.
        int index = this.map.indexOf(entry.getKey());
        if (index == -1) {
            return false;
        }
        Object[] values = this.map.values;
        // getClass() acts only as a null check here: a null values array throws
        // NullPointerException before it is indexed.
        values.getClass();
        return NullSafeEquals.equal(values[index], entry.getValue());
    }

    @Override // java.util.AbstractCollection, java.lang.Iterable, java.util.Collection, java.util.Set
    public final Iterator iterator() {
        Map delegate = this.map.delegateOrNull();
        // Without a delegate, iteration walks the compact arrays through an EntryIterator bound to
        // this map.
        return delegate != null ? delegate.entrySet().iterator() : new EntryIterator(this.map);
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set
    public final boolean remove(@CheckForNull Object obj) {
        Map delegate = this.map.delegateOrNull();
        if (delegate != null) {
            return delegate.entrySet().remove(obj);
        }
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) obj;
        // When needsAllocArrays() is true, the method returns false before it reads table or any
        // array.
        if (this.map.needsAllocArrays()) {
            return false;
        }
        int mask = this.map.hashTableMask();
        Object key = entry.getKey();
        Object value = entry.getValue();
        Object table = this.map.table;
        table.getClass();
        int[] entries = this.map.entries;
        entries.getClass();
        Object[] keys = this.map.keys;
        keys.getClass();
        Object[] values = this.map.values;
        values.getClass();
        // HashTableOps.remove receives both key and value, so a key stored with a different value
        // is not removed. The result is the freed entry index, or -1 when nothing was removed.
        int index = HashTableOps.remove(key, value, mask, table, entries, keys, values);
        if (index == -1) {
            return false;
        }
        // The freed index and the mask go to moveLastEntry before count is decremented.
        this.map.moveLastEntry(index, mask);
        HashedMap hashedMap = this.map;
        hashedMap.count -= 1;
        // record the structural change so running iterators detect it
        this.map.modCount += 32;
        return true;
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set
    public final int size() {
        return this.map.size();
    }
}
