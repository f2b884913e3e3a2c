/*
 * Turns the latest emitted AB group map into request params, renaming each key, e.g. "test" to
 * "ab_test".
 */
package app.bidding4

import app.network.ParamsProvider
import io.reactivex.Observable
import io.reactivex.rxkotlin.subscribeBy

class AbTestParamsProvider(
    abSource: Observable<Map<String, String>>
) : ParamsProvider {

    /**
     * Empty until the source first emits; each emission replaces the whole map.
     */
    private var abGroups: Map<String, String> = emptyMap()

    override val params: Map<String, String>
        get() = abGroups.mapKeys { entry -> "ab_${entry.key}" }

    init {
        abSource.subscribeBy(onNext = { abGroups = it })
    }
}
