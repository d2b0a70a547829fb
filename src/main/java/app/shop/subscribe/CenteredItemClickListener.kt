package app.shop.subscribe

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bs.doostino.app.activity.shop.ShopActivity
import com.bs.doostino.app.model.PackageResponse.Package
import kotlin.math.roundToInt

class CenteredItemClickListener(
        val recyclerView: RecyclerView,
        val activity: ShopActivity,
        val items: ArrayList<Package>) : View.OnClickListener {
    /**
     * Picks the item centred between the first and last completely visible children, e.g.
     * positions 1 and 3 give 2; the padding entries keep it off the ends.
     */
    override fun onClick(view: View) {
        val rv = recyclerView
        val lm = rv.layoutManager
        val llm = lm as LinearLayoutManager
        // The first and the last fully visible item, else the partly visible ones; -1 marks none found.
        val first = llm.findFirstCompletelyVisibleItemPosition().takeIf { it != -1 } ?: llm.findFirstVisibleItemPosition()
        val last = llm.findLastCompletelyVisibleItemPosition().takeIf { it != -1 } ?: llm.findLastVisibleItemPosition()
        // Item in the middle of the visible range
        val middle = ((last + first) / 2f).roundToInt()
        if (middle < 0) return
        activity.startPurchase(items[middle])
    }
}
