/*
 * Binds one document cell: it loads the image from its server path, opens it zoomed on a tap and
 * asks to delete it on a long press.
 */
package app.profile

import android.view.View
import com.bs.doostino.app.AppUtils
import app.holders.GifViewHolder
import app.images.ImageLoader
import com.std.doostino.app.R
import com.std.doostino.app.databinding.ViewPopupDocBinding

class DocumentViewBinder(private val sheet: ProfilePopup) : (GifViewHolder, Int, String) -> Unit {
    override fun invoke(viewHolder: GifViewHolder, position: Int, item: String) {
        val binding = ViewPopupDocBinding.bind(viewHolder.itemView)
        val imgDoc = binding.imgDoc
        // The URL is the server string resource, a slash, then the item path, and the last
        // argument is 8dp converted to pixels.
        ImageLoader.loadAvatar(imgDoc.context.resources.getString(R.string.server) + '/' + item, imgDoc, AppUtils.dpToPx(imgDoc.context, 8))
        val clickHandler = ImageClickHandler(sheet)
        // adapterPosition is read at click time rather than at bind time, so the handler gets the
        // item's current index after other items shift.
        viewHolder.itemView.findViewById<View>(R.id.imgDoc)?.setOnClickListener { clickHandler(viewHolder.adapterPosition) }
        val deleteHandler = DocumentDeleteHandler(sheet)
        viewHolder.itemView.findViewById<View>(R.id.imgDoc)?.setOnLongClickListener {
            deleteHandler(viewHolder.adapterPosition)
            true
        }
    }
}
