/*
 * Dispatches each accept call to one of thirty event actions chosen by the stored type. The
 * actions tell banner, interstitial and rewarded listeners that an ad loaded, was shown, clicked,
 * rewarded or failed. Others register module entries in a DiRegistry, pair viewability trackers
 * with ad sessions, or pass rich media state to MraidInteractor callbacks. Type 0 is tested before
 * the switch, every other value goes through it, and unknown values reach the default branch.
 * Target and argument are cast per call, so a type paired with the wrong target throws
 * ClassCastException when accept runs.
 */
package app.belrarex;

import android.content.Intent;
import android.os.Handler;
import android.view.View;

import com.iab.omid.library.smaato.adsession.AdSession;
import com.mopub.mobileads.d0_2;
import com.smaato.sdk.banner.csm.BannerCsmAdPresenter;
import com.smaato.sdk.banner.csm.BannerCsmAdPresenterImpl;
import com.smaato.sdk.banner.csm.BannerCsmAdPresenterImpl$a;
import com.smaato.sdk.banner.csm.BannerCsmModuleInterface;
import com.smaato.sdk.banner.widget.BannerView;
import com.smaato.sdk.banner.widget.BannerViewLoader;
import com.smaato.sdk.core.ad.BannerAdPresenter;
import com.smaato.sdk.core.ad.InterstitialAdPresenter;
import com.smaato.sdk.core.analytics.DiAnalyticsLayer;
import com.smaato.sdk.core.analytics.ViewabilityPlugin;
import com.smaato.sdk.core.browser.SmaatoSdkBrowserActivity;
import com.smaato.sdk.core.browser.a_2$a;
import com.smaato.sdk.core.csm.CsmAdPresenter;
import com.smaato.sdk.core.csm.CsmAdPresenterBuilderImpl;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.lifecycle.ProcessLifecycleOwner;
import com.smaato.sdk.core.network.execution.NetworkActions;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.image.ad.c_2$a$a;
import com.smaato.sdk.image.framework.ImageModuleInterface;
import com.smaato.sdk.interstitial.EventListener;
import com.smaato.sdk.interstitial.InterstitialAd;
import com.smaato.sdk.interstitial.InterstitialEventsCache;
import com.smaato.sdk.interstitial.InterstitialRequestError;
import com.smaato.sdk.interstitial.csm.InterstitialCsmAdPresenterImpl;
import com.smaato.sdk.interstitial.csm.InterstitialCsmAdPresenterImpl$a;
import com.smaato.sdk.interstitial.csm.InterstitialCsmModuleInterface;
import com.smaato.sdk.openmeasurement.OMNativeViewabilityTracker;
import com.smaato.sdk.openmeasurement.OMViewabilityPlugin;
import com.smaato.sdk.openmeasurement.OMWebViewViewabilityTracker;
import com.smaato.sdk.rewarded.csm.RewardedCsmAdPresenter;
import com.smaato.sdk.rewarded.csm.RewardedCsmAdPresenterImpl$a;
import com.smaato.sdk.richmedia.ad.b_2$a;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidExposureProperties;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidStateMachineFactory;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;

import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

// One consumer shared by many callbacks; type selects which one runs.
public final class AdEventConsumer implements Consumer {
    /**
     * Branch selector: 0 is handled by the leading if, 1 to 28 by named cases, and anything else,
     * such as 29 or 40, by the MraidExposureProperties default.
     */
    public final int type;
    /**
     * Object the branch acts on, cast on every call; it stays fixed while the accepted values
     * change from call to call.
     */
    public final Object target;

