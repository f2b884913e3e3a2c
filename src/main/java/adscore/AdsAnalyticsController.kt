/*
 * Interface the ads analytics implement to receive analytics config updates.
 */
package adscore

import analytics2.AnalyticsConfig

/**
 * The ads analytics: takes each new analytics config of the ads.
 */
interface AdsAnalyticsController {
    fun onAdEvent(event: AnalyticsConfig)
}
