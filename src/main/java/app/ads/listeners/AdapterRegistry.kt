/*
 * Maps mediation adapter classes to the ad network they serve, keyed by each class's simple name.
 * It also compares class names by their simple part only. A caller holding a fully qualified class
 * name can match it against a key with sameSimpleName, or strip the package and look the simple
 * name up directly in networksByAdapter.
 */
package app.ads.listeners

import com.lorrafen.ads.AdNetwork
import com.mopub.mobileads.AppLovinBanner
import com.mopub.mobileads.AppLovinInterstitial
import com.mopub.mobileads.AppLovinRewardedVideo
import com.mopub.mobileads.BidMachineBanner
import com.mopub.mobileads.BidMachineInterstitial
import com.mopub.mobileads.BidMachineRewardedVideo
import com.mopub.mobileads.EasyAdFullscreenAdapter
import com.mopub.mobileads.FacebookBanner
import com.mopub.mobileads.FacebookInterstitial
import com.mopub.mobileads.FacebookRewardedVideo
import com.mopub.mobileads.FyberBanner
import com.mopub.mobileads.FyberInterstitial
import com.mopub.mobileads.FyberRewardedVideo
import com.mopub.mobileads.GooglePlayServicesBanner
import com.mopub.mobileads.GooglePlayServicesInterstitial
import com.mopub.mobileads.GooglePlayServicesRewardedVideo
import com.mopub.mobileads.IronSourceBanner
import com.mopub.mobileads.IronSourceInterstitial
import com.mopub.mobileads.IronSourceRewardedVideo
import com.mopub.mobileads.MoPubFullscreen
import com.mopub.mobileads.MoPubInline
import com.mopub.mobileads.SMAMoPubSmaatoBannerAdapter
import com.mopub.mobileads.SMAMoPubSmaatoInterstitialAdapter
import com.mopub.mobileads.SMAMoPubSmaatoRewardedVideoAdapter
import com.mopub.mobileads.UnityInterstitial
import com.mopub.mobileads.UnityRewardedVideo
import net.pubnative.lite.adapters.mopub.headerbidding.HyBidHeaderBiddingBannerCustomEvent
import net.pubnative.lite.adapters.mopub.headerbidding.HyBidHeaderBiddingLeaderboardCustomEvent
import net.pubnative.lite.adapters.mopub.headerbidding.HyBidHeaderBiddingMRectCustomEvent
import net.pubnative.lite.adapters.mopub.mediation.HyBidMediationBannerCustomEvent
import net.pubnative.lite.adapters.mopub.mediation.HyBidMediationInterstitialCustomEvent
import net.pubnative.lite.adapters.mopub.mediation.HyBidMediationLeaderboardCustomEvent
import net.pubnative.lite.adapters.mopub.mediation.HyBidMediationMRectCustomEvent
import net.pubnative.lite.adapters.mopub.mediation.HyBidMediationRewardedVideoCustomEvent

/**
 * A stateless singleton; the map is built once, when the object is first accessed.
 */
internal object AdapterRegistry {

    /**
     * Keys are nullable because KClass.simpleName is nullable. Looking up a name that isn't
     * listed, such as a fully qualified one, returns null. Several adapters share one network: the
     * three Facebook classes all give FACEBOOK, and both the HyBid mediation and header-bidding
     * classes give PUBNATIVE. If two keys were equal, mapOf would keep only the last pair, so each
     * adapter class must appear once.
     */
    val networksByAdapter: Map<String?, AdNetwork> = mapOf(
        GooglePlayServicesBanner::class.simpleName to AdNetwork.ADMOB,
        GooglePlayServicesInterstitial::class.simpleName to AdNetwork.ADMOB,
        GooglePlayServicesRewardedVideo::class.simpleName to AdNetwork.ADMOB,

        SMAMoPubSmaatoBannerAdapter::class.simpleName to AdNetwork.SMAATO,
        SMAMoPubSmaatoInterstitialAdapter::class.simpleName to AdNetwork.SMAATO,
        SMAMoPubSmaatoRewardedVideoAdapter::class.simpleName to AdNetwork.SMAATO,

        FacebookBanner::class.simpleName to AdNetwork.FACEBOOK,
        FacebookInterstitial::class.simpleName to AdNetwork.FACEBOOK,
        FacebookRewardedVideo::class.simpleName to AdNetwork.FACEBOOK,

        FyberBanner::class.simpleName to AdNetwork.MITERIX,
        FyberInterstitial::class.simpleName to AdNetwork.MITERIX,
        FyberRewardedVideo::class.simpleName to AdNetwork.MITERIX,

        IronSourceBanner::class.simpleName to AdNetwork.IRONSOURCE,
        IronSourceInterstitial::class.simpleName to AdNetwork.IRONSOURCE,
        IronSourceRewardedVideo::class.simpleName to AdNetwork.IRONSOURCE,

        UnityInterstitial::class.simpleName to AdNetwork.UNITY,
        UnityRewardedVideo::class.simpleName to AdNetwork.UNITY,

        HyBidMediationBannerCustomEvent::class.simpleName to AdNetwork.PUBNATIVE,
        HyBidMediationMRectCustomEvent::class.simpleName to AdNetwork.PUBNATIVE,
        HyBidMediationLeaderboardCustomEvent::class.simpleName to AdNetwork.PUBNATIVE,
        HyBidMediationInterstitialCustomEvent::class.simpleName to AdNetwork.PUBNATIVE,
        HyBidMediationRewardedVideoCustomEvent::class.simpleName to AdNetwork.PUBNATIVE,

        HyBidHeaderBiddingBannerCustomEvent::class.simpleName to AdNetwork.PUBNATIVE,
        HyBidHeaderBiddingLeaderboardCustomEvent::class.simpleName to AdNetwork.PUBNATIVE,
        HyBidHeaderBiddingMRectCustomEvent::class.simpleName to AdNetwork.PUBNATIVE,

        BidMachineBanner::class.simpleName to AdNetwork.BIDMACHINE,
        BidMachineInterstitial::class.simpleName to AdNetwork.BIDMACHINE,
        BidMachineRewardedVideo::class.simpleName to AdNetwork.BIDMACHINE,

        AppLovinBanner::class.simpleName to AdNetwork.APPLOVIN,
        AppLovinInterstitial::class.simpleName to AdNetwork.APPLOVIN,
        AppLovinRewardedVideo::class.simpleName to AdNetwork.APPLOVIN,

        EasyAdFullscreenAdapter::class.simpleName to AdNetwork.DEBUG,

        MoPubInline::class.simpleName to AdNetwork.MOPUB,
        MoPubFullscreen::class.simpleName to AdNetwork.MOPUB,
    )

    /**
     * Checks whether the simple name of [lhs], the part after its last '.', equals [rhs], ignoring case.
     */
    fun sameSimpleName(lhs: String, rhs: String): Boolean {
        // A name with no '.' is compared whole, because substringAfterLast then returns the full
        // string. "com.mopub.mobileads.FacebookBanner" against "facebookbanner" gives true, and
        // "FacebookBanner" against "FacebookBanner" also gives true.
        return lhs.substringAfterLast('.').equals(rhs, ignoreCase = true)
    }
}
