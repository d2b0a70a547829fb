package app.heap

import cm.HeapTypes

/**
 * Lets a heap record which queue holds a node and the node's slot.
 */
interface HeapNode {
    fun setOwner(owner: HeapTypes.TaskQueue?)
    fun setIndex(index: Int)
}
