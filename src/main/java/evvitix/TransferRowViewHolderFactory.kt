package evvitix

import android.view.ViewGroup
import com.std.doostino.app.R
import inflation.ViewInflater
import transferrow.TransferRowViewHolder

/**
 * Builds every row from view_user_transfer_list_row whatever the viewType, inflating with the
 * parent passed for layout params and not attaching it.
 */
object TransferRowViewHolderFactory : (ViewGroup, Int) -> TransferRowViewHolder {
    override fun invoke(parent: ViewGroup, viewType: Int): TransferRowViewHolder =
        TransferRowViewHolder(
            ViewInflater.inflate(
                parent,
                R.layout.view_user_transfer_list_row,
                parent,
                false,
                "inflate(...)"
            ),
        )
}
