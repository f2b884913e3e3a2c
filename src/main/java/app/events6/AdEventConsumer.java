/*
 * Routes RxJava Consumer callbacks from several modules through one class: each instance holds a
 * fixed selector and accept switches on it, casting the incoming object to the type its branch
 * expects. The static fields are prebuilt shared instances, one for each selector from 0 through
 * 20, so subscribers pass a field instead of constructing one. Branches pass consent data to the
 * Google Play Services adapter, map lifecycle codes onto MoPub calls, and send purchase and
 * app-state messages. A payload of the wrong type fails with ClassCastException at the cast.
 */
package app.events6;

import android.app.Activity;

import com.lorrafen.ads.AdNetwork;
import com.lorrafen.billing.unity.BillingUnityMessage;
import com.lorrafen.lanvitec.ui.BaseWebViewDialog;
import com.lorrafen.unity.AltUnityMessage;
import com.mopub.common.MoPub;
import com.mopub.mobileads.GooglePlayServicesAdapterConfiguration;

import java.util.List;
import java.util.Objects;

import events.EventInfoManager;

import consent4.ConsentInfo;
import ads.consent.AdsConsentModule;
import rewarded.RewardedModule;
import tracker.AdsTrackerModule;
import app.analytics.config.AnalyticsConfig;
import ads.analytics.AnalyticsModule;
import app.billing2.BillingModule;
import metrics.Metrics;
import ads.config2.ConfigModule;
import consentsync.DefaultConfig;
import gdpr.Region;
import adsstate.AdsState;
import ids.AnalyticsIds;
import idslogging.IdsLogger;
import errors.ErrorLogger;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class AdEventConsumer implements Consumer {
    public static final AdEventConsumer unityStateCallback = new AdEventConsumer(20);
    public static final AdEventConsumer unityCallback = new AdEventConsumer(19);
    public static final AdEventConsumer adErrorCallback = new AdEventConsumer(18);
    public static final AdEventConsumer stateChangeCallback = new AdEventConsumer(17);
    public static final AdEventConsumer webViewCallback = new AdEventConsumer(16);
    public static final AdEventConsumer adsStateErrorStatus = new AdEventConsumer(15);
    public static final AdEventConsumer adsStateErrorCallback = new AdEventConsumer(14);
    public static final AdEventConsumer regionCallback = new AdEventConsumer(13);
    public static final AdEventConsumer vendorCallback = new AdEventConsumer(12);
    public static final AdEventConsumer billingStateCallback = new AdEventConsumer(11);
    public static final AdEventConsumer connectivityCallback = new AdEventConsumer(10);
    public static final AdEventConsumer transactionsCallback = new AdEventConsumer(9);
    public static final AdEventConsumer acknowledgeCallback = new AdEventConsumer(8);
    public static final AdEventConsumer purchaseStatus = new AdEventConsumer(7);
    public static final AdEventConsumer configCallback = new AdEventConsumer(6);
    public static final AdEventConsumer errorStatus = new AdEventConsumer(5);
    public static final AdEventConsumer serverCallback = new AdEventConsumer(4);
    public static final AdEventConsumer lifecycleCallback = new AdEventConsumer(3);
    public static final AdEventConsumer trackerStatus = new AdEventConsumer(2);
    public static final AdEventConsumer callbackStatus = new AdEventConsumer(1);
    public static final AdEventConsumer npaCallback = new AdEventConsumer(0);
    /**
     * Chooses the branch in accept; any value other than 0 through 19, including 20, lands in the
     * default branch, which expects a Throwable.
     */
    public final int selector;

    /**
     * Public, so any int is accepted; an unlisted selector silently gets the default branch's
     * behaviour.
     */
    public AdEventConsumer(int i) {
        this.selector = i;
    }

    @Override
    public final void accept(Object obj) {
        // Each case returns immediately, so exactly one branch runs per emitted item.
        switch (this.selector) {
            case 0:
                ConsentInfo consentInfo = (ConsentInfo) obj;
                // npa is 1 when AdMob has no network consent and 0 when it does; for example, a
                // consent record without AdMob consent yields npa 1, stored as the string "1".
                int npa = !consentInfo.isNetworkConsented(AdNetwork.ADMOB.getValue()) ? 1 : 0;
                AdsConsentModule adsConsentModule = AdsConsentModule.INSTANCE;
                consentInfo.getCcpaString();
                adsConsentModule.getClass();
                // The NPA value is set first and the bundle is read afterwards, so the privacy
                // string goes into whatever bundle setNpaBundle left in place.
                GooglePlayServicesAdapterConfiguration.setNpaBundle(String.valueOf(npa));
                // The CCPA string is added under the IABUSPrivacy_String key alongside the NPA
                // flag.
                GooglePlayServicesAdapterConfiguration.getNpaBundle().putString("IABUSPrivacy_String", consentInfo.getCcpaString());
                return;
            case 1:
                Integer num = (Integer) obj;
                RewardedModule rewardedModule = RewardedModule.INSTANCE;
                // Throws a NullPointerException naming "it" when the emitted Integer is null,
                // before it is unboxed on the next line.
                Intrinsics.checkNotNullExpressionValue(num, "it");
                int callbackState = num;
                Intrinsics.stringPlus("[Callback] ",
                        callbackState != 0
                        ? callbackState != 1
                        ? callbackState != 2
                        ? callbackState != 3
                        ? callbackState != 4 ? callbackState != 5 ? "Not Implemented!" : "CLOSED" : "COMPLETED" : "CLICKED"
                        : "SHOWN" : "CACHED" : "IDLE");
                Objects.requireNonNull(rewardedModule);
                return;
            case 2:
                Throwable th = (Throwable) obj;
                AdsTrackerModule adsTrackerModule = AdsTrackerModule.INSTANCE;
                Intrinsics.checkNotNullExpressionValue(th, "it");
                adsTrackerModule.getClass();
                return;
            case 3:
                // The pair carries a numeric lifecycle code first and the Activity second; the
                // second element must be an Activity or the cast in the matching call fails.
                kotlin.Pair pair2 = (kotlin.Pair) obj;
                int intValue = ((Number) pair2.getFirst()).intValue();
                // Codes in the 100s map to the starting side of the lifecycle (100 create, 101
                // start, 102 resume) and codes in the 200s to the stopping side (200 pause, 201
                // stop, 202 destroy); for example, a pair of 201 and an Activity calls
                // MoPub.onStop.
                if (intValue == 200) {
                    MoPub.onPause((Activity) pair2.getSecond());
                } else if (intValue == 201) {
                    MoPub.onStop((Activity) pair2.getSecond());
                } else if (intValue == 202) {
                    MoPub.onDestroy((Activity) pair2.getSecond());
                } else if (intValue == 100) {
                    MoPub.onCreate((Activity) pair2.getSecond());
                } else if (intValue == 101) {
                    MoPub.onStart((Activity) pair2.getSecond());
                } else if (intValue == 102) {
                    MoPub.onResume((Activity) pair2.getSecond());
                }
                // Any other code, such as 103 or 0, is ignored without error.
                return;
            case 4:
                AnalyticsConfig analyticsConfig = (AnalyticsConfig) obj;
                EventInfoManager.Companion companion = EventInfoManager.Companion;
                AnalyticsModule.INSTANCE.getClass();
                return;
            case 5:
                EventInfoManager.Companion companion2 = EventInfoManager.Companion;
                Throwable th2 = (Throwable) obj;
                AnalyticsModule analyticsModule = AnalyticsModule.INSTANCE;
                th2.getMessage();
                analyticsModule.getClass();
                return;
            case 6:
                Throwable th3 = (Throwable) obj;
                AnalyticsModule analyticsModule2 = AnalyticsModule.INSTANCE;
                Intrinsics.stringPlus("[EventInfoConfig] Config wasn't updated: ", th3.getMessage());
                analyticsModule2.getClass();
                return;
            case 7:
                Throwable th4 = (Throwable) obj;
                BillingModule billingModule = BillingModule.INSTANCE;
                Intrinsics.stringPlus("Error on purchase acknowledge: ", th4.getMessage());
                billingModule.getClass();
                return;
            case 8:
                BillingModule.INSTANCE.getClass();
                return;
            case 9:
                List list = (List) obj;
                // The whole purchase list goes under the "purchases" key of a single
                // ESUpdateTransactionsFinished message, which is sent at once.
                new BillingUnityMessage("ESUpdateTransactionsFinished").putPurchases("purchases", list).send();
                return;
            case 10:
                Boolean bool = (Boolean) obj;
                Metrics.Companion metricsCompanion = Metrics.Companion;
                ConfigModule configModule = ConfigModule.INSTANCE;
                // Rejects a null Boolean before booleanValue would unbox it.
                Intrinsics.checkNotNullExpressionValue(bool, "connected");
                Intrinsics.stringPlus("Connectivity state changed to ", bool.booleanValue() ? "CONNECTED" : "DISCONNECTED");
                configModule.getClass();
                return;
            case 11:
                DefaultConfig.INSTANCE.getClass();
                return;
            case 12:
                DefaultConfig.INSTANCE.getClass();
                return;
            case 13:
                DefaultConfig defaultConfig = DefaultConfig.INSTANCE;
                // The cast makes a non-Region payload throw ClassCastException even though the
                // value is only concatenated.
                Intrinsics.stringPlus("[Sync] region change detected, region=", (Region) obj);
                defaultConfig.getClass();
                return;
            case 14:
                Throwable th5 = (Throwable) obj;
                AdsState adsState = AdsState.INSTANCE;
                Intrinsics.checkNotNullExpressionValue(th5, "e");
                adsState.getClass();
                return;
            case 15:
                Throwable th6 = (Throwable) obj;
                AdsState adsState2 = AdsState.INSTANCE;
                Intrinsics.checkNotNullExpressionValue(th6, "e");
                adsState2.getClass();
                return;
            case 16:
                // The cast to Throwable happens before the call, so a payload of another type
                // fails here.
                BaseWebViewDialog.d((Throwable) obj);
                return;
            case 17:
                AdsState.INSTANCE.getClass();
                return;
            case 18:
                Throwable th7 = (Throwable) obj;
                AnalyticsIds.Companion idsCompanion = AnalyticsIds.Companion;
                IdsLogger idsLogger = IdsLogger.INSTANCE;
                Intrinsics.checkNotNullExpressionValue(th7, "e");
                idsLogger.getClass();
                return;
            case 19:
                // Only code 100 means background; every other integer, such as 101, is reported as
                // foreground.
                String str = ((Integer) obj).intValue() == 100 ? "background" : "foreground";
                // The state string goes under the "state" key of a Lifecycle_AppStateChanged
                // message sent straight away.
                AltUnityMessage put = new AltUnityMessage("Lifecycle_AppStateChanged").put("state", str);
                put.send();
                return;
            default:
                // Reached by selector 20 and by any selector not listed above, so the payload must
                // be a Throwable.
                Throwable th8 = (Throwable) obj;
                ErrorLogger errorLogger = ErrorLogger.INSTANCE;
                // A null error throws a NullPointerException naming "e".
                Intrinsics.checkNotNullExpressionValue(th8, "e");
                errorLogger.getClass();
                return;
        }
    }
}
