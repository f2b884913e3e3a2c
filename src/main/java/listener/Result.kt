/*
 * No-op base for IronSource banner callbacks, plus a helper that passes a pre-bid to IronSource as
 * network data for one ad unit.
 */
package listener

import app.bid.Bid2
import com.ironsource.mediationsdk.IronSource
import com.ironsource.mediationsdk.impressionData.ImpressionData
import com.ironsource.mediationsdk.sdk.BannerListener
import org.json.JSONObject
import java.util.Locale

/**
 * IronSource banner listener that ignores every callback; subclasses override the ones they handle.
 */
internal open class Result : BannerListener {
    override fun onBannerAdLoaded(data: ImpressionData) {}
    override fun onBannerAdClicked() {}

    companion object {
        /** Hands a pre-bid to ironSource as its network's data for the ad unit, before that unit loads. */
        fun applyPreBid(bid: Bid2, adUnit: IronSource.AD_UNIT) {
            // The bid's adapter id goes under uuid and its payload under pricePointEncoded.
            val unitData = JSONObject().put("uuid", bid.adapterId).put("pricePointEncoded", bid.payload)
            // The data is keyed by network name and then by the ad unit's text, lowercased with
            // Locale.ROOT so the device language cannot change the key.
            IronSource.setNetworkData(bid.network.value, JSONObject().put(adUnit.toString().lowercase(Locale.ROOT), unitData))
        }
    }
}
