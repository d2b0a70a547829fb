/*
 * Retrofit callback that builds and shows the subscription dialog when the package request returns
 * a non-empty regular list. It inflates the card layout and fills a carousel inside it, driven by
 * ChatRoomAdapter, CarouselLayoutManager and CarouselSnapHelper. The carousel holds the packages
 * sorted by PackageCountComparator, with an empty placeholder at each end. The buy button goes to
 * SubscribeDialogClickListener with the adapter and dialog, and dismissal goes through
 * DialogDismissListener. Failed requests are ignored.
 */
package app.listeners

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import app.adapters.ChatRoomAdapter
import com.bs.doostino.app.AppUtils
import com.bs.doostino.app.activity.main.MainActivity
import com.bs.doostino.app.activity.main.viewholder.CarouselLayoutManager
import com.bs.doostino.app.activity.main.viewholder.newSubscribeDialogViewHolder
import com.bs.doostino.app.model.PackageResponse
import com.std.doostino.app.R
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SubscribeDialogCallback(
    private val activity: MainActivity
) :
    Callback<PackageResponse> {
    override fun onResponse(
        call: Call<PackageResponse>,
        response: Response<PackageResponse>
    ) {
        if (response.isSuccessful) {
            if (response.body() != null) {
                if (response.body()!!.regular != null && response.body()!!.regular.size > 0) {
                    // This flag is set only when a dialog is about to be built; empty or failed
                    // responses leave it unchanged.
                    activity.storeAdsChecked = true
                    val regular = response.body()!!.regular
                    val carouselView =
                        activity.layoutInflater.inflate(R.layout.subscribe_card_dialog, null)
                    val viewHolder = newSubscribeDialogViewHolder(carouselView)
                    val dialog = AppUtils.showViewDialog(
                        activity, carouselView, null, null, null, null
                    )
                    // The transparent window background shows the card layout itself instead of
                    // the default dialog frame.
                    dialog.window?.setBackgroundDrawable(
                        ColorDrawable(Color.TRANSPARENT)
                    )
                    val adapter =
                        ChatRoomAdapter(ViewHolderFactory, ViewHolderBinder)
                    viewHolder.recyclerView.setHasFixedSize(true)
                    viewHolder.recyclerView.layoutManager = CarouselLayoutManager()
                    viewHolder.recyclerView.adapter = adapter
                    // The sorted result is copied into a mutable list, so the placeholders can be
                    // inserted without touching the response data.
                    val packages = regular.sortedWith(PackageCountComparator<PackageResponse.Package>()).toMutableList()
                    // Empty placeholder packages at both ends of the carousel
                    packages.add(
                        0,
                        PackageResponse.Package(null, "", "", "", "", 0, 0, 0, false, false, false, "", "")
                    )
                    packages.add(PackageResponse.Package(null, "", "", "", "", 0, 0, 0, false, false, false, "", ""))
                    adapter.clear()
                    adapter.setItems(packages)
                    CarouselSnapHelper().attachToRecyclerView(viewHolder.recyclerView)
                    // Position 1 is the first real package because position 0 holds a placeholder.
                    // For example, three packages give five items, with the real ones at positions
                    // 1 to 3.
                    viewHolder.recyclerView.scrollToPosition(1)
                    viewHolder.recyclerView.smoothScrollBy(1, 0)

                    viewHolder.btnBuy.setOnClickListener(
                        SubscribeDialogClickListener(
                            viewHolder,
                            activity,
                            adapter,
                            dialog
                        )
                    )
                    dialog.setOnDismissListener(DialogDismissListener(dialog, activity))

                    // Any exception from show() is swallowed, so the dialog just does not appear.
                    try {
                        dialog.show()
                    } catch (ignore: Exception) {
                    }
                }
            }
        }
    }

    override fun onFailure(call: Call<PackageResponse>, t: Throwable) {
    }
}
