package adconfig

import reactive.ConnectionSource

/**
 * Source of the current ads config and of its later updates.
 */
internal interface AdsConfigProvider {

    /**
     * Returns the latest config and never returns null.
     */
    fun getConfig(): AdsConfig
    fun observeConfig(): ConnectionSource<AdsConfig>
}
