/*
 * Turns an integer into a call to one of thirty distinct static methods on the SDK's DI classes,
 * spanning configuration, leak protection and the UB error reporter as well as banner, network,
 * image and rich media classes. Thirty shared instances carry the numbers 0 to 29. get() takes a
 * DiConstructor, picks the branch for the instance's number and returns that method's result
 * directly. The final kind is the only field, so instances never change and can be shared.
 */
package app.belrarex;

import com.smaato.sdk.banner.csm.BannerCsmModuleInterface;
import com.smaato.sdk.banner.framework.BannerModuleInterface;
import com.smaato.sdk.core.ad.DiAdLayer;
import com.smaato.sdk.core.api.DiApiLayer;
import com.smaato.sdk.core.browser.DiBrowserLayer;
import com.smaato.sdk.core.config.DiConfiguration;
import com.smaato.sdk.core.datacollector.DiDataCollectorLayer;
import com.smaato.sdk.core.deeplink.DiDeepLinkLayer;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.network.DiNetworkLayer;
import com.smaato.sdk.core.util.memory.DiLeakProtection;
import com.smaato.sdk.core.violationreporter.DiAdQualityViolationReporterLayer;
import com.smaato.sdk.image.ad.DiImageAdLayer;
import com.smaato.sdk.image.framework.ImageModuleInterface;
import com.smaato.sdk.interstitial.DiInterstitial;
import com.smaato.sdk.openmeasurement.OMViewabilityPlugin;
import com.smaato.sdk.rewarded.DiRewardedAds;
import com.smaato.sdk.rewarded.csm.RewardedCsmModuleInterface;
import com.smaato.sdk.rewarded.repository.DiRewardedAdRepositoryLayer;
import com.smaato.sdk.richmedia.framework.RichMediaModuleInterface;
import com.smaato.sdk.ub.config.DiUbConfiguration;
import com.smaato.sdk.ub.errorreporter.DiErrorReporter;

/**
 * Implements ClassFactory with a single switch, so adding a mapping means a new constant and a new
 * case before the default, with no change to existing holders.
 */
public final class ServiceModuleFactory implements ClassFactory {


    /**
     * Numbered in declaration order from 0 with no gaps; the number, not the field name, decides
     * which branch get() takes.
     */
    public static final ServiceModuleFactory bannerCsm = new ServiceModuleFactory(0);
    public static final ServiceModuleFactory banner = new ServiceModuleFactory(1);
    public static final ServiceModuleFactory adLayerOne = new ServiceModuleFactory(2);
    public static final ServiceModuleFactory adLayerTwo = new ServiceModuleFactory(3);
    public static final ServiceModuleFactory adLayerThree = new ServiceModuleFactory(4);
    public static final ServiceModuleFactory apiLayer = new ServiceModuleFactory(5);
    /**
     * browserOne (6) and browserTwo (7) both use DiBrowserLayer, through .a and .f respectively.
     */
    public static final ServiceModuleFactory browserOne = new ServiceModuleFactory(6);
    public static final ServiceModuleFactory browserTwo = new ServiceModuleFactory(7);
    /**
     * Example: configuration holds 8, so get(c) returns DiConfiguration.c(c).
     */
    public static final ServiceModuleFactory configuration = new ServiceModuleFactory(8);
    public static final ServiceModuleFactory dataCollectorOne = new ServiceModuleFactory(9);
    public static final ServiceModuleFactory dataCollectorTwo = new ServiceModuleFactory(10);
    public static final ServiceModuleFactory deepLink = new ServiceModuleFactory(11);
    public static final ServiceModuleFactory networkOne = new ServiceModuleFactory(12);
    public static final ServiceModuleFactory networkTwo = new ServiceModuleFactory(13);
    public static final ServiceModuleFactory networkThree = new ServiceModuleFactory(14);
    /**
     * leakProtection holds 15 and reaches DiLeakProtection.b.
     */
    public static final ServiceModuleFactory leakProtection = new ServiceModuleFactory(15);

