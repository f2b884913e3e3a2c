/*
 * BannerController calls onAdLoaded and then onAdShown after a load succeeds, onAdDestroyed when a
 * load fails, and onAdHidden from hide.
 */
package app.callbacks2

import ads.impression.AdImpressionInfo

/**
 * What became of a [BannerController] slot's banner, as [BannerController2] hears it.
 */
internal interface BannerListener {
    /** The load ended without a banner. */
    fun onAdDestroyed()

    /** The slot's banner was hidden, so the slot is free for the next load. */
    fun onAdHidden()

    /** The slot has a banner ready to be shown. */
    fun onAdShown()

    fun onAdLoaded(impressionData: AdImpressionInfo)
}
