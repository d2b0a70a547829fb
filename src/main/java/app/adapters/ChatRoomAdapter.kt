/*
 * A generic RecyclerView adapter whose holder creation and binding come from two functions passed
 * in, so each screen supplies its own row type without a subclass. The list lives in items, and
 * setItems, addItems and clear change it and notify. Callers that change items directly must send
 * the notification themselves.
 */
package app.adapters

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * A list adapter made of a holder factory and a binder: each item of [items] is bound into a
 * holder the factory makes. [loadMore], when given, runs as the last item of a full page binds.
 */
open class ChatRoomAdapter<T, VH : RecyclerView.ViewHolder>(
    private val createHolder: (ViewGroup, Int) -> VH,
    private val bind: (VH, Int, T) -> Unit,
    private val loadMore: (() -> Unit)? = null,
    private val pageSize: Int = 0
) : RecyclerView.Adapter<VH>() {

    val items = ArrayList<T>()

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(list: List<T>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Only the new range is announced, so rows already shown are not rebound.
     */
    fun addItems(list: List<T>) {
        val start = items.size
        items.addAll(list)
        notifyItemRangeInserted(start, list.size)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun clear() {
        items.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH = createHolder(parent, viewType)

    override fun onBindViewHolder(holder: VH, position: Int) {
        bind(holder, position, items[position])
        // Fires when the last row binds and the count is a whole number of pages. With pageSize
        // 20, binding row 39 of 40 calls loadMore, while 35 items do not, since a short page is
        // the last one.
        if (loadMore != null && position == items.size - 1 && items.size % pageSize == 0) loadMore.invoke()
    }
}
