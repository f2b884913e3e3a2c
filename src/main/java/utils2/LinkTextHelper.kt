/*
 * Rewrites the URL links in a TextView's text so that tapping one calls a callback with its url
 * instead of the span's default action. It copies the text into a SpannableString, swaps each
 * URLSpan for a UrlClickableSpan over the same range, then writes the text back to the view.
 */
package utils2

import android.text.SpannableString
import android.text.Spanned
import android.text.style.URLSpan
import android.widget.TextView

internal object LinkTextHelper {

    // Replaces every URLSpan with a clickable span that hands the url to the callback.
    fun linkify(view: TextView, onLinkClick: (String) -> Unit) {
        val text: CharSequence = view.text
        // valueOf returns the text itself when it already is a SpannableString and copies it
        // otherwise.
        val spanned: SpannableString = SpannableString.valueOf(text)
        spanned.apply {
            getSpans(0, length, URLSpan::class.java).forEach {
                val start = getSpanStart(it)
                val end = getSpanEnd(it)
                val url = it.url
                // Removing the old span first leaves only the new one over that range.
                removeSpan(it)
                // SPAN_INCLUSIVE_EXCLUSIVE makes text inserted at the start join the span while
                // text inserted at the end does not.
                setSpan(
                    UrlClickableSpan(url = url) {
                        onLinkClick.invoke(url)
                    },
                    start,
                    end,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
        }
        // The edits live on the SpannableString, so it is set back for the view to show the new
        // spans.
        view.text = spanned
    }
}
