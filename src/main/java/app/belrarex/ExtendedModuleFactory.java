/*
 * Resolves objects through the SDK's DI code by mapping an integer to one of thirty distinct
 * static methods on its layer and module classes, including the UB network and configuration
 * classes. Each of the thirty shared instances is built with its own number from 0 to 29. get()
 * switches on that number and passes its DiConstructor argument through to the selected method
 * untouched. The final kind field is the only state, so an instance's behaviour never changes
 * after construction and one instance can be reused freely.
 */
package app.belrarex;

import com.smaato.sdk.banner.csm.BannerCsmModuleInterface;
import com.smaato.sdk.banner.framework.BannerModuleInterface;
import com.smaato.sdk.core.ad.DiAdLayer;
import com.smaato.sdk.core.api.DiApiLayer;
import com.smaato.sdk.core.browser.DiBrowserLayer;
import com.smaato.sdk.core.datacollector.DiDataCollectorLayer;
import com.smaato.sdk.core.deeplink.DiDeepLinkLayer;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.network.DiNetworkLayer;
import com.smaato.sdk.core.rawresourceloader.DiRawResourceLoader;
import com.smaato.sdk.core.resourceloader.DiResourceLoaderLayer;
import com.smaato.sdk.core.violationreporter.DiAdQualityViolationReporterLayer;
import com.smaato.sdk.image.framework.ImageModuleInterface;
import com.smaato.sdk.interstitial.DiInterstitial;
import com.smaato.sdk.interstitial.csm.InterstitialCsmModuleInterface;
import com.smaato.sdk.openmeasurement.OMViewabilityPlugin;
import com.smaato.sdk.rewarded.DiRewardedAds;
import com.smaato.sdk.rewarded.repository.DiRewardedAdRepositoryLayer;
import com.smaato.sdk.richmedia.ad.DiRichMediaAdLayer;
import com.smaato.sdk.richmedia.framework.RichMediaModuleInterface;
import com.smaato.sdk.ub.DiUBNetworkLayer;
import com.smaato.sdk.ub.config.DiUbConfiguration;

/**
 * A ClassFactory whose behaviour is chosen entirely by the kind field read in get(); it carries no
 * other data.
 */
public final class ExtendedModuleFactory implements ClassFactory {

    /**
     * Kinds run from 0 to 29 in declaration order with no gaps or repeats. get() relies on that
     * numbering, so each field must keep its number or its holders will receive a different
     * object.
     */
    public static final ExtendedModuleFactory bannerCsm = new ExtendedModuleFactory(0);
    public static final ExtendedModuleFactory banner = new ExtendedModuleFactory(1);
    public static final ExtendedModuleFactory adLayerOne = new ExtendedModuleFactory(2);
    public static final ExtendedModuleFactory adLayerTwo = new ExtendedModuleFactory(3);
    public static final ExtendedModuleFactory apiLayer = new ExtendedModuleFactory(4);
    public static final ExtendedModuleFactory browser = new ExtendedModuleFactory(5);
    public static final ExtendedModuleFactory dataCollectorOne = new ExtendedModuleFactory(6);
    public static final ExtendedModuleFactory dataCollectorTwo = new ExtendedModuleFactory(7);
    public static final ExtendedModuleFactory deepLink = new ExtendedModuleFactory(8);
    /**
     * The three network instances, 9, 10 and 11, map to DiNetworkLayer.i, .l and .d respectively.
     */
    public static final ExtendedModuleFactory networkOne = new ExtendedModuleFactory(9);
    public static final ExtendedModuleFactory networkTwo = new ExtendedModuleFactory(10);
    public static final ExtendedModuleFactory networkThree = new ExtendedModuleFactory(11);

    /**
     * Example: rawResourceLoader holds 12, so get() returns DiRawResourceLoader.a(constructor),
     * while resourceLoader at 13 uses DiResourceLoaderLayer.d.
     */
    public static final ExtendedModuleFactory rawResourceLoader = new ExtendedModuleFactory(12);
    public static final ExtendedModuleFactory resourceLoader = new ExtendedModuleFactory(13);
    public static final ExtendedModuleFactory violationReporter = new ExtendedModuleFactory(14);

