/*
 * Maps a small integer to one of thirty distinct static methods on the SDK's DI layer and module
 * classes, so a single class can act as thirty different ClassFactory objects. Each shared
 * instance fixes its number when it is built. get() switches on that number, hands the
 * DiConstructor it receives straight to the chosen static method and returns that method's result
 * unchanged. The final kind is the only instance field, so instances never change after
 * construction and one instance can be handed to any number of users.
 */
package app.belrarex;

import com.smaato.sdk.banner.csm.BannerCsmModuleInterface;
import com.smaato.sdk.banner.framework.BannerModuleInterface;
import com.smaato.sdk.core.ad.DiAdLayer;
import com.smaato.sdk.core.analytics.DiAnalyticsLayer;
import com.smaato.sdk.core.api.DiApiLayer;
import com.smaato.sdk.core.browser.DiBrowserLayer;
import com.smaato.sdk.core.datacollector.DiDataCollectorLayer;
import com.smaato.sdk.core.deeplink.DiDeepLinkLayer;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.dns.DiDns;
import com.smaato.sdk.core.network.DiNetworkLayer;
import com.smaato.sdk.core.resourceloader.DiResourceLoaderLayer;
import com.smaato.sdk.core.violationreporter.DiAdQualityViolationReporterLayer;
import com.smaato.sdk.image.ad.DiImageAdLayer;
import com.smaato.sdk.image.framework.ImageModuleInterface;
import com.smaato.sdk.interstitial.DiInterstitial;
import com.smaato.sdk.openmeasurement.OMViewabilityPlugin;
import com.smaato.sdk.rewarded.DiRewardedAds;
import com.smaato.sdk.rewarded.csm.RewardedCsmModuleInterface;
import com.smaato.sdk.rewarded.repository.DiRewardedAdRepositoryLayer;
import com.smaato.sdk.richmedia.framework.RichMediaModuleInterface;

/**
 * Implements the SDK's ClassFactory so any instance can be passed where that interface is
 * expected; the whole mapping lives in get().
 */
public final class AdModuleFactory implements ClassFactory {

    /**
     * Instances are numbered 0 to 29 in declaration order, and each number matches exactly one
     * branch of get(); changing a number here silently reroutes every holder of that instance to a
     * different factory method.
     */
    public static final AdModuleFactory bannerCsm = new AdModuleFactory(0);
    public static final AdModuleFactory banner = new AdModuleFactory(1);
    /**
     * The three ad layer instances, 2, 3 and 4, reach DiAdLayer.m, .c and .p in that order; the
     * One/Two/Three suffixes only follow that order.
     */
    public static final AdModuleFactory adLayerOne = new AdModuleFactory(2);
    public static final AdModuleFactory adLayerTwo = new AdModuleFactory(3);
    public static final AdModuleFactory adLayerThree = new AdModuleFactory(4);
    public static final AdModuleFactory analytics = new AdModuleFactory(5);
    public static final AdModuleFactory apiLayer = new AdModuleFactory(6);
    public static final AdModuleFactory browser = new AdModuleFactory(7);
    public static final AdModuleFactory dataCollectorOne = new AdModuleFactory(8);
    public static final AdModuleFactory dataCollectorTwo = new AdModuleFactory(9);
    public static final AdModuleFactory deepLink = new AdModuleFactory(10);
    public static final AdModuleFactory dns = new AdModuleFactory(11);
    public static final AdModuleFactory networkOne = new AdModuleFactory(12);
    public static final AdModuleFactory networkTwo = new AdModuleFactory(13);
    public static final AdModuleFactory resourceLoader = new AdModuleFactory(14);

    /**
     * Example: violationReporter holds 15, so get() takes case 15 and returns
     * DiAdQualityViolationReporterLayer.a(constructor).
     */
    public static final AdModuleFactory violationReporter = new AdModuleFactory(15);

    public static final AdModuleFactory imageAd = new AdModuleFactory(16);

    public static final AdModuleFactory imageModuleOne = new AdModuleFactory(17);

    public static final AdModuleFactory imageModuleTwo = new AdModuleFactory(18);

    public static final AdModuleFactory interstitialOne = new AdModuleFactory(19);

    public static final AdModuleFactory interstitialTwo = new AdModuleFactory(20);

    public static final AdModuleFactory viewabilityOne = new AdModuleFactory(21);
    public static final AdModuleFactory viewabilityTwo = new AdModuleFactory(22);

    public static final AdModuleFactory rewardedAds = new AdModuleFactory(23);

    public static final AdModuleFactory rewardedCsmOne = new AdModuleFactory(24);
    public static final AdModuleFactory rewardedCsmTwo = new AdModuleFactory(25);
    public static final AdModuleFactory rewardedRepository = new AdModuleFactory(26);

    public static final AdModuleFactory richMediaOne = new AdModuleFactory(27);
    public static final AdModuleFactory richMediaTwo = new AdModuleFactory(28);
    /**
     * richMediaThree holds 29, which has no explicit case and is served by the default branch,
     * RichMediaModuleInterface.t.
     */
    public static final AdModuleFactory richMediaThree = new AdModuleFactory(29);

    // Selects which module factory method get() delegates to
    public final int kind;

    /**
     * Public, so new AdModuleFactory(n) behaves exactly like the shared instance holding n; the
     * value is not range-checked here.
     */
    public AdModuleFactory(int kind) {
        this.kind = kind;
    }

    /**
     * Forwards the DiConstructor unchanged and caches nothing, so each call runs the selected
     * factory method again and returns whatever it produces.
     */
    @Override
    public final Object get(DiConstructor constructor) {
        switch (kind){
            case 0: return BannerCsmModuleInterface.f(constructor);
            case 1: return BannerModuleInterface.a(constructor);
            case 2: return DiAdLayer.m(constructor);
            case 3: return DiAdLayer.c(constructor);
            case 4: return DiAdLayer.p(constructor);
            case 5: return DiAnalyticsLayer.f(constructor);
            case 6: return DiApiLayer.c(constructor);
            case 7: return DiBrowserLayer.c(constructor);
            case 8: return DiDataCollectorLayer.e(constructor);
            case 9: return DiDataCollectorLayer.k(constructor);
            case 10: return DiDeepLinkLayer.c(constructor);
            case 11: return DiDns.c(constructor);
            case 12: return DiNetworkLayer.f(constructor);
            case 13: return DiNetworkLayer.j(constructor);
            case 14: return DiResourceLoaderLayer.c(constructor);
            case 15: return DiAdQualityViolationReporterLayer.a(constructor);
            case 16: return DiImageAdLayer.j(constructor);
            case 17: return ImageModuleInterface.b(constructor);
            case 18: return ImageModuleInterface.f(constructor);
            case 19: return DiInterstitial.c(constructor);
            case 20: return DiInterstitial.a(constructor);
            case 21: return OMViewabilityPlugin.d(constructor);
            case 22: return OMViewabilityPlugin.l(constructor);
            case 23: return DiRewardedAds.g(constructor);
            case 24: return RewardedCsmModuleInterface.h(constructor);
            case 25: return RewardedCsmModuleInterface.g(constructor);
            case 26: return DiRewardedAdRepositoryLayer.b(constructor);
            case 27: return RichMediaModuleInterface.g(constructor);
            case 28: return  RichMediaModuleInterface.v(constructor);
            // Catches 29 and also any value outside 0 to 28, including negatives, so an unexpected
            // kind yields the rich media result rather than an exception.
            default: return RichMediaModuleInterface.t(constructor);
        }
    }
}
