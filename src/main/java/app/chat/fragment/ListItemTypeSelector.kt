package app.chat.fragment

import com.bs.doostino.app.model.GroupRoom

object ListItemTypeSelector :(Int, List<*>) -> Int {
    override fun invoke(position:Int, list:List<*>):Int {
        // Strings map to view type 0 (group header), a group to join to 2; everything else is type 1.
        return when (val item = list[position]) {
            is String -> 0
            is GroupRoom -> 2
            else -> 1
        }
    }
}
