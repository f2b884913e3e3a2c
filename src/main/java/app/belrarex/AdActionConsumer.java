/*
 * Routes each accept call to one of thirty actions, picked by the integer fixed at construction.
 * The actions report ad events to presenter listeners, register module entries in a DiRegistry,
 * set fields on video ad model builders, collect strings or connections into holders, and handle
 * rich media views and dialogs. Each instance pairs one target object with one type number. accept
 * casts both the target and its argument to the types that branch expects, so a mismatched pairing
 * throws ClassCastException only when accept runs. Instances keep no other state of their own.
 */
package app.belrarex;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import com.smaato.sdk.banner.csm.BannerCsmAdPresenterImpl$a;
import com.smaato.sdk.banner.widget.BannerView;
import com.smaato.sdk.banner.widget.BannerViewLoader;
import com.smaato.sdk.core.ad.BannerAdPresenter;
import com.smaato.sdk.core.ad.InterstitialAdPresenter;
import com.smaato.sdk.core.csm.CsmAdPresenter;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.util.Threads;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.interstitial.csm.InterstitialCsmAdPresenter;
import com.smaato.sdk.interstitial.csm.InterstitialCsmAdPresenterImpl;
import com.smaato.sdk.interstitial.csm.InterstitialCsmAdPresenterImpl$a;
import com.smaato.sdk.rewarded.csm.RewardedCsmAdPresenter;
import com.smaato.sdk.rewarded.csm.RewardedCsmAdPresenterImpl;
import com.smaato.sdk.rewarded.csm.RewardedCsmModuleInterface;
import com.smaato.sdk.richmedia.framework.RichMediaModuleInterface;
import com.smaato.sdk.richmedia.mraid.bridge.ErrorListener;
import com.smaato.sdk.richmedia.mraid.bridge.MraidJsProperties;
import com.smaato.sdk.richmedia.mraid.exception.MraidException;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.richmedia.mraid.presenter.MraidPresenterImpl;
import com.smaato.sdk.richmedia.mraid.presenter.MraidPresenterImpl$a;
import com.smaato.sdk.richmedia.mraid.presenter.OrientationManager;
import com.smaato.sdk.richmedia.util.RichMediaHtmlUtils;
import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;
import com.smaato.sdk.video.framework.VideoModuleInterface;
import com.smaato.sdk.video.vast.model.Ad;
import com.smaato.sdk.video.vast.model.AdParameters;
import com.smaato.sdk.video.vast.model.Advertiser;
import com.smaato.sdk.video.vast.model.CompanionAds;
import com.smaato.sdk.video.vast.model.Creative;
import com.smaato.sdk.video.vast.model.IconClicks;
import com.smaato.sdk.video.vast.model.InLine;
import com.smaato.sdk.video.vast.model.Linear;
import com.smaato.sdk.video.vast.model.StaticResource;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

// One consumer shared by many callbacks; type selects which one runs.
public final class AdActionConsumer implements Consumer {
    /**
     * Selects the branch in accept: 0 to 28 each pick a named case, and every other value, such as
     * 29 or -1, runs the default branch, which expects a StaticResource.Builder target.
     */
    public final int type;
    /**
     * Object the chosen branch acts on or reports about; it is cast on each accept call, never at
     * construction, so its runtime type must suit the type value.
     */
    public final Object target;

