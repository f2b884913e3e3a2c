/*
 * Pre-fetches bids for one ad format and hands them to impression requests. Each session that
 * reaches STARTED runs scheduleRefresh, which asks every enabled, idle adapter for a bid on a
 * computation thread. Each load callback passes its bid to the subclass's storeBid, then resolves
 * any waiting request. requestBid serves the cache at once, except on the first request in
 * first-attempt mode with an empty cache, which waits for a load or a timeout.
 */
package app.flow

import ads.components.AdsComponents
import ads.impression.ImpressionId
import ads.session.AdFormat
import analytics.AnalyticsTracker
import app.bid.Bid
import app.bid.BidProvider
import app.bid.BidResult
import app.bidding5.BiddingAdapter
import app.session.SessionState
import bid.BidAttemptData
import bid.BidAttemptReporter
import bidcache.BidCache
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.subjects.SingleSubject
import io.reactivex.disposables.Disposable
import network.NetworkFactory
import prebid.config.PreBidConfig
import io.reactivex.schedulers.Schedulers
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

internal abstract class AbstractBidCache(
    di: AdsComponents,
    bid: PreBidConfig,
    val adType: AdFormat,
) : AbstractBidHolder(bid) {

    /**
     * Locale.ROOT keeps the tag the same on every device locale, so an ad format value of rewarded
     * gives [REWARDED].
     */
    private val cacheKey: String = "[${adType.value.uppercase(Locale.ROOT)}]"
    private val analyticsTracker: AnalyticsTracker = di.analyticsTracker
    private val bidStorage: BidProvider = di.dalvaVelMapper
    private val networkFactory: NetworkFactory = di.adapterMapper
    /**
     * Maps an adapter id to the disposable of its in-flight load; while the entry exists,
     * getAvailableBids leaves that adapter out.
     */
    val activeBids: MutableMap<String, Disposable> = ConcurrentHashMap()
    /**
     * The first requestBid that sees first-attempt mode on sets this to false; with the mode off,
     * && skips getAndSet and the flag stays true.
     */
    private val firstSessionAttempt: AtomicBoolean = AtomicBoolean(true)
    protected val bidListener: BidAttemptReporter = di.mediatorMapper
    val loadDisposable: Disposable

    private var pendingResult: SingleSubject<BidResult>? = null
    private var timeoutTask: Disposable? = null

    init {
        // Merges the state streams of all sessions with no concurrency cap, so a STARTED state in
        // any session starts a refresh.
        loadDisposable =
            (
                di.consentMapper
                    .sessionObservable()
                    .flatMap({ it.stateObservable() }, false, Int.MAX_VALUE)
            ).filter { it == SessionState.STARTED }.subscribe(
                { scheduleRefresh() },
            )
    }

    override fun requestBid(id: ImpressionId): Single<out BidResult> {
        """$cacheKey Bid requested: 
                |firstSessionAttempt=${firstSessionAttempt.get()}, 
                |firstSessionAttemptEnabled=${super.bid.isFirstAttemptEnabled()}, 
                |$id""".trimMargin()

        // Runs on every call: it removes the cached bid and calls onWin on it before the branch is
        // chosen.
        val result = createResult("Empty.")

        val single: Single<BidResult> = when {
            super.bid.isFirstAttemptEnabled() && firstSessionAttempt.getAndSet(false) -> {
                if (result is BidResult.Success) {
                    "$cacheKey Finish FirstSessionAttempt with current bid"
                    Single.just(result)
                } else {
                    // Loads already in flight will resolve the wait through their callbacks, so a
                    // new refresh starts only when none are running.
                    if (activeBids.isEmpty()) {
                        scheduleRefresh()
                    }

                    // Example: with a timeout of 1000, a load callback at 300 ms completes this
                    // with the new bid and cancels the timer; with no callback by 1000 ms it ends
                    // as Fail("Timeout.").
                    SingleSubject.create<BidResult>()
                        .also {
                            pendingResult = it
                            timeoutTask = Completable.timer(
                                super.bid.getFirstAttemptTimeout(),
                                TimeUnit.MILLISECONDS
                            ).subscribe { finishRequest("Timeout.") }
                        }
                }
            }
            else -> {
                Single.just(result)
            }
        }

        return single.doOnSuccess { "$cacheKey Dispatch result to: $id" }
    }

    /**
     * Completes the waiting request at most once; with no pending subject it does nothing.
     * Otherwise it cancels the timer, sends a cached bid or a Fail carrying the given text, and
     * clears the subject.
     */
    private fun finishRequest(result: String) {
        val future = pendingResult ?: return
        timeoutTask?.dispose()
        timeoutTask = null
        createResult(result)
            .let(future::onSuccess)

        pendingResult = null
    }

    private fun createResult(falseResultInfo: String): BidResult {
        val rewardedBid = cache.take()

        return if (rewardedBid != null) {
            rewardedBid.onWin()
            BidResult.Success(rewardedBid)
        } else {
            BidResult.Fail(falseResultInfo)
        }
    }


    protected open fun getAvailableBids(): List<BiddingAdapter> = buildList {
        for (it in bidStorage.getBidders()) {
            if (!it.isEnabled ||
                activeBids.containsKey(it.id)
            ) continue
            add(it)
        }
    }

    // Requests bids from every available adapter off the calling thread.
    protected fun scheduleRefresh() {
        Completable.fromAction {
            for (adapter in getAvailableBids()) {
                // The callback clears the adapter's busy mark, lets the subclass store the bid,
                // then resolves any request waiting on the first attempt.
                activeBids[adapter.id] = adapter.loadBid(bid) { loadedBid, attemptData ->
                    activeBids.remove(adapter.id)
                    storeBid(loadedBid, attemptData)
                    finishRequest("Empty.")
                }
            }
        }
            .subscribeOn(Schedulers.computation())
            .subscribe()
    }

    abstract val cache: BidCache

    abstract fun storeBid(bid: Bid, attemptData: BidAttemptData)
}
