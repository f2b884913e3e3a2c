/*
 * Gives read access to the current ads config and its updates.
 */
package adconfig

import io.reactivex.Observable

internal interface AdsConfigProvider {

    fun getConfig(): AdsConfig
    fun observeConfig(): Observable<AdsConfig>
}
