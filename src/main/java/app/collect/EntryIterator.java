/*
 * Walks a multimap's backing map one key at a time, returning an immutable entry that pairs the
 * key with a list view built against the base multimap. currentValues holds the collection from
 * the latest next call and remove resets it to null, so each remove needs a preceding next.
 * Removing deletes the whole key and lowers the base's totalSize by that key's value count.
 */
package app.collect;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.RandomAccess;

import javax.annotation.CheckForNull;

public final class EntryIterator implements Iterator {
    public final Iterator entries;
    @CheckForNull
    public Collection currentValues;
    public final Multimap multimap;

    public EntryIterator(Multimap multimap) {
        this.multimap = multimap;
        this.entries = multimap.backingMap.entrySet().iterator();
    }

    @Override
    public final boolean hasNext() {
        return this.entries.hasNext();
    }

    @Override
    public final Object next() {
        Map.Entry entry = (Map.Entry) this.entries.next();
        // Stored so remove can later read the size of this key's values and clear them.
        this.currentValues = (Collection) entry.getValue();
        Object key = entry.getKey();
        Multimap multimap = this.multimap;
        MultimapBase multimapBase = multimap.base;
        Collection collection = (Collection) entry.getValue();
        ((Container) multimapBase).getClass();
        List list = (List) collection;
        // Lists implementing RandomAccess get RandomValueCollection, others get ValueCollection; a
        // value that is not a List fails the cast above with ClassCastException.
        return new ImmutableEntry(key, list instanceof RandomAccess ? new RandomValueCollection((Container) multimapBase, key, list, null) : new ValueCollection((Container) multimapBase, key, list, null));
    }

    @Override
    public final void remove() {
        boolean z;
        if (this.currentValues != null) {
            z = true;
        } else {
            z = false;
        }
        boolean isInitialized = z;
        if (!isInitialized) {
            throw new IllegalStateException("no calls to next() since the last call to remove()");
        }
        this.entries.remove();
        Multimap multimap = this.multimap;
        MultimapBase multimapBase = multimap.base;
        Collection collection = this.currentValues;
        // Size is read before clear, since clearing first would subtract zero; a key holding 3
        // values takes totalSize from 10 to 7.
        int size = collection.size();
        multimapBase.totalSize -= size;
        this.currentValues.clear();
        this.currentValues = null;
    }
}
