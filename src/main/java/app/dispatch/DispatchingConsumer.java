/*
 * Binds one captured target object to a fixed case selector, so a single Consumer class can stand
 * in for thirty different callbacks. Each accept() casts the stored target and the consumed value
 * to the types its case expects. It then forwards both to a static helper, to a listener method,
 * or to a VAST model builder setter. The selector never changes after construction, so an instance
 * always routes to the same call. Any selector of 29 or more, or any negative one, falls through
 * to the UniversalAdId builder case.
 */
package app.dispatch;

import android.graphics.Rect;
import android.view.View;

import com.iab.omid.library.smaato.adsession.AdSession;
import com.smaato.sdk.banner.widget.BannerView;
import com.smaato.sdk.banner.widget.BannerViewLoader;
import com.smaato.sdk.core.ad.AdPresenter;
import com.smaato.sdk.core.ad.BannerAdPresenter;
import com.smaato.sdk.core.ad.InterstitialAdPresenter;
import com.smaato.sdk.core.analytics.VideoViewabilityTracker;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.framework.AdPresenterModuleInterface;
import com.smaato.sdk.core.init.AdPresenterModuleInterfaceUtils;
import com.smaato.sdk.core.util.Whatever;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.interstitial.EventListener;
import com.smaato.sdk.interstitial.InterstitialAd;
import com.smaato.sdk.interstitial.InterstitialAdActivity;
import com.smaato.sdk.interstitial.InterstitialEventsCache;
import com.smaato.sdk.interstitial.csm.InterstitialCsmAdPresenter;
import com.smaato.sdk.interstitial.csm.InterstitialCsmAdPresenterImpl;
import com.smaato.sdk.interstitial.csm.InterstitialCsmAdPresenterImpl$a;
import com.smaato.sdk.openmeasurement.OMNativeViewabilityTracker;
import com.smaato.sdk.openmeasurement.OMVideoViewabilityTracker;
import com.smaato.sdk.openmeasurement.OMVideoViewabilityTrackerDecorator;
import com.smaato.sdk.openmeasurement.OMWebViewViewabilityTracker;
import com.smaato.sdk.rewarded.csm.RewardedCsmAdPresenter;
import com.smaato.sdk.rewarded.csm.RewardedCsmAdPresenterImpl;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidAudioVolumeLevel;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.richmedia.mraid.presenter.MraidPresenterImpl;
import com.smaato.sdk.richmedia.util.RichMediaHtmlUtils;
import com.smaato.sdk.ub.DiUnifiedBidding;
import com.smaato.sdk.video.ad.InterstitialVideoAdPresenter;
import com.smaato.sdk.video.vast.model.Ad;
import com.smaato.sdk.video.vast.model.AdSystem;
import com.smaato.sdk.video.vast.model.Category;
import com.smaato.sdk.video.vast.model.Creative;
import com.smaato.sdk.video.vast.model.Extension;
import com.smaato.sdk.video.vast.model.InLine;
import com.smaato.sdk.video.vast.model.JavaScriptResource;
import com.smaato.sdk.video.vast.model.Tracking;
import com.smaato.sdk.video.vast.model.UniversalAdId;
import com.smaato.sdk.video.vast.model.VastEvent;

import java.util.Map;
import java.util.Objects;

public final class DispatchingConsumer implements Consumer {

    // Selects which call accept() forwards the target and value to.
    public final int type;
    /**
     * Holds the receiver or first argument of the selected call. Its runtime class must match that
     * case's cast, or accept() throws ClassCastException.
     */
    public final Object target;

