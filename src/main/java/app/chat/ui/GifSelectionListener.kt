package app.chat.ui

import com.giphy.sdk.core.models.Media
import com.giphy.sdk.ui.GPHContentType

/**
 * Both selection callbacks are empty, so picking a GIF has no effect here.
 */
class GifSelectionListener : com.giphy.sdk.ui.views.a_2.a_3 {
    override fun a(media: Media, selectedContentType: GPHContentType) {}
    override fun b(selectedContentType: GPHContentType) {}
}
