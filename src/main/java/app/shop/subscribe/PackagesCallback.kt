/*
 * Fills the shop screen from the package response. Regular packages are sorted by price and kept
 * on the activity, while remove_ads packages move to its cachedPackages and, if any exist, feed a
 * snapping carousel whose buy button purchases the centered one. What remains goes to a vertical
 * ShoppingAdapter, which is stored on the activity.
 */
package app.shop.subscribe

import android.os.Handler
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.OrientationHelper
import com.bs.doostino.app.activity.main.viewholder.CarouselLayoutManager
import com.bs.doostino.app.activity.shop.ShopActivity
import com.bs.doostino.app.activity.shop.adapter.ShoppingAdapter
import com.bs.doostino.app.model.PackageResponse
import com.bs.doostino.app.model.PackageResponse.Package
import app.adapters.ChatRoomAdapter
import app.chat.ActivityRunnable
import app.common.ViewRunnable
import app.dialogs.listeners.ViewUtils
import app.listeners.CarouselSnapHelper
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PackagesCallback(private val activity: ShopActivity) : Callback<PackageResponse> {

    /**
     * Only logs the error, so the loading view stays visible because it is hidden only in
     * onResponse.
     */
    override fun onFailure(call: Call<PackageResponse>, t: Throwable) {
        t.printStackTrace()
    }

    /**
     * Sorts by descending price, since rhs is compared before lhs.
     */
    class PriceComparator : Comparator<Package> {
        override fun compare(lhs: Package, rhs: Package): Int {
            return compareValues(rhs.price, lhs.price)
        }
    }

    override fun onResponse(call: Call<PackageResponse>, response: Response<PackageResponse>) {
        var binding = activity.binding
        // Hidden before the null check, so a null body leaves neither the loading view nor the
        // content layout shown.
        binding.loadingView.setVisibility(View.GONE)
        // A null body ends handling here, before any list is touched.
        val body = response.body() ?: return

        val regular = body.regular

        // Inserted at index 0, ahead of any packages already held; remove_ads ones are stripped
        // out below.
        activity.regularPackages.addAll(0, regular.sortedWith(PriceComparator()))

        val iterator = activity.regularPackages.iterator()
        var removeAds = activity.cachedPackages
        // Cleared first so cachedPackages holds only the remove_ads items found in this pass.
        removeAds.clear()
        while (iterator.hasNext()) {
            val item = iterator.next()
            if (item.subscribeType == "remove_ads") {
                removeAds.add(item)
                iterator.remove()
            }
        }

        if(!removeAds.isEmpty()){
            val adapter = binding.vipLayout
            ViewUtils.show(adapter)

            val mAdapter = ChatRoomAdapter(SubscribeTimeCardFactory, SubscribeTimeBinder)
            val recyclerView = binding.vipRecyclerView
            recyclerView.setHasFixedSize(true)
            recyclerView.setLayoutManager(CarouselLayoutManager())
            recyclerView.setAdapter(mAdapter)

            // Copied into a new list so the padding added next leaves cachedPackages unchanged.
            val removeAdsSorted = ArrayList(removeAds.sortedWith(CountComparator()))
            // Empty padding items at both ends of the carousel
            removeAdsSorted.add(0, Package(null, "", "", "", "", 0, 0, 0, false, false, false, "", ""))
            removeAdsSorted.add(Package(null, "", "", "", "", 0, 0, 0, false, false, false, "", ""))
            mAdapter.clear()
            mAdapter.setItems(removeAdsSorted)
            val helper = CarouselSnapHelper()
            helper.attachToRecyclerView(recyclerView)
            // The listener gets the padded list, so visible positions index it directly. For
            // example, two packages give [pad, A, B, pad], and visible positions 1 to 2 round to a
            // middle of 2, which picks B.
            val itemClickListener = CenteredItemClickListener(recyclerView, activity, removeAdsSorted)
            binding.vipBuyButton.setOnClickListener(itemClickListener)
            recyclerView.postDelayed(ViewRunnable(recyclerView, 3), 100)
        }

        binding.contentLayout.setVisibility(View.VISIBLE)

        Handler().postDelayed(ActivityRunnable(activity, 2), 1000)

        val layoutManager = LinearLayoutManager(activity, OrientationHelper.VERTICAL, false)
        binding.packagesRecyclerView.setLayoutManager(layoutManager)
        val regularList = activity.regularPackages
        val regularAdapter = ShoppingAdapter(activity, regularList, activity.layoutInflater)
        activity.shoppingAdapter = regularAdapter
        binding.packagesRecyclerView.setAdapter(regularAdapter)
        activity.shoppingAdapter!!.itemClickListener = activity
    }

}
