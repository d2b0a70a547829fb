/*
 * Set view over a multimap whose membership test asks the backing map's entry set, so it matches
 * Map.Entry objects rather than bare keys. Iteration hands out an EntryIterator, and remove
 * deletes an entry's key from the base map and lowers totalSize to match.
 */
package app.collect;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import javax.annotation.CheckForNull;

public final class KeySetView extends AbstractSetView {
    public final Multimap map;

    public KeySetView(Multimap multimap) {
        this.map = multimap;
    }

    @Override
    public final boolean contains(@CheckForNull Object obj) {
        Collection entrySet = this.map.backingMap.entrySet();
        entrySet.getClass();
        try {
            return entrySet.contains(obj);
        } catch (ClassCastException | NullPointerException unused) {
            return false;
        }
    }

    @Override
    public final Iterator iterator() {
        return new EntryIterator(this.map);
    }

    @Override
    public final boolean remove(@CheckForNull Object obj) {
        if (!contains(obj)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) obj;
        entry.getClass();
        Multimap multimap = this.map;
        Object key = entry.getKey();
        // Removal goes through the base multimap's backing map, while contains above checked the
        // multimap's own backing map.
        Map map = multimap.base.backingMap;
        map.getClass();
        Object removed = null;
        try {
            removed = map.remove(key);
        } catch (ClassCastException | NullPointerException unused) {
        }
        Collection collection = (Collection) removed;
        // If the base map lacked the key, nothing is cleared and totalSize is unchanged, yet true
        // is still returned.
        if (collection != null) {
            int size = collection.size();
            collection.clear();
            multimap.base.totalSize -= size;
        }
        return true;
    }
}
