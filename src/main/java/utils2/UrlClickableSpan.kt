/*
 * Clickable text span that runs a supplied action on tap and draws the link without an underline.
 */
package utils2

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.annotation.VisibleForTesting

@VisibleForTesting(otherwise = VisibleForTesting.PACKAGE_PRIVATE)
internal class UrlClickableSpan(
    url: String,
    private val onClick: () -> Unit
) : ClickableSpan() {

    override fun onClick(widget: View) {
        onClick.invoke()
    }

    override fun updateDrawState(ds: TextPaint) {
        // super applies the link colour and underline; the underline is then turned off while the
        // colour stays.
        super.updateDrawState(ds)
        ds.isUnderlineText = false
    }
}
