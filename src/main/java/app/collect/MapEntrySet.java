/*
 * Immutable entry-set view of an ImmutableMap that holds an element array and an explicit count.
 * Membership checks consult the map directly. Iteration and array copying go through a list view
 * that is built lazily and cached in cachedList.
 */
package app.collect;

import java.util.Iterator;
import java.util.Map;

import javax.annotation.CheckForNull;

public final class MapEntrySet extends ImmutableCollectionBase {

    public final transient Object[] elements;

    public final transient int count;

    public final transient ImmutableMap map;

    public MapEntrySet(ImmutableMap map, Object[] elements, int count) {
        this.map = map;
        this.elements = elements;
        this.count = count;
    }

    @Override
    public final boolean contains(@CheckForNull Object obj) {
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) obj;
        Object key = entry.getKey();
        Object value = entry.getValue();
        // An entry with a null value never matches. Otherwise it matches when the value equals
        // what the map returns for the key.
        return value != null && value.equals(this.map.get(key));
    }

    @Override
    public final int copyIntoArray(Object[] target) {
        // cachedList is read once into a local variable. On first use a TabSelectListener wrapping
        // this set is created and stored, and later calls reuse it.
        ImmutableList list = this.cachedList;
        if (list == null) {
            list = new TabSelectListener(this);
            this.cachedList = list;
        }
        return list.copyIntoArray(target);
    }

    @Override
    public final Iterator iterator() {
        ImmutableList list = this.cachedList;
        if (list == null) {
            list = new TabSelectListener(this);
            this.cachedList = list;
        }
        return list.listIterator(0);
    }

    @Override
    public final int size() {
        // size returns the stored count rather than anything derived from elements.length.
        return this.count;
    }
}
