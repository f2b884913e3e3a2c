package app.ads.state

import ads.impression.AdImpressionInfo
import ads.loadstate.AdLoadStateInfo
import il.p_2
import zc.b_2

interface AdStateSource {
    /**
     * Wraps each AdImpressionInfo in b_2 before it is emitted.
     */
    val foregroundSeconds: p_2<b_2<AdImpressionInfo>>
    val bidsObservable: p_2<AdLoadStateInfo>
    /**
     * A snapshot of the latest value, read directly rather than observed.
     */
    val currentState: AdImpressionInfo?
}
