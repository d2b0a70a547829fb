/*
 * Receives GIF picker events and ignores both the selection and the dismissal.
 */
package app.chat.ui

import com.giphy.sdk.core.models.Media
import com.giphy.sdk.ui.GPHContentType
import com.giphy.sdk.ui.views.GiphyDialogFragment

class GifSelectionListener : GiphyDialogFragment.GifSelectionListener {
    override fun onGifSelected(media: Media, searchTerm: String?, selectedContentType: GPHContentType) {}
    override fun onDismissed(selectedContentType: GPHContentType) {}
}
