package app.chat.fragment

object ListItemTypeSelector :(Int, List<*>) -> Int {
    override fun invoke(position:Int, list:List<*>):Int {
        // Strings map to view type 0 (group header); everything else is type 1.
        return when (val item = list[position]) {
            is String -> 0
            else -> 1
        }
    }
}
