/*
 * Builds a visitor row holder by inflating view_user_list_row against the parent without attaching
 * it, so the RecyclerView adds it; the view type is ignored.
 */
package app.account

import android.view.LayoutInflater
import android.view.ViewGroup
import com.bs.doostino.app.viewholder.user.UserVisitViewHolder
import com.std.doostino.app.R

/** ViewHolder factory for visitor rows. */
object VisitorViewHolderFactory :
    (ViewGroup, Int) -> UserVisitViewHolder {
    override fun invoke(
        parent: ViewGroup,
        @Suppress("UNUSED_PARAMETER") type: Int
    ) = UserVisitViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.view_user_list_row, parent, false)
    )
}
