/*
 * Handles the Retrofit reply for one page of user transfers on the admin transfer screen. On a
 * successful response with a body, submitted transfers are marked as sent and received ones as not
 * sent. Both lists are then merged, sorted by regDate, and handed to the activity's adapter, after
 * which the empty view is toggled. The activity's currentPage decides whether the adapter contents
 * are replaced or appended to. Failures are ignored.
 */
package evvitix

import android.view.View
import com.bs.doostino.app.activity.admin.usertransfer.AdminUserTransferActivity
import com.bs.doostino.app.model.TransferResponse
import com.bs.doostino.app.model.TransferResponse.Results.Transfer
import com.std.doostino.app.databinding.AdminActivityUserTransferBinding
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class TransferResponseCallback(val activity: AdminUserTransferActivity) :
    Callback<TransferResponse> {
    override fun onResponse(
        call: Call<TransferResponse>,
        response: Response<TransferResponse>
    ) {
        if (response.isSuccessful && response.body() != null) {
            val transfers: MutableList<Transfer> = mutableListOf()
            // The !! throws if results, submits or receives is null, even though the body itself
            // was checked.
            for (r in response.body()?.results?.submits!!) {
                r.sent = true
            }
            for (r in response.body()?.results?.receives!!) {
                r.sent = false
            }
            transfers.addAll(response.body()?.results?.submits!!)
            transfers.addAll(response.body()?.results?.receives!!)
            val sortedTransfers: List<Transfer> =
                transfers.sortedWith(
                    TransferResponseCallback.TransferDateComparator()
                )
            val adapter = activity.adapter
            // Page 1 replaces the adapter contents; a later page is added after them.
            if (activity.currentPage == 1) {
                adapter.setItems(sortedTransfers)
            } else {
                adapter.addItems(sortedTransfers)
            }
            val b: AdminActivityUserTransferBinding = activity.binding
            // This is checked after the update, so the empty view reflects the whole list, not
            // just this page.
            b.emptyView.setVisibility(if (adapter.itemCount == 0) View.VISIBLE else View.GONE)
        }
    }

    override fun onFailure(call: Call<TransferResponse>, t: Throwable) {}

    /**
     * Orders transfers by their regDate values.
     */
    class TransferDateComparator : Comparator<Transfer> {
        override fun compare(
            o1: Transfer,
            o2: Transfer
        ): Int {
            return compareValues(
                o1.regDate, o2.regDate
            )
        }
    }
}
