package abtest2

import il.k_2

/**
 * Supplies the auto-distributor config wrapped in a k_2 rather than as a plain value.
 */
interface AbAutoDistributorConfigSource {
    fun loadConfig(): k_2<AbAutoDistributorConfig>
}
