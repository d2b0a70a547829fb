/*
 * Holds two parallel arrays of equal size, items and slots, with a count that starts at 0, tied to
 * one owner.
 */
package app.heap

import cm.Slot
import ll.ItemOwner

class ItemBuffer(@JvmField val owner: ItemOwner, size: Int) {
    @JvmField
    var count: Int = 0
    @JvmField
    val items: Array<Any?> = arrayOfNulls(size)
    @JvmField
    val slots: Array<Slot<Any>?> = Array(size) { null }
}
