/*
 * Shows a loading or error footer in a Giphy list: bind takes a NetworkState, stretches the row
 * across the screen, toggles the spinner, retry button and error text by status, and wires the
 * retry button to the stored callback. FACTORY inflates the row, applies the theme's text color
 * and starts with a no-op retry.
 */
package app.giphy

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import bindings.NetworkStateItemBinding
import com.giphy.sdk.ui.R
import app.log.LogHub
import themes.ThemeSettings
import viewholder.ListViewHolder

class NetworkStateViewHolder(itemView: View) : ListViewHolder(itemView) {

    var retryCallback: (() -> Unit)? = null

     override fun clear() {
    }

     override fun bind(data: Any?) {
        // Any other data leaves the row as it was.
        val networkState: NetworkState = data as? NetworkState ?: return

        // A null callback on the state keeps the one set earlier, which is NoOpRetryAction from
        // FACTORY at first.
        networkState.retryCallback?.let { retryCallback = it }

        LogHub.shared.d("networkState=$networkState")

        val params = itemView.layoutParams
        // In a staggered grid the row spans every column instead of one cell.
        if (params is StaggeredGridLayoutManager.LayoutParams) {
            params.isFullSpan = true
        }

        if (itemView.layoutParams is RecyclerView.LayoutParams) {
            val recyclerViewLayoutParams = itemView.layoutParams as RecyclerView.LayoutParams
            // The width becomes the whole screen's pixel width, not the parent's.
            recyclerViewLayoutParams.width = Resources.getSystem().displayMetrics.widthPixels
        }

        val binding = NetworkStateItemBinding.bind(itemView)
        val runningSingles = networkState.status == NetworkStatus.RUNNING || networkState.status == NetworkStatus.RUNNING_INITIAL

        binding.progress.visibility = if (runningSingles) View.VISIBLE else View.GONE

        val failedSingles = networkState.status == NetworkStatus.FAILED || networkState.status == NetworkStatus.FAILED_INITIAL

        binding.retryButton.visibility = if (failedSingles) View.VISIBLE else View.GONE
        // Visibility follows msg, but the text shown is always the generic list-loading error
        // string.
        binding.errorText.visibility = if (networkState.msg == null) View.GONE else View.VISIBLE
        binding.errorText.text =  itemView.resources.getText(R.string.gph_error_generic_list_loading)
        // The listener reads retryCallback only when tapped, so a callback set by a later bind
        // takes effect.
        binding.retryButton.setOnClickListener { retryCallback?.invoke() }
    }

    companion object {
        val FACTORY: (ViewGroup, com.giphy.sdk.ui.universallist.e_2.a_2) -> NetworkStateViewHolder = { parent, _ ->
            val binding = NetworkStateItemBinding.bind(
                LayoutInflater.from(parent.context).inflate(R.layout.gph_network_state_item, parent, false)
            )
            val palette = ThemeSettings.theme
            binding.errorText.setTextColor(palette.textColor())

            palette.retryTextColor()
            palette.retryBackgroundColor()

            NetworkStateViewHolder(binding.root).apply { retryCallback = NoOpRetryAction }
        }
    }
}
