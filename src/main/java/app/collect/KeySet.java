/*
 * Immutable key view of an ImmutableMap. Membership checks query the map, while iteration and
 * array copying read the ordered keyList passed to the constructor.
 */
package app.collect;

import java.util.Iterator;

import javax.annotation.CheckForNull;

public final class KeySet extends ImmutableCollectionBase {

    public final transient ImmutableMap map;

    public final transient ImmutableList keyList;

    public KeySet(ImmutableMap map, ArrayBackedList arrayBackedList) {
        this.map = map;
        this.keyList = arrayBackedList;
    }

    @Override
    public final boolean contains(@CheckForNull Object obj) {
        // contains is true only when get returns a non-null value for the key.
        return this.map.get(obj) != null;
    }

    @Override
    public final int copyIntoArray(Object[] target) {
        return this.keyList.copyIntoArray(target);
    }

    @Override
    public final Iterator iterator() {
        // Iteration starts at index 0 of keyList, so keys come out in list order.
        return this.keyList.listIterator(0);
    }

    @Override
    public final int size() {
        // the key count is the number of entries in the backing map
        return this.map.size();
    }

}
