/*
 * Declares a contract turning a fragment activity into an Observable of integer-and-fragment
 * pairs.
 */
package adapters3

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import io.reactivex.Observable

internal interface ActivityFragmentSource {

    /**
     * Start listening for activity fragment events.
     */
    fun observeFragments(activity: FragmentActivity): Observable<Pair<Int, Fragment>>
}
