/*
 * Outcome of a filter: allowed, or limited with a reason.
 */
package app.showstrategy

sealed class ShowResult {

    object Allowed : ShowResult() {
        override fun toString(): String = "Allowed"
    }

    data class Limited(val reason: String) : ShowResult()
}
