package app.config

import il.p_2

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
    fun observeConfig(): p_2<EtsConfig>

}
