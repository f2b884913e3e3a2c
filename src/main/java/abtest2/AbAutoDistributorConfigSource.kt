package abtest2

import io.reactivex.Maybe

/**
 * Supplies the auto-distributor config wrapped in a Maybe rather than as a plain value.
 */
interface AbAutoDistributorConfigSource {
    fun loadConfig(): Maybe<AbAutoDistributorConfig>
}