    public AdActionConsumer(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    /**
     * The argument is the per-call value, such as a listener, view, registry, dialog or string,
     * and is cast like the target; no branch returns a result.
     */
    @Override
    public final void accept(Object obj) {
        Object value = obj;
        switch (this.type) {
            case 0:
                // Reports a load failure to the listener, naming the presenter held in the
                // target's this$0 field rather than the target itself.
                BannerCsmAdPresenterImpl$a bannerNetworkListener = (BannerCsmAdPresenterImpl$a) this.target;
                ((CsmAdPresenter.Listener) value).onAdFailedToLoad(bannerNetworkListener.this$0);
                return;
            case 1:
                // Cases like this one pass the target and the accepted value straight on to a
                // static helper of an SDK class and do nothing else.
                BannerView.d((BannerView) this.target, (BannerView.EventListener) value);
                return;
            case 2:
                BannerViewLoader.u((BannerAdPresenter) this.target, (BannerView) value);
                return;
            case 3:
                ((ArrayList) this.target).add((String) value);
                return;
            case 4:
                ((AtomicReference) this.target).set((HttpURLConnection) value);
                return;
            case 5:
                com.smaato.sdk.image.ad.c_2 imageInterstitial = (com.smaato.sdk.image.ad.c_2) this.target;
                InterstitialAdPresenter.Listener listener = (InterstitialAdPresenter.Listener) value;
                // A null target throws NullPointerException here, before the listener hears of any
                // impression.
                Objects.requireNonNull(imageInterstitial);
                listener.onAdImpressed(imageInterstitial);
                return;
            case 6:
                InterstitialCsmAdPresenterImpl.b((InterstitialCsmAdPresenterImpl) this.target, (InterstitialCsmAdPresenter.Listener) value);
                return;
            case 7:
                InterstitialCsmAdPresenterImpl$a interstitialNetworkListener = (InterstitialCsmAdPresenterImpl$a) this.target;
                ((InterstitialCsmAdPresenter.Listener) value).onAdOpened(interstitialNetworkListener.this$0);
                return;
            case 8:
                RewardedCsmAdPresenterImpl.h((RewardedCsmAdPresenterImpl) this.target, (RewardedCsmAdPresenter.Listener) value);
                return;
            case 9:
                // Registry cases 9, 13 and 20 each give the module target and the accepted
                // DiRegistry to a static method of that module's own class.
                RewardedCsmModuleInterface.f((RewardedCsmModuleInterface) this.target, (DiRegistry) value);
                return;
            case 10:
                com.smaato.sdk.richmedia.ad.a_2.i((com.smaato.sdk.richmedia.ad.a_2) this.target, (BannerAdPresenter.Listener) value);
                return;
            case 11:
                com.smaato.sdk.richmedia.ad.b_2 richMediaInterstitial = (com.smaato.sdk.richmedia.ad.b_2) this.target;
                InterstitialAdPresenter.Listener closeListener = (InterstitialAdPresenter.Listener) value;
                // Same null check as case 5, made before the close callback.
                Objects.requireNonNull(richMediaInterstitial);
                closeListener.onClose(richMediaInterstitial);
                return;
            case 12:
                com.smaato.sdk.richmedia.ad.b_2.d_2 unloadCallback = (com.smaato.sdk.richmedia.ad.b_2.d_2) this.target;
                ((InterstitialAdPresenter.Listener) value).onAdUnload(unloadCallback.this$0);
                return;
            case 13:
                RichMediaModuleInterface.h((RichMediaModuleInterface) this.target, (DiRegistry) value);
                return;
            case 14:
                // Here the fixed target is an MraidException, so the same exception is passed
                // along with every accepted ErrorListener.
                MraidJsProperties.c((MraidException) this.target, (ErrorListener) value);
                return;
            case 15:
                ((MraidInteractor) this.target).handleUrlOpen((String) value);
                return;
            case 16:
                MraidPresenterImpl.e((MraidPresenterImpl) this.target, (RichMediaAdContentView) value);
                return;
            case 17:
                MraidPresenterImpl$a presenterCallback = (MraidPresenterImpl$a) this.target;
                RichMediaAdContentView richMediaAdContentView = (RichMediaAdContentView) value;
                // Restores the screen orientation saved on the presenter's orientation manager,
                // using the context of the accepted content view.
                OrientationManager orientationManager = presenterCallback.this$0.orientationManager;
                Context context = richMediaAdContentView.getContext();
                // The main-thread check runs before the saved orientation is read or cleared.
                Threads.ensureMainThread();
                Integer originalOrientation = orientationManager.originalOrientation;
                // Acts only when an orientation was saved and the view's context is an Activity;
                // otherwise the saved value stays, so a view in a non-Activity context leaves it
                // for a later call.
                if (originalOrientation != null && (context instanceof Activity)) {
                    OrientationManager.setOrientation((Activity) context, originalOrientation);
                    // Clearing the saved value makes the restore happen once; a second call finds
                    // null and does nothing.
                    orientationManager.originalOrientation = null;
                    return;
                }
                return;
            case 18:
                // The StringBuilder is the same object across calls, so each accepted string is
                // handed to RichMediaHtmlUtils.a along with the builder.
                RichMediaHtmlUtils.a((StringBuilder) this.target, (String) value);
                return;
            case 19:
                com.smaato.sdk.richmedia.widget.d_2 dialogHolder = (com.smaato.sdk.richmedia.widget.d_2) this.target;
                Dialog dialog = (Dialog) value;
                Objects.requireNonNull(dialogHolder);
                // The dialog is dismissed before the holder's field is cleared; a null holder
                // target throws NullPointerException first, so dismiss never runs in that case.
                dialog.dismiss();
                dialogHolder.a = null;
                return;
            case 20:
                VideoModuleInterface.i((VideoModuleInterface) this.target, (DiRegistry) value);
                return;
            case 21:
                ((AdParameters.Builder) this.target).setParameters((String) value);
                return;
            case 22:
                ((Ad.Builder) this.target).setAdType((String) value);
                return;
            case 23:
                ((Advertiser.Builder) this.target).setId((String) value);
                return;
            case 24:
                ((CompanionAds.Builder) this.target).setRequired((CompanionAds.Required) value);
                return;
            case 25:
                ((Creative.Builder) this.target).setApiFramework((String) value);
                return;
            case 26:
                ((IconClicks.Builder) this.target).setIconClickThrough((String) value);
                return;
            case 27:
                ((InLine.Builder) this.target).setDescription((String) value);
                return;
            case 28:
                ((Linear.Builder) this.target).setSkipOffset((String) value);
                return;
            default:
                ((StaticResource.Builder) this.target).setCreativeType((StaticResource.CreativeType) value);
                return;
        }
    }
}
