/*
 * Base for bid holders that forwards config changes to the cache and tears everything down once.
 * Both the setter and destroy cast this to AbstractBidCache, so only that subclass can extend it
 * without a cast failure.
 */
package app.flow

import prebid.config.PreBidConfig
import java.util.concurrent.atomic.AtomicBoolean

internal abstract class AbstractBidHolder(bid: PreBidConfig) : BidHolder {

    private val destroyed = AtomicBoolean(false)

    override var bid: PreBidConfig = bid
        set(value) {
            (this as AbstractBidCache).cache.updateConfig(value)

            field = value
        }

    override fun destroy() {
        // compareAndSet lets only the first destroy call proceed; later calls return at once.
        if (!destroyed.compareAndSet(false, true)) return

        val holder = this as AbstractBidCache
        synchronized(holder) {
            for (entry in holder.activeBids.entries) {
                entry.value.dispose()
            }
            holder.activeBids.clear()
        }
        holder.loadDisposable.dispose()
        holder.cache.clear()?.let { bidToDisposeList ->
            for (bidToDispose in bidToDisposeList) {
                // Bids still cached at teardown are passed to onLoss before they are dropped.
                bidToDispose.onLoss()
            }
        }
    }
}
