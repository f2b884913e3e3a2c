/*
 * Supplies the Audience Network app id and a bidder token for bidding. Construction and each
 * config change run initBidding, which sets test mode, initializes the SDK and BiddingKit, then
 * fetches the token on the io scheduler and stores it on the main thread. Until it arrives,
 * getBiddingToken returns an empty string and isInitialized is false.
 */
package app.bidding3

import android.content.Context
import ads.session.AdNetworkRegistry
import com.lorrafen.ads.AdNetwork
import com.facebook.ads.AdSettings
import com.facebook.ads.AudienceNetworkAds
import com.facebook.biddingkit.bridge.BiddingKit
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import app.ads.config2.ProviderConfig

internal class FacebookBidder2(
    initialConfig: ProviderConfig,
    private val context: Context,
) : BiddingSource {

    override var config: ProviderConfig = initialConfig
        set(value) {
            // Only a changed config reruns initialization; assigning an equal config does nothing.
            if (field != value) {
                field = value
                initBidding()
            }
        }

    private var bidToken = ""

    override val isInitialized: Boolean
        get() = AudienceNetworkAds.isInitialized(context) && bidToken.isNotEmpty()

    init {
        initBidding()
    }

    override fun getAppId(): String {
        return config.appId
    }

    override fun getBiddingToken(): String {
        return bidToken
    }

    private fun initBidding() {
        // A disabled config skips all SDK setup; enabling it later through the config setter
        // starts it.
        if (!config.isEnabled) {
            return
        }

        // A bidder token has already been fetched.
        if (bidToken.isNotEmpty()) {
            return
        }

        BiddingKit.setDebugBuild(AdNetworkRegistry.isTestModeEnabled(AdNetwork.FACEBOOK))
        AdSettings.setTestMode(AdNetworkRegistry.isTestModeEnabled(AdNetwork.FACEBOOK))

        if (!AudienceNetworkAds.isInitialized(context)) {
            AudienceNetworkAds.initialize(context)
        }
        BiddingKit.init(context)

        Single.fromCallable { BiddingKit.getBidderToken(context) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess { it ->
                bidToken = it
            }
            .subscribe()
    }
}
