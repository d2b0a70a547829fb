/*
 * Immutable list view over a caller-supplied Object array, kept without copying; size comes from
 * offset, and element slots are counted from the start position array.
 */
package app.collect;

public final class ArrayBackedList extends ImmutableList {
    public final transient Object[] map;
    public final transient int array;
    public final transient int offset;

    public ArrayBackedList(int array, int offset, Object[] map) {
        this.map = map;
        this.array = array;
        this.offset = offset;
    }

    /** Reads every second slot of the backing array, starting at {@code array}. */
    @Override // app.collect.ImmutableList
    public final Object get(int i) {
        // Indexes must lie in 0 to offset - 1; for example, with array = 1 and offset = 3, index 2
        // reads map[1 + 4], which is map[5].
        checks.Preconditions.checkElementIndex(i, this.offset);
        int doubled = i + i;
        int start = this.array;
        Object obj = this.map[doubled + start];
        // A null slot throws NullPointerException here instead of being returned.
        obj.getClass();
        return obj;
    }

    @Override // app.collect.ImmutableList
    public final int size() {
        return this.offset;
    }
}
