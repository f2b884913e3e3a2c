/*
 * Runs one ad auction across the enabled adapters and reports a single AdResult. start() loads
 * from every enabled adapter in parallel, keeps any winning bid in winningAd, and bounds the whole
 * run with one timeout. When the stream ends or fails, the result getter turns winningAd and error
 * into Success or a reason string and feeds it to resultSubject, which every caller shares.
 */
package app.auction

import ads.impression.ImpressionId
import io.reactivex.Flowable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.SingleSubject
import io.reactivex.disposables.Disposable
import t6.Adapter
import t6.WinningAd
import dalvavel.DalvaVelModule
import ads.session.AdFormat2
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import java.util.concurrent.atomic.AtomicBoolean

internal class AuctionRunner<ParamsT, AdT>(
    adFormat: AdFormat2,
    private val request: ImpressionId,
    private val dalvaVelAdapters: Set<Adapter<ParamsT, AdT>>,
    private val timeoutMillis: Long,
    private val priceFloor: Double?,
    private val bidFactor: Double,
    private val params: ParamsT,
    private val timeoutScheduler: Scheduler = AndroidSchedulers.mainThread()
) : Auction<AdT> {
    /**
     * Overwritten by each WinningAd emitted, so the last one wins; checked before error, so a win
     * survives a later timeout.
     */
    private var winningAd: WinningAd<AdT>? = null
    private var error: Throwable? = null

    /**
     * Holds the whole auction subscription, not only the timer, so disposing it stops pending
     * loads as well as the timeout.
     */
    private var timeoutDisposable: Disposable? = null

    private val resultSubject: SingleSubject<AdResult<AdT>> = SingleSubject.create()

    private val started: AtomicBoolean = AtomicBoolean(false)

    private val priority: Int? = dalvaVelAdapters
        .filter { it.isEnabled() }
        .map { it.priority }
        .let { list ->
            val firstPriority = list.firstOrNull()
            if (firstPriority != null && list.count { it == firstPriority } == 1) {
                firstPriority
            } else {
                null
            }
        }

    override val result: AdResult<AdT>
        get() {
            started.set(true)
            timeoutDisposable?.dispose()
            timeoutDisposable = null

            return when {
                winningAd != null -> AdResult.Success(winningAd!!.ad)
                error is TimeoutException -> AdResult.Failure(error = "TIMEOUT")
                error != null -> AdResult.Failure(error = "ERROR")
                else -> AdResult.Failure(error = "NO_FILL")
            }
        }

    override val isFilled: Boolean
        get() = winningAd != null

    override fun start(): Single<AdResult<AdT>> {
        // A start after the subject has subscribers or an error returns CONDUCTED instead of
        // loading again.
        if (resultSubject.hasObservers() || resultSubject.hasThrowable()) {
            DalvaVelModule.d(request.toString(), "Conducted auction detected.")
            return Single.just<AdResult<AdT>>(AdResult.Failure(error = "CONDUCTED"))
        }

        val enabledAdapters = dalvaVelAdapters.filter { it.isEnabled() }
        if (enabledAdapters.isEmpty()) {
            DalvaVelModule.d(request.toString(), "No adapters available.")
            // Completes the subject with DISABLED so subscribers still get a result when no
            // adapter is enabled.
            resultSubject.onSuccess(AdResult.Failure(error = "DISABLED"))
            return resultSubject
        }

        DalvaVelModule.d(request.toString(), "Start programmatic.")

        // Merging runs all loads at once; the timeout applies to the merged completable, not to
        // each adapter.
        enabledAdapters
            .map {
                // Adapter errors become bid values through toError, so one failing network does
                // not end the merged stream.
                it.loadAd(priceFloor, bidFactor, params)
                    .onErrorReturn { throwable -> throwable.let(it::toError) }
            }
            .let { Single.merge(Flowable.fromIterable(it)) }
            .doOnNext { bid ->
                (bid as? WinningAd<AdT>)?.let { ad ->
                    DalvaVelModule.d(request.toString(), "Ad auction has been filled.")
                    winningAd = ad
                }
            }
            .ignoreElements()
            .timeout(timeoutMillis, TimeUnit.MILLISECONDS, timeoutScheduler)
            .doOnError { throwable ->
                DalvaVelModule.e(request.toString(), throwable, "Auction has failed.")
                error = throwable
            }
            .onErrorComplete()
            .subscribe {
                DalvaVelModule.d(request.toString(), "Ad auction has finished.")
                // Reached both on normal completion and after a timeout or error, because
                // onErrorComplete turns failures into completion.
                resultSubject.onSuccess(result)
            }
            .also { timeoutDisposable = it }

        return resultSubject
    }
}
