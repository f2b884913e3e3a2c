/*
 * Shared request flow for bid adapters. requestBid checks the config's enabled and initialized
 * flags, then runs the subclass's network call on the IO scheduler and turns its value into a Bid.
 * Every outcome arrives as a BidResult, so failures, including exceptions thrown by createBid,
 * reach callers as Fail values rather than as stream errors.
 */
package app.bidding5

import ads.session.AdFormat
import app.bid.Bid
import app.module.bid.EasyBidManagerModule
import com.lorrafen.ads.AdNetwork
import io.reactivex.Single
import java.io.UnsupportedEncodingException
import io.reactivex.schedulers.Schedulers

// Common bid adapter logic
abstract class BidAdapter<T : Any>(val adType: AdFormat) : BiddingAdapter {
    // Formatted as [<network>_<adType>]
    private val lazyId = lazy { "[${adNetwork}_$adType]" }

    /**
     * Cached after the first read; deferring it keeps the base constructor from reading the
     * abstract config before a subclass has set it.
     */
    override val id: String
        get() = lazyId.value

    override val adapterName: String
        get() = config.adapterName

    override val adapterClassName: String
        get() = config.adapterClassName

    override val isEnabled: Boolean
        get() = config.isEnabled

    open val adNetwork: AdNetwork
        get() = config.adNetwork

    // Provides the network configuration
    abstract val config: AdapterConfig

    // Requests a bid from the network
    abstract fun getBidObservable(): Single<T>

    // Creates a bid from the network result
    @Throws(UnsupportedEncodingException::class)
    abstract fun createBid(result: T): Bid

    // Send bid request and parse result
    final override fun requestBid(): Single<BidResult> =
        when {
            // Disabled is checked before initialization, so an adapter that is both reports
            // "disabled"; neither branch touches the network.
            !config.isEnabled -> {
                EasyBidManagerModule.log("$id adapter disabled")
                Single.just<BidResult>(BidResult.Fail(id, "disabled"))
            }
            !config.isInitialized -> {
                EasyBidManagerModule.log("$id Not initialized")
                Single.just<BidResult>(BidResult.Fail(id, "not_initialized"))
            }
            else -> {
                EasyBidManagerModule.log("$id Request bid")
                getBidObservable()
                    .subscribeOn(Schedulers.io())
                    .map<BidResult> { value ->
                        BidResult.Success(id, createBid(value))
                    }
                    .onErrorReturn { error ->
                        BidResult.Fail(id, error.message.toString())
                    }
            }
        }
}
