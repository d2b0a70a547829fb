/*
 * A Runnable that shows a success dialog with the number of coins from a gift response.
 */
package topics.api

import com.bs.doostino.app.AppUtils
import com.bs.doostino.app.activity.main.MainActivity
import com.bs.doostino.app.model.GiftResponse
import com.std.doostino.app.R
import retrofit2.Response

/**
 * Shows a gift's reply on the screen's thread; kind 3 is the main screen's free coins, telling how
 * many coins were added.
 */
class ShowGiftRunnable(
    private val activity: MainActivity,
    private val kind: Int,
    private val response: Response<GiftResponse>
) : Runnable {
    override fun run() {
        AppUtils.showStyledDialog(
            activity, activity.getString(R.string.close), activity.getString(R.string.free_coin),
            activity.getString(R.string.free_coin_received, response.body()!!.gift), null, R.drawable.dialog_success
        )
    }
}