    public static final ServiceModuleFactory violationReporter = new ServiceModuleFactory(16);

    public static final ServiceModuleFactory imageAd = new ServiceModuleFactory(17);

    public static final ServiceModuleFactory imageModule = new ServiceModuleFactory(18);

    public static final ServiceModuleFactory interstitial = new ServiceModuleFactory(19);

    public static final ServiceModuleFactory viewabilityOne = new ServiceModuleFactory(20);
    public static final ServiceModuleFactory viewabilityTwo = new ServiceModuleFactory(21);

    public static final ServiceModuleFactory rewardedAds = new ServiceModuleFactory(22);

    /**
     * rewardedCsm (23) and rewardedRepository (24) use RewardedCsmModuleInterface.b and
     * DiRewardedAdRepositoryLayer.e.
     */
    public static final ServiceModuleFactory rewardedCsm = new ServiceModuleFactory(23);
    public static final ServiceModuleFactory rewardedRepository = new ServiceModuleFactory(24);

    public static final ServiceModuleFactory richMediaModuleOne = new ServiceModuleFactory(25);
    public static final ServiceModuleFactory richMediaModuleTwo = new ServiceModuleFactory(26);
    public static final ServiceModuleFactory richMediaModuleThree = new ServiceModuleFactory(27);

    public static final ServiceModuleFactory ubConfiguration = new ServiceModuleFactory(28);

    /**
     * errorReporter holds 29, which only the default branch serves, so it returns
     * DiErrorReporter.b(constructor).
     */
    public static final ServiceModuleFactory errorReporter = new ServiceModuleFactory(29);



    // Selects which module factory method get() delegates to
    public final int kind;

    /**
     * Accepts any int; in get(), every value outside 0 to 28 behaves like 29.
     */
    public ServiceModuleFactory(int kind) {
        this.kind = kind;
    }

    /**
     * Every call runs the selected factory method afresh; nothing is cached in this class.
     */
    @Override
    public final Object get(DiConstructor constructor) {
        // There is one case per kind from 0 to 28; the order of the cases does not matter, only
        // their labels.
        switch (kind){
            case 0: return BannerCsmModuleInterface.b(constructor);
            case 1: return BannerModuleInterface.b(constructor);
            case 2: return DiAdLayer.e(constructor);
            case 3: return DiAdLayer.b(constructor);
            case 4: return DiAdLayer.f(constructor);
            case 5: return DiApiLayer.a(constructor);
            case 6: return DiBrowserLayer.a(constructor);
            case 7: return DiBrowserLayer.f(constructor);
            case 8: return DiConfiguration.c(constructor);
            case 9: return DiDataCollectorLayer.a(constructor);
            case 10: return DiDataCollectorLayer.h(constructor);
            case 11: return DiDeepLinkLayer.b(constructor);
            case 12: return DiNetworkLayer.a(constructor);
            case 13: return DiNetworkLayer.g(constructor);
            case 14: return DiNetworkLayer.c(constructor);
            case 15: return DiLeakProtection.b(constructor);
            case 16: return DiAdQualityViolationReporterLayer.c(constructor);
            case 17: return DiImageAdLayer.h(constructor);
            case 18: return ImageModuleInterface.l(constructor);
            // interstitial is the only DiInterstitial mapping in this class, reached through .d.
            case 19: return DiInterstitial.d(constructor);
            case 20: return OMViewabilityPlugin.b(constructor);
            case 21: return OMViewabilityPlugin.e(constructor);
            case 22: return DiRewardedAds.a(constructor);
            case 23: return RewardedCsmModuleInterface.b(constructor);
            case 24: return DiRewardedAdRepositoryLayer.e(constructor);
            case 25: return RichMediaModuleInterface.u(constructor);
            case 26: return RichMediaModuleInterface.s(constructor);
            case 27: return RichMediaModuleInterface.m(constructor);
            case 28: return DiUbConfiguration.k(constructor);
            // Reached by 29 and by every out-of-range kind, such as -1 or 30.
            default: return DiErrorReporter.b(constructor);
        }
    }
}
