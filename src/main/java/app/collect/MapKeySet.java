/*
 * Set view of a HashedMap's keys that keeps no state of its own: size, contains and clear go
 * straight to the map, so changes made through either one show in the other. Iteration and removal
 * use the keySet of the map's delegate when delegate() returns one, and the map's own KeyIterator
 * and removeEntry otherwise.
 */
package app.collect;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

import javax.annotation.CheckForNull;

public final class MapKeySet extends AbstractSet {
    public final HashedMap map;

    public MapKeySet(HashedMap hashedMap) {
        this.map = hashedMap;
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set
    public final void clear() {
        this.map.clear();
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set
    public final boolean contains(@CheckForNull Object obj) {
        return this.map.containsKey(obj);
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.lang.Iterable, java.util.Set
    public final Iterator iterator() {
        HashedMap hashedMap = this.map;
        Map delegate = hashedMap.delegate();
        return delegate != null ? delegate.keySet().iterator() : new KeyIterator(hashedMap);
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set
    public final boolean remove(@CheckForNull Object obj) {
        HashedMap hashedMap = this.map;
        Map delegate = hashedMap.delegate();
        if (delegate != null) {
            return delegate.keySet().remove(obj);
        }
        Object removed = hashedMap.removeEntry(obj);
        // Any return other than the NOT_FOUND sentinel means a key was removed.
        return removed != HashedMap.NOT_FOUND;
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set
    public final int size() {
        return this.map.size();
    }
}
