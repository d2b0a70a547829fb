/*
 * Keeps nodes in array order so the smallest sits at index 0. add appends a node and sifts it up,
 * and removeAt pulls out any slot. Every move goes through swap, which rewrites both nodes' stored
 * indexes, so a node's index always matches its slot. The element count lives in a volatile field
 * that is read and written only through SIZE_UPDATER.
 */
package app.heap

import cm.HeapTypes
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

/**
 * Array-backed min-heap; every stored node knows its own slot so it can be removed in place. The
 * task queue extends it, which is the owner that [add] hands each node.
 */
open class BinaryHeap<T>
    where T : HeapNode,
          T : Comparable<T> {

    companion object {
        @JvmField
        val SIZE_UPDATER =
            AtomicIntegerFieldUpdater.newUpdater(BinaryHeap::class.java, "_size\$volatile")
    }

    @Volatile
    private var `_size$volatile` = 0

    @JvmField
    var items: Array<T?>? = null

    fun add(element: HeapTypes.Task) {
        element.setOwner(this as HeapTypes.TaskQueue)
        @Suppress("UNCHECKED_CAST")
        val pq = (items ?: (arrayOfNulls<HeapNode>(4) as Array<T?>).also { items = it })
            .let { if (SIZE_UPDATER.get(this) >= it.size) it.copyOf(SIZE_UPDATER.get(this) * 2) else it }
            .also { items = it }

        val index = SIZE_UPDATER.get(this)
        SIZE_UPDATER.set(this, index + 1)
        @Suppress("UNCHECKED_CAST")
        pq[index] = element as T
        element.heapIndex = index
        siftUp(index)
    }

    fun removeAt(i: Int): T {
        val pq = items!!
        // The count drops first, so it now points at the last used slot, and the removed node is
        // moved there before being cleared.
        SIZE_UPDATER.set(this, SIZE_UPDATER.get(this) - 1)
        var i = i

        if (i < SIZE_UPDATER.get(this)) {
            // The last node fills the gap. For example, with 5 nodes, removing index 1 moves the
            // node from index 4 to index 1, and that node then goes up if it is smaller than its
            // parent or down otherwise.
            swap(i, SIZE_UPDATER.get(this))

            val parent = (i - 1) / 2
            if (i > 0 && items!![i]!! < items!![parent]!!) {
                swap(i, parent)
                siftUp(parent)
            } else {
                while (true) {
                    val left = 2 * i + 1
                    if (left >= SIZE_UPDATER.get(this)) {
                        break
                    }
                    val right = left + 1

                    // Picks the smaller child so that moving it up keeps both subtrees ordered; a
                    // missing right child means only the left one is compared.
                    val minChild =
                        if (right < SIZE_UPDATER.get(this) && items!![right]!! < items!![left]!!) {
                            right
                        } else {
                            left
                        }

                    if (items!![i]!! <= items!![minChild]!!) {
                        break
                    }
                    swap(i, minChild)
                    i = minChild
                }
            }
        }

        // The removed node leaves with no owner and index -1, and its old slot is nulled.
        return pq[SIZE_UPDATER.get(this)]!!.apply {
            setOwner(null)
            setIndex(-1)
            pq[SIZE_UPDATER.get(this@BinaryHeap)] = null
        }
    }

    fun siftUp(i: Int) {
        var i = i
        // The parent of slot i is (i - 1) / 2, so slot 5 compares with slot 2 and slot 2 with slot
        // 0.
        while (i > 0 && items!![(i - 1) / 2]!! > items!![i]!!) {
            val parent = (i - 1) / 2
            swap(i, parent)
            i = parent
        }
    }

    fun swap(i: Int, j: Int) {
        val pq = items!!

        val tmp = pq[j]
        pq[j] = pq[i]
        pq[i] = tmp!!

        pq[i]!!.setIndex(i)
        pq[j]!!.setIndex(j)
    }
}
