/*
 * Builds a plain holder for the new-user row for any viewType, inflating with attachToRoot false
 * so RecyclerView attaches the view itself.
 */
package app.chat.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import app.chat.holders.BasicViewHolder
import com.std.doostino.app.R

object NewUserViewCreator : (ViewGroup, Int) -> BasicViewHolder{
    override fun invoke(parent:ViewGroup, viewType:Int):BasicViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.view_new_user, parent, false)
        return BasicViewHolder(view)
    }
}
