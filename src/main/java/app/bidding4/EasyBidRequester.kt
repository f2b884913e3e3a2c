package app.bidding4

import android.content.Context
import dc.AnalyticsIds
import app.deviceinfo.DeviceInfo
import app.network.NetworkMonitor
import app.network.ParamsProvider
import com.lorrafen.web.utils.DeviceInfoSerializer
import consent2.ConsentStorage
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

/**
 * Requests bids and passes the received bid token to a listener.
 */
internal class EasyBidRequester(
    context: Context,
    connectionManager: NetworkMonitor
) : ConsentStorage(context, connectionManager) {

    /**
     * Created once per requester and reused for every bid request.
     */
    private val deviceInfoSerializer: DeviceInfoSerializer = DeviceInfoSerializer(DeviceInfo(context))

    private val easyBidApi = EasyBidApi(connectionManager.getClient())

    /**
     * Requests bids and passes the received bid token to [requestListener].
     *
     * @param abGroupsProvider Source of AB groups.
     * @param requestListener The listener to be notified about request fulfillment.
     */
    fun requestBids(
        abGroupsProvider: ParamsProvider,
        requestListener: (bidToken: String) -> Unit
    ) {
        // Advertising and app-set ids are gathered before any request is built.
        val analyticsIds = AnalyticsIds.get()

        val idList = Flowable.just(
            analyticsIds.observeAdvertisingId(),
            analyticsIds.observeAppSetId()
        )

        // The id wait is given a limit of 1L, and its value is ignored; it only gates when the
        // request starts.
        val deviceIds = Single.merge(idList).take(1L).ignoreElements()
            .doOnComplete { true }

        // The device info is serialized per network emission, and AB params are read at that
        // moment, so later AB changes apply to later requests.
        val request = observeNetwork()
            .observeOn(Schedulers.io())
            .map { network ->
                deviceInfoSerializer.serialize(network) to abGroupsProvider.params
            }
            .flatMap { (apiParams, abParams) ->
                easyBidApi.generateBid(apiParams, abParams)
            }
            .doOnSuccess { bidToken ->
                requestListener.invoke(bidToken)
            }
            .onErrorResumeNext(BidErrorHandler())

        // The bid request runs only after the device id step completes, so ids are in place before
        // serialization.
        deviceIds.andThen(request.ignoreElement())
            .subscribe()
    }
}
