/*
 * Clickable text span that hands its URLSpan's URL to a callback when tapped and sets underlining
 * from a constructor flag.
 */
package app.images

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View

class UrlClickSpan(
    private val onUrlClick: (String) -> Unit,
    private val span: URLSpan,
    private val underline: Boolean
) : ClickableSpan() {
    override fun onClick(widget: View) {
        val url = span.url
        onUrlClick.invoke(url)
    }

    override fun updateDrawState(textPaint: TextPaint) {
        // super applies the usual link colour and underline, then the flag overrides only the
        // underline.
        super.updateDrawState(textPaint)
        textPaint.isUnderlineText = underline
    }
}
