/*
 * Forwards each waterfall event from a banner view to the provider's subject, reaching initEvents
 * subscribers.
 */
package ads.banner

import waterfall.tracking.WaterfallListener as EventListener
import waterfall.tracking.WaterfallEvent

internal class WaterfallListener(
    val provider: MoPubBannerProvider
) : EventListener {
    override fun onEvent(event: WaterfallEvent) {
        provider.waterfallSubject.onNext(event)
    }
}
