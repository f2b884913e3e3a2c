/*
 * Declares pause, resume, state observation and per-placement show checks.
 */
package ads.flow

import io.reactivex.Observable

internal interface AdControl {
    fun pause()
    fun resume()
    fun observeState(): Observable<Int>
    fun canShow(placement: String): Boolean
    fun isReadyFor(placement: String): Boolean
}
