/*
 * Fresco image request that also carries extra HTTP headers; the map is stored as passed, not
 * copied.
 */
package app.imaging

import com.facebook.imagepipeline.request.ImageRequest
import com.facebook.imagepipeline.request.ImageRequestBuilder

class HeadersImageRequest(b: ImageRequestBuilder, headers: HashMap<String, String>) : ImageRequest(b) {
    val headers: Map<String, String> = headers
}