    public DispatchingConsumer(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void accept(Object value) {
        // No case checks for null. A value of the wrong type fails at its cast before the
        // forwarded call runs.
        switch (type) {
            case 0:
                BannerView.h((BannerView) target, (BannerView.EventListener) value);
                return;
            case 1:
                BannerViewLoader.n((BannerViewLoader) target, (AdPresenter) value);
                return;
            case 2:
                AdPresenterModuleInterfaceUtils.a((AdPresenterModuleInterface) target, (DiRegistry) value);
                return;
            case 3:
                InterstitialAdActivity.d((InterstitialAdActivity) target, (InterstitialEventsCache) value);
                return;
            case 4:
                // Here the roles are reversed: the consumed value is the listener being notified,
                // and the stored target is the ad that onAdClosed reports.
                InterstitialAd ad = (InterstitialAd) target;
                ((EventListener) value).onAdClosed(ad);
                return;
            case 5:
                InterstitialCsmAdPresenterImpl.a((InterstitialCsmAdPresenterImpl) target, (InterstitialCsmAdPresenter.Listener) value);
                return;
            case 6:
                // The target is an inner listener object. The object held in its this$0 field, not
                // the target itself, is what the value listener receives in onAdClosed.
                InterstitialCsmAdPresenterImpl$a networkListener = (InterstitialCsmAdPresenterImpl$a) target;
                ((InterstitialCsmAdPresenter.Listener) value).onAdClosed(networkListener.this$0);
                return;
            case 7:
                OMNativeViewabilityTracker.b((OMNativeViewabilityTracker) target, (AdSession) value);
                return;
            case 8:
                OMVideoViewabilityTracker.d((OMVideoViewabilityTracker) target, (AdSession) value);
                return;
            case 9:
                // Unlike cases 7 and 8, the target here is the video properties and the consumed
                // value is the tracker.
                OMVideoViewabilityTrackerDecorator.d((VideoViewabilityTracker.VideoProps) target, (OMVideoViewabilityTracker) value);
                return;
            case 10:
                // The target is a plain View rather than a tracker, with the session as the value.
                OMWebViewViewabilityTracker.c((View) target, (AdSession) value);
                return;
            case 11:
                RewardedCsmAdPresenterImpl.b((RewardedCsmAdPresenterImpl) target, (RewardedCsmAdPresenter.Listener) value);
                return;
            case 12:
                com.smaato.sdk.richmedia.ad.a_2.d((com.smaato.sdk.richmedia.ad.a_2) target, (BannerAdPresenter.Listener) value);
                return;
            case 13:
                com.smaato.sdk.richmedia.ad.b_2 presenter = (com.smaato.sdk.richmedia.ad.b_2) target;
                AdPresenter.Listener listener = (InterstitialAdPresenter.Listener) value;
                // A null target throws NullPointerException here, so onAdClicked is never called
                // with a null presenter.
                Objects.requireNonNull(presenter);
                listener.onAdClicked(presenter);
                return;
            case 14:
                // Like case 6, this passes the object in the target's this$0 field, not the
                // target, to the listener's onClose.
                com.smaato.sdk.richmedia.ad.b_2.d_2 presenterCallback = (com.smaato.sdk.richmedia.ad.b_2.d_2) target;
                ((InterstitialAdPresenter.Listener) value).onClose(presenterCallback.this$0);
                return;
            case 15:
                // Cases 15 and 16 capture data (a volume level or a Rect) as the target and take
                // the interactor callback as the value.
                MraidInteractor.E((MraidAudioVolumeLevel) target, (MraidInteractor.Callback) value);
                return;
            case 16:
                MraidInteractor.i((Rect) target, (MraidInteractor.Callback) value);
                return;
            case 17:
                MraidPresenterImpl.a((MraidPresenterImpl) target, (Whatever) value);
                return;
            case 18:
                // Casting null to Boolean succeeds, so a null value reaches the helper as null
                // instead of failing here.
                RichMediaHtmlUtils.c((StringBuilder) target, (Boolean) value);
                return;
            case 19:
                DiUnifiedBidding.c((Map) target, (DiRegistry) value);
                return;
            case 20:
                InterstitialVideoAdPresenter.h((InterstitialVideoAdPresenter) target, (InterstitialAdPresenter.Listener) value);
                return;
            case 21:
                ((Ad.Builder) target).setSequence((Integer) value);
                return;
            case 22:
                ((AdSystem.Builder) target).setVersion((String) value);
                return;
            case 23:
                ((Category.Builder) target).setCategoryCode((String) value);
                return;
            case 24:
                ((Creative.Builder) target).setSequence((Integer) value);
                return;
            case 25:
                ((Extension.Builder) target).setType((String) value);
                return;
            case 26:
                ((InLine.Builder) target).setAdServingId((String) value);
                return;
            case 27:
                ((JavaScriptResource.Builder) target).setBrowserOptional((String) value);
                return;
            case 28:
                ((Tracking.Builder) target).setVastEvent((VastEvent) value);
                return;
            default:
                ((UniversalAdId.Builder) target).setValue((String) value);
                return;
        }
    }
}
