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
        val firstCompletelyVisible = llm.c1(0, llm.G(), true, false)
        val first: Int
        val last: Int
        // A null view gives -1, so with nothing fully visible the middle rounds to index -1 and
        // the lookup throws.
        first = if (firstCompletelyVisible == null) -1 else RecyclerView.LayoutManager.S(firstCompletelyVisible)

        val lastCompletelyVisible = llm.c1(llm.G() - 1, -1, true, false)
        if (lastCompletelyVisible == null) {
            last = -1
        } else {
            last = RecyclerView.LayoutManager.S(lastCompletelyVisible)
        }
        // Item in the middle of the completely visible range
        val middle = ((last + first) / 2f).roundToInt()
        activity.startPurchase(items[middle])
    }
}