    public AdEventConsumer(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    /**
     * The accepted value is a listener, registry, view, handler, map key, exception or session,
     * cast to what the chosen branch needs; nothing is returned.
     */
    @Override
    public final void accept(Object obj) {
        int i = this.type;
        if (i == 0) {
            // Type 0 passes the presenter and the listener to BannerCsmAdPresenterImpl.e; it
            // behaves like any switch case, only tested first.
            BannerCsmAdPresenterImpl.e((BannerCsmAdPresenterImpl) this.target, (CsmAdPresenter.Listener) obj);
        } else {
            switch (i) {
                case 1:
                    BannerCsmAdPresenterImpl$a bannerNetworkListener = (BannerCsmAdPresenterImpl$a) this.target;
                    ((CsmAdPresenter.Listener) obj).onAdLoaded(bannerNetworkListener.this$0);
                    return;
                case 2:
                    // Cases 2, 14, 19 and 21 each give a module target and the accepted registry
                    // to a static method of that module's own class.
                    BannerCsmModuleInterface.k((BannerCsmModuleInterface) this.target, (DiRegistry) obj);
                    return;
                case 3:
                    BannerView.l((BannerViewLoader.d_2) this.target, (BannerViewLoader) obj);
                    return;
                case 4:
                    BannerViewLoader.D((BannerCsmAdPresenter) this.target, (BannerView) obj);
                    return;
                case 5:
                    // Unlike the other registry cases, here the registry is the fixed target and
                    // each accepted ViewabilityPlugin is passed along with it.
                    DiAnalyticsLayer.c((DiRegistry) this.target, (ViewabilityPlugin) obj);
                    return;
                case 6:
                    a_2$a browserCallback = (a_2$a) this.target;
                    Intent intent = (Intent) obj;
                    // Uses the SDK's own Objects helper imported above, passing the f field of the
                    // object behind this$0 together with a new d0_2 built from this callback and
                    // the intent.
                    Objects.onNotNull(browserCallback.this$0.f, new d0_2(browserCallback, intent, 2));
                    return;
                case 7:
                    SmaatoSdkBrowserActivity.b((SmaatoSdkBrowserActivity) this.target, (com.smaato.sdk.core.browser.a_2) obj);
                    return;
                case 8:
                    // The map is the same object on every call, and each accepted string is passed
                    // with it to CsmAdPresenterBuilderImpl.a.
                    CsmAdPresenterBuilderImpl.a((Map) this.target, (String) obj);
                    return;
                case 9:
                    ProcessLifecycleOwner.c((ProcessLifecycleOwner) this.target, (Handler) obj);
                    return;
                case 10:
                    // Lets several callbacks reach one shared AtomicReference: each accepted
                    // exception is passed with it to NetworkActions.d.
                    NetworkActions.d((AtomicReference) this.target, (Exception) obj);
                    return;
                case 11:
                    com.smaato.sdk.image.ad.a_2 imageBanner = (com.smaato.sdk.image.ad.a_2) this.target;
                    BannerAdPresenter.Listener bannerListener = (BannerAdPresenter.Listener) obj;
                    // java.util.Objects is written out in full because Objects in this file names
                    // the SDK helper; a null target throws NullPointerException before the
                    // impression is reported.
                    java.util.Objects.requireNonNull(imageBanner);
                    bannerListener.onAdImpressed(imageBanner);
                    return;
                case 12:
                    com.smaato.sdk.image.ad.c_2 imageInterstitial = (com.smaato.sdk.image.ad.c_2) this.target;
                    InterstitialAdPresenter.Listener interstitialListener = (InterstitialAdPresenter.Listener) obj;
                    java.util.Objects.requireNonNull(imageInterstitial);
                    // Reports a click on the image interstitial itself, after the same null check
                    // as case 11.
                    interstitialListener.onAdClicked(imageInterstitial);
                    return;
                case 13:
                    c_2$a$a resolveListener = (c_2$a$a) this.target;
                    ((InterstitialAdPresenter.Listener) obj).onAdError(resolveListener.this$1.this$0);
                    return;
                case 14:
                    ImageModuleInterface.k((ImageModuleInterface) this.target, (DiRegistry) obj);
                    return;
                case 15:
                    // The request error is the fixed target and is passed with each accepted
                    // EventListener to InterstitialEventsCache.c.
                    InterstitialEventsCache.c((InterstitialRequestError) this.target, (EventListener) obj);
                    return;
                case 16:
                    InterstitialAd interstitialAd = (InterstitialAd) this.target;
                    ((EventListener) obj).onAdImpression(interstitialAd);
                    return;
                case 17:
                    InterstitialCsmAdPresenterImpl.d((InterstitialCsmAdPresenterImpl) this.target, (CsmAdPresenter.Listener) obj);
                    return;
                case 18:
                    InterstitialCsmAdPresenterImpl$a interstitialNetworkListener = (InterstitialCsmAdPresenterImpl$a) this.target;
                    ((CsmAdPresenter.Listener) obj).onAdLoaded(interstitialNetworkListener.this$0);
                    return;
                case 19:
                    InterstitialCsmModuleInterface.b((InterstitialCsmModuleInterface) this.target, (DiRegistry) obj);
                    return;
                case 20:
                    // The tracked view is fixed and each accepted AdSession is paired with it;
                    // case 22 does the same with a web view tracker object instead of a bare view.
                    OMNativeViewabilityTracker.c((View) this.target, (AdSession) obj);
                    return;
                case 21:
                    OMViewabilityPlugin.f((OMViewabilityPlugin) this.target, (DiRegistry) obj);
                    return;
                case 22:
                    OMWebViewViewabilityTracker.a((OMWebViewViewabilityTracker) this.target, (AdSession) obj);
                    return;
                case 23:
                    RewardedCsmAdPresenterImpl$a rewardedNetworkListener = (RewardedCsmAdPresenterImpl$a) this.target;
                    ((RewardedCsmAdPresenter.Listener) obj).onAdReward(rewardedNetworkListener.this$0);
                    return;
                case 24:
                    b_2$a attachListener = (b_2$a) this.target;
                    RichMediaAdContentView richMediaAdContentView = (RichMediaAdContentView) obj;
                    // Empties the l collection of the object behind this$0, then destroys the
                    // accepted content view, both in one call and in that order.
                    attachListener.this$0.l.clear();
                    richMediaAdContentView.destroy();
                    return;
                case 25:
                    com.smaato.sdk.richmedia.ad.b_2.d_2 interstitialCallback = (com.smaato.sdk.richmedia.ad.b_2.d_2) this.target;
                    InterstitialAdPresenter.Listener errorListener = (InterstitialAdPresenter.Listener) obj;
                    // Reports the error first and then the close, both for the same presenter, so
                    // a listener always sees the error before the close.
                    errorListener.onAdError(interstitialCallback.this$0);
                    errorListener.onClose(interstitialCallback.this$0);
                    return;
                case 26:
                    // Cases 26 to 28 and the default each pass one fixed value (a state, the
                    // interactor, a Boolean or exposure properties) with each accepted
                    // MraidInteractor.Callback to a static MraidInteractor method.
                    MraidInteractor.z((MraidStateMachineFactory.State) this.target, (MraidInteractor.Callback) obj);
                    return;
                case 27:
                    MraidInteractor.x((MraidInteractor) this.target, (MraidInteractor.Callback) obj);
                    return;
                case 28:
                    MraidInteractor.b((Boolean) this.target, (MraidInteractor.Callback) obj);
                    return;
                default:
                    // Reached for type 29 and every unlisted value, so an unexpected type fails on
                    // the MraidExposureProperties cast.
                    MraidInteractor.w((MraidExposureProperties) this.target, (MraidInteractor.Callback) obj);
                    return;
            }
        }
    }
}