    public static final ExtendedModuleFactory imageModuleOne = new ExtendedModuleFactory(15);
    public static final ExtendedModuleFactory imageModuleTwo = new ExtendedModuleFactory(16);
    public static final ExtendedModuleFactory imageModuleThree = new ExtendedModuleFactory(17);

    public static final ExtendedModuleFactory interstitial = new ExtendedModuleFactory(18);
    public static final ExtendedModuleFactory interstitialCsm = new ExtendedModuleFactory(19);

    public static final ExtendedModuleFactory viewabilityOne = new ExtendedModuleFactory(20);
    public static final ExtendedModuleFactory viewabilityTwo = new ExtendedModuleFactory(21);

    public static final ExtendedModuleFactory rewardedAds = new ExtendedModuleFactory(22);
    public static final ExtendedModuleFactory rewardedRepository = new ExtendedModuleFactory(23);

    public static final ExtendedModuleFactory richMediaAd = new ExtendedModuleFactory(24);
    public static final ExtendedModuleFactory richMediaModuleOne = new ExtendedModuleFactory(25);
    public static final ExtendedModuleFactory richMediaModuleTwo = new ExtendedModuleFactory(26);

    public static final ExtendedModuleFactory ubNetwork = new ExtendedModuleFactory(27);
    public static final ExtendedModuleFactory ubConfiguration = new ExtendedModuleFactory(28);
    /**
     * ubConfigurationTwo holds 29, which has no case of its own and reaches DiUbConfiguration.f
     * through the default branch.
     */
    public static final ExtendedModuleFactory ubConfigurationTwo = new ExtendedModuleFactory(29);


    // Selects which module factory method get() delegates to
    public final int kind;

    /**
     * There is no range check: a kind below 0 or above 28 still yields a working instance, which
     * get() treats like 29.
     */
    public ExtendedModuleFactory(int kind) {
        this.kind = kind;
    }

    /**
     * Every branch returns directly, so exactly one factory method runs per call and its result is
     * returned as is.
     */
    @Override
    public final Object get(DiConstructor constructor) {
        // Kinds 0 to 28 have explicit cases; a value such as 42 or -1 falls to the default case,
        // like 29.
        switch (kind){
            case 0: return BannerCsmModuleInterface.h(constructor);
            case 1: return BannerModuleInterface.k(constructor);
            case 2: return DiAdLayer.a(constructor);
            case 3: return DiAdLayer.l(constructor);
            case 4: return DiApiLayer.b(constructor);
            case 5: return DiBrowserLayer.g(constructor);
            case 6: return DiDataCollectorLayer.b(constructor);
            case 7: return DiDataCollectorLayer.f(constructor);
            case 8: return DiDeepLinkLayer.d(constructor);
            case 9: return DiNetworkLayer.i(constructor);
            case 10: return DiNetworkLayer.l(constructor);
            case 11: return DiNetworkLayer.d(constructor);
            case 12: return DiRawResourceLoader.a(constructor);
            case 13: return DiResourceLoaderLayer.d(constructor);
            case 14: return DiAdQualityViolationReporterLayer.b(constructor);
            case 15: return ImageModuleInterface.m(constructor);
            case 16: return ImageModuleInterface.j(constructor);
            case 17: return ImageModuleInterface.a(constructor);
            case 18: return DiInterstitial.i(constructor);
            case 19: return InterstitialCsmModuleInterface.f(constructor);
            case 20: return OMViewabilityPlugin.g(constructor);
            case 21: return OMViewabilityPlugin.j(constructor);
            case 22: return DiRewardedAds.d(constructor);
            case 23: return DiRewardedAdRepositoryLayer.c(constructor);
            case 24: return DiRichMediaAdLayer.f(constructor);
            case 25: return RichMediaModuleInterface.n(constructor);
            case 26: return RichMediaModuleInterface.i(constructor);
            case 27: return DiUBNetworkLayer.c(constructor);
            // Kinds 28 and 29 both go to DiUbConfiguration, through .i and .f respectively.
            case 28: return DiUbConfiguration.i(constructor);
            default: return DiUbConfiguration.f(constructor);
        }
    }
}
