/*
 * Sets a type on each media item in a Giphy list response and tags it, then passes the response
 * and error unchanged to the delegate.
 */
package app.giphy

import callbacks.ResultCallback
import com.giphy.sdk.analytics.models.enums.EventType
import com.giphy.sdk.core.models.enums.MediaType
import com.giphy.sdk.core.network.response.ListMediaResponse
import media.MediaUtils

internal class MediaListCallback(
    private val delegate: ResultCallback<in ListMediaResponse>,
    private val eventType: EventType?
) : ResultCallback<ListMediaResponse> {

     override fun onResult(result: ListMediaResponse?, e: Throwable?) {
        result?.data?.forEach {
            // Order matters: an emoji stays an emoji even when it is also flagged itk or is a
            // sticker.
            if (MediaUtils.isEmoji(it) == true) it.type = MediaType.emoji
            else if (it.userDictionary?.get("itk")?.toBoolean() == true) it.type = MediaType.text
            else if (it.isSticker) it.type = MediaType.sticker
            it.userDictionary = it.userDictionary ?: HashMap()
            // Stores the event type's ordinal as a string under etk, in the map created just above
            // if it was missing; this is skipped when no event type was given.
            if (eventType != null) it.userDictionary?.set("etk", eventType.ordinal.toString())
        }
        delegate.onResult(result, e)
    }
}
