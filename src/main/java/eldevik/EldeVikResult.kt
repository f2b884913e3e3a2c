package eldevik

import app.bid.Bid2
import app.module.bid.EasyBidManagerModule
import app.rx.ErrorLogger
import com.lorrafen.ads.AdNetwork
import com.facebook.biddingkit.gen.BidWithNotification
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers

/**
 * Reports the auction outcome to Facebook at most once per bid.
 */
internal class EldeVikResult(
    network: AdNetwork,
    adapterId: String,
    price: Float,
    payload: String,
    val bid: BidWithNotification,
) : Bid2(network, adapterId, price, payload) {

    /**
     * A lost bid is reported as a loss to Facebook.
     */
    override fun onLoss() {
        if (isReported) {
            EasyBidManagerModule.d { "Facebook bid already reported." }
            return
        }

        // The flag is set before the async report, so a later win cannot report a second
        // outcome.
        isReported = true

        EasyBidManagerModule.d { "Reporting Facebook loss." }
        // The notification runs on a background scheduler; failures are only logged and do not
        // propagate.
        Completable.fromAction { bid.notifyLoss() }
            .subscribeOn(Schedulers.io())
            .doOnError(ErrorLogger<Any>("Report Facebook loss failed", EasyBidManagerModule))
            .onErrorComplete()
            .subscribe()
    }

    /**
     * A win is reported only if no loss was reported first.
     */
    override fun onWin() {
        if (isReported) {
            EasyBidManagerModule.d { "Facebook bid already reported." }
            return
        }

        isReported = true

        EasyBidManagerModule.d { "Reporting Facebook win." }
        Completable.fromAction { bid.notifyWin() }
            .subscribeOn(Schedulers.io())
            .doOnError(ErrorLogger<Any>("Report Facebook win failed", EasyBidManagerModule))
            .onErrorComplete()
            .subscribe()
    }
}
