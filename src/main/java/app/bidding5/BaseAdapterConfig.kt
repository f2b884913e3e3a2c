/*
 * Base for adapter configs that keeps the network identity and reads device traits from the
 * Context: isTablet is computed once at construction, while isLandscape is read again on every
 * access.
 */
package app.bidding5

import android.content.Context
import android.content.res.Configuration
import utils.WebViewUtils
import com.lorrafen.ads.AdNetwork

abstract class BaseAdapterConfig(
    private val context: Context,
    override val adNetwork: AdNetwork,
    override val adapterName: String,
    override val adapterClassName: String,
) : AdapterConfig {

    val isTablet: Boolean = WebViewUtils.isTablet(context)

    protected val isLandscape: Boolean
        get() = context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
}
