/*
 * Base for filters that check a value against an optional inclusive start bound and exclusive stop
 * bound, and emit the results as an observable.
 */
package app.showstrategy

import app.rx.DisposableObservable

internal abstract class Filter<T>(
    val name: String,
    val stop: T?,
    val start: T?,
) : DisposableObservable<ShowResult>() where T : Any, T : Comparable<T> {

    fun check(value: T): ShowResult {
        // Start is tested first: with start 2 and stop 5, value 1 gives Limited("start_<name>"), 2
        // to 4 give Allowed and 5 gives Limited("stop_<name>").
        val result = if (start != null && value < start) {
            ShowResult.Limited("start_$name")
        } else if (stop != null && value >= stop) {
            ShowResult.Limited("stop_$name")
        } else {
            ShowResult.Allowed
        }
        return result
    }

    override fun toString(): String {
        return "Filter($name): start=$start stop=$stop"
    }
}
