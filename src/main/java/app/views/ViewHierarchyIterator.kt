/*
 * Flattens a tree into depth-first pre-order using an explicit stack. After returning a node, it
 * descends into that node's children if it has any, saving the current iterator in pending.
 */
package app.views

import java.util.ArrayList

internal class ViewHierarchyIterator<T>(
    private var current: Iterator<T>,
    private val mapper: (T) -> Iterator<T>?,
) : Iterator<T> {
    private val pending: ArrayList<Iterator<T>> = ArrayList()

    override fun hasNext(): Boolean = current.hasNext()

    override fun next(): T {
        val value = current.next()
        val children = mapper(value)
        if (children != null && children.hasNext()) {
            pending.add(current)
            current = children
        } else {
            // Popping exhausted iterators here keeps hasNext correct, because hasNext checks only
            // current.
            while (!current.hasNext() && pending.isNotEmpty()) {
                current = pending.last()
                pending.removeAt(pending.lastIndex)
            }
        }
        return value
    }
}
