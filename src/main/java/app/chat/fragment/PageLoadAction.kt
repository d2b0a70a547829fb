/*
 * Increments the page and loads the next one only when the adapter already holds items.
 */
package app.chat.fragment

 class PageLoadAction(private val fragment: AdminChatRoomFragment) : () -> Unit {
    override fun  invoke(){
        if (fragment.mainAdapter.itemCount > 0) {
            fragment.page++
            fragment.loadNextPage()
        }

    }
}
