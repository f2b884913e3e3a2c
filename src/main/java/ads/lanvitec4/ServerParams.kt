/*
 * Fetches and saves the remote config. loadConfig merges the provider params after action=config,
 * sends them with AdConfigRequest on the io scheduler, and saves the body to prefs.
 */
package ads.lanvitec4

import android.content.Context
import android.os.SystemClock
import app.gdpr.GdprLinkTracker
import app.network.NetworkMonitor
import app.network.ParamsProvider
import config.storage.LanviTecPrefs
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

/**
 * Loads the remote config from the config server, with the params of the providers, and stores it.
 */
internal class ServerParams(
    val context: Context,
    val networkMonitor: NetworkMonitor,
    val prefs: LanviTecPrefs,
    val gdprLinkTracker: GdprLinkTracker,
    providers: Set<ParamsProvider>,
) {

    val requestSettings = RequestSettings()

    /**
     * elapsedRealtime of the last request; no request was made yet.
     */
    @Volatile
    var lastFetchTime: Long = Long.MIN_VALUE / 2
        private set

    fun loadConfig(providers: Set<ParamsProvider>): Single<ConfigResponse> =
        Single.fromCallable {
            lastFetchTime = SystemClock.elapsedRealtime()
            val params = linkedMapOf("action" to "config")
            // putAll overwrites, so a later provider's key replaces an earlier one, including
            // action.
            providers.forEach { params.putAll(it.params) }
            params
        }
            .flatMap { AdConfigRequest(context, networkMonitor.getClient(), requestSettings).load(it) }
            .doOnSuccess { prefs.saveConfig(it.config) }
            .subscribeOn(Schedulers.io())
}
