package app.config

import io.reactivex.Observable

/**
 * Provides access to the ETS config parameters and their updates.
 */
interface EtsConfigProvider {

    /**
     * Gets current ETS config parameters.
     */
    fun getConfig(): EtsConfig

    /**
     * Observes ETS config parameters.
     */
    fun observeConfig(): Observable<EtsConfig>

    /**
     * Observes whether ETS is enabled.
     */
    fun observeEnabled(): Observable<Boolean>

}
