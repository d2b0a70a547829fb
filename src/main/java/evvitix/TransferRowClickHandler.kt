/*
 * Opens a ProfilePopup for the transfer at an adapter position. It copies that transfer user's id,
 * name and picture fields into a new Users.User, with picture mapped to avatar.
 */
package evvitix

import com.bs.doostino.app.activity.admin.usertransfer.AdminUserTransferActivity
import com.bs.doostino.app.model.Users
import app.profile.ProfilePopup
import app.viewholder.ItemViewHolder

class TransferRowClickHandler(
    val activity: AdminUserTransferActivity,
    val viewHolder: ItemViewHolder
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        val user = Users.User()
        val adapter = activity.adapter
        val itemView = viewHolder.itemView
        // An index outside items throws here.
        val x = adapter.items[index].user
        user.id = x.id
        user.name = x.name
        user.avatar = x.picture
        user.avatar64 = x.picture64
        user.avatar256 = x.picture256
        val ignored =
            ProfilePopup(activity, user)
    }
}
