/*
 * After every full adapter data change, re-applies the fragment's saved layout-manager state to
 * bring back the scroll position; a missing layout manager skips this.
 */
package app.chat.fragment

import androidx.recyclerview.widget.RecyclerView

// Observer for restoring scroll state
class ScrollRestoreObserver(
    private val fragment: AdminChatRoomFragment,
) : RecyclerView.AdapterDataObserver() {
    override fun onChanged() {
        val binding = fragment.binding
        val layoutManager = binding.recyclerView.layoutManager
        layoutManager?.onRestoreInstanceState(fragment.savedState)
    }
}
