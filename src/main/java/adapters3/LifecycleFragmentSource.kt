/*
 * Bridges a fragment activity to an Observable of fragment events. A FragmentLifecycleAdapter is
 * registered on the activity right away. A side subscription to ActivityTracker unregisters it
 * when that same activity is reported destroyed.
 */
package adapters3

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.lorrafen.lifecycle.fragment.FragmentLifecycleAdapter
import io.reactivex.Observable
import lifecycle.ActivityTracker

internal class LifecycleFragmentSource(
    private val lifecycleProvider: ActivityTracker
) : ActivityFragmentSource {

    override fun observeFragments(activity: FragmentActivity): Observable<Pair<Int, Fragment>> {
        val subject = FragmentLifecycleAdapter()
        subject.register(activity)

        // Unregister the adapter once the tracked activity is destroyed
        lifecycleProvider
            .observeActivities()
            .filter { (state, _) -> state == ActivityTracker.STATE_DESTROYED }
            .filter { (_, trackedActivity) -> trackedActivity === activity }
            .take(1L)
            .doOnComplete {
                // Runs only after take(1) sees the first destroy of this exact instance (matched
                // with ===), so unregistering happens once and other instances are ignored.
                subject.unregister(activity)
            }
            .subscribe()

        return subject.asObservable()
    }
}
