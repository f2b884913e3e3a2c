package app.ads.state

import ads.impression.AdImpressionInfo
import ads.loadstate.AdLoadStateInfo
import io.reactivex.Observable
import java.util.Optional

interface AdStateSource {
    /**
     * Wraps each AdImpressionInfo in Optional before it is emitted.
     */
    val shownAds: Observable<Optional<AdImpressionInfo>>
    val bidsObservable: Observable<AdLoadStateInfo>
    /**
     * A snapshot of the latest value, read directly rather than observed.
     */
    val currentState: AdImpressionInfo?
}
