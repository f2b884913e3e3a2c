package abtest

import io.reactivex.Observable
import io.reactivex.Single

/**
 * A/B test groups data source.
 */
interface AbGroupSource {

    /**
     * Returns the current group of the A/B test, if there is one.
     */
    fun getGroup(testName: String): String?

    /**
     * Sets the group of the A/B test unless the test already has one.
     */
    fun setGroup(testName: String, groupName: String)

    /**
     * Provides a stream of all A/B test groups.
     */
    fun observeAllGroups(): Observable<Map<String, String>>

    /**
     * Provides a stream of single A/B test group.
     */
    fun observeGroup(testName: String): Observable<String>

    /**
     * Returns the group of the A/B test, waiting for it at most [timeoutMillis].
     * Unless [offlineFallback] is set, does not wait when the network is unavailable.
     */
    fun fetchGroupWithTimeout(
        testName: String,
        defaultGroup: String,
        timeoutMillis: Long,
        offlineFallback: Boolean
    ): Single<String>
}
