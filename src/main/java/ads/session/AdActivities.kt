/*
 * Decides which activities count as ad activities and exposes activity streams from an
 * ActivityTracker. A fixed list of fully qualified class names drives isAdActivity and its
 * negation, matched against each activity's local class name. observeAdActivities joins the
 * tracker's stream with the activity current at subscription time and drops finishing ones.
 * observeActivityResults selects a fixed set of codes from the tracker. These functions keep no
 * state of their own and read everything from the tracker or the activity at call time.
 */
package ads.session

import io.reactivex.Maybe
import lifecycle.ActivityTracker
import android.app.Activity
import io.reactivex.Observable

/**
 * Class names of activities that are treated as ad activities.
 */
@JvmField
internal val ACTIVITY_CLASS_NAMES = listOf(
    "com.amazon.device.ads.DTBActivity",
    "com.amazon.device.ads.DTBInterstitialActivity",
    "com.amazon.device.ads.DTBAdActivity",
    "com.mopub.mobileads.MoPubFullscreenActivity",
    "com.mopub.common.MoPubBrowser",
    "com.mopub.common.privacy.ConsentDialogActivity",
    "com.smaato.sdk.interstitial.InterstitialAdActivity",
    "com.smaato.sdk.rewarded.widget.RewardedInterstitialAdActivity",
    "com.smaato.sdk.core.browser.SmaatoSdkBrowserActivity",
    "com.ironsource.sdk.controller.ControllerActivity",
    "com.ironsource.sdk.controller.InterstitialActivity",
    "com.ironsource.sdk.controller.OpenUrlActivity",
    "com.applovin.adview.AppLovinFullscreenActivity",
    "com.applovin.mediation.MaxDebuggerActivity",
    "com.applovin.mediation.MaxDebuggerDetailActivity",
    "com.applovin.sdk.AppLovinWebViewActivity",
    "com.applovin.mediation.MaxDebuggerMultiAdActivity",
    "com.applovin.mediation.MaxDebuggerAdUnitsListActivity",
    "com.applovin.mediation.MaxDebuggerAdUnitDetailActivity",
    "com.applovin.mediation.MaxDebuggerTestLiveNetworkActivity",
    "com.facebook.ads.AudienceNetworkActivity",
    "com.google.android.gms.ads.AdActivity",
    "com.google.android.gms.common.api.GoogleApiActivity",
    "com.my.target.common.MyTargetActivity",
    "com.unity3d.services.ads.adunit.AdUnitActivity",
    "com.unity3d.services.ads.adunit.AdUnitTransparentActivity",
    "com.unity3d.services.ads.adunit.AdUnitTransparentSoftwareActivity",
    "com.unity3d.services.ads.adunit.AdUnitSoftwareActivity",
    "com.fyber.miterix.sdk.activities.MiterixInternalBrowserActivity",
    "com.fyber.miterix.sdk.activities.MiterixFullscreenAdActivity",
    "com.fyber.miterix.sdk.activities.MiterixRichMediaVideoPlayerActivityCore",
    "com.yandex.mobile.ads.common.AdActivity",
    "net.pubnative.lite.sdk.consent.UserConsentActivity",
    "net.pubnative.lite.sdk.interstitial.activity.MraidInterstitialActivity",
    "net.pubnative.lite.sdk.interstitial.activity.VastInterstitialActivity",
    "net.pubnative.lite.sdk.rewarded.activity.VastRewardedActivity",
    "com.verizon.ads.interstitialvastadapter.VASTActivity",
    "com.verizon.ads.interstitialwebadapter.WebViewActivity",
    "com.verizon.ads.webview.MRAIDExpandedActivity",
    "io.bidmachine.nativead.view.VideoPlayerActivity",
    "com.lorrafen.lanvitec.ui.DialogLanviTecActivity",
    "com.lorrafen.lanvitec.ui.HtmlLanviTecActivity",
    "com.lorrafen.rate.ui.RateActivity",
    "com.explorestack.iab.mraid.MraidActivity",
    "com.explorestack.iab.vast.activity.VastActivity",
    "com.vungle.warren.ui.VungleActivity",
    "com.inmobi.ads.rendering.InMobiAdActivity",
    "io.presage.interstitial.ui.InterstitialActivity",
    "io.presage.interstitial.ui.InterstitialAndroid8TransparentActivity",
    "io.presage.interstitial.ui.InterstitialAndroid8RotableActivity",
    "io.presage.mraid.browser.ShortcutActivity",
    "io.presage.mraid.browser.Android8AndLaterShortcutActivity",
    "com.bytedance.sdk.openadsdk.activity.TTLandingPageActivity",
    "com.bytedance.sdk.openadsdk.activity.TTPlayableLandingPageActivity",
    "com.bytedance.sdk.openadsdk.activity.TTVideoLandingPageActivity",
    "com.bytedance.sdk.openadsdk.activity.TTRewardVideoActivity",
    "com.bytedance.sdk.openadsdk.activity.TTRewardExpressVideoActivity",
    "com.bytedance.sdk.openadsdk.activity.TTFullScreenVideoActivity",
    "com.bytedance.sdk.openadsdk.activity.TTFullScreenExpressVideoActivity",
    "com.bytedance.sdk.openadsdk.activity.TTDelegateActivity",
    "com.bytedance.sdk.openadsdk.activity.TTWebsiteActivity",
    "com.bytedance.sdk.openadsdk.adapter.PangleAdInterstitialActivity",
    "com.draratix.android.sdk.activity.DraraTixNoOffersActivity",
    "com.draratix.android.sdk.activity.DraraTixOfferViewerActivity",
    "com.draratix.android.sdk.activity.DraraTixRequiredInformationActivity",
    "com.draratix.android.sdk.overlay.DraraTixBrowserActivity",
    "com.lorrafen.ads.safety.easyad.EasyAdActivity",
    "com.lorrafen.ads.safety.easyad.EasyAdBrowserActivity",
    "com.mbridge.msdk.reward.player.MBRewardVideoActivity",
    "com.mbridge.msdk.activity.MBCommonActivity",
    "com.mbridge.msdk.out.LoadingActivity"
)

