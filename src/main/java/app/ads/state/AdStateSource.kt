package app.ads.state

import ads.impression.AdImpressionInfo
import ads.loadstate.AdLoadStateInfo
import io.reactivex.Observable
import java.util.Optional as b_2

interface AdStateSource {
    /**
     * Wraps each AdImpressionInfo in b_2 before it is emitted.
     */
    val foregroundSeconds: Observable<b_2<AdImpressionInfo>>
    val bidsObservable: Observable<AdLoadStateInfo>
    /**
     * A snapshot of the latest value, read directly rather than observed.
     */
    val currentState: AdImpressionInfo?
}
