/*
 * A configurable ad SDK that exposes its event stream and a readiness check for each ad unit.
 */
package app.ads.listeners

import config.holder.Configurable
import io.reactivex.Completable
import app.config.mopub.MoPubConfig

internal interface AdSdk : Configurable<MoPubConfig> {
    fun observeEvents(): Completable
    fun isReady(adUnit: String): Boolean
}