/**
 * Emits the activity current when subscribing, if there is one, plus every activity the tracker
 * reports later. It does not check the class list itself, so pair it with isAdActivity where only
 * ad screens matter.
 */
internal fun ActivityTracker.observeAdActivities(): Observable<Activity> {
    // The tracker emits pairs, and only the second element, the Activity, is kept.
    val activities = asObservable().map { it.second }
    // Maybe.fromCallable completes empty when the callable returns null, so a missing current
    // activity adds nothing instead of failing the merged stream.
    val merged = Observable.merge(activities, Maybe.fromCallable<Activity> { currentActivity }.toObservable())
    // Activities that report isFinishing at emission time are dropped, whether they come from the
    // live stream or the snapshot, so subscribers are not handed a screen that is already closing.
    return merged.filter { !it.isFinishing }
}

/**
 * Passes the three codes to asObservable and keeps only the Activity from each emitted pair.
 * Unlike observeAdActivities, it neither adds a current-activity snapshot nor filters out
 * finishing activities.
 */
internal fun ActivityTracker.observeActivityResults(): Observable<Activity> =
    asObservable(100, 101, 102).map { it.second }

/**
 * Activity.localClassName strips the app's own package prefix, so names from other packages stay
 * full and can match the list as written. An ad activity declared inside the app's package would
 * appear shortened and not match. The list is searched linearly on every call.
 */
internal fun Activity.isAdActivity(): Boolean = localClassName in ACTIVITY_CLASS_NAMES

/**
 * Exact negation of isAdActivity, convenient where a filter predicate is needed.
 */
internal fun Activity.isNotAdActivity(): Boolean = !isAdActivity()
