/*
 * Url preparation waits on the advertising id, which is fetched once and shared across calls.
 */
package app.mapping

import campaignlog.CampaignListener
import io.reactivex.Single
import urlrequest.UrlRequestManager

/**
 * Prepares the tracking urls of the campaigns and sends them through [requestManager]: the
 * "{adid}" placeholder becomes the advertising id.
 */
internal class ConnectionOwner(
    listener: CampaignListener,
    advertisingId: Single<String>,
    val requestManager: UrlRequestManager,
) {

    /**
     * cache() subscribes to the source once and replays its result, including an error, to every
     * later call.
     */
    private val advertisingId: Single<String> = advertisingId.cache()

    /**
     * Null for an empty url.
     */
    fun prepareUrl(url: String): String? =
        when {
            // Every "{adid}" is replaced, and the caller blocks until the id arrives. A failed id
            // becomes "", so "?id={adid}" turns into "?id=".
            url.isEmpty() -> null
            "{adid}" in url -> url.replace("{adid}", advertisingId.onErrorReturnItem("").blockingGet())
            else -> url
        }
}
