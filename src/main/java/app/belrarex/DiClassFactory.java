/*
 * Supplies the dependency container with thirty shared factory objects, one per type number from 0
 * to 29. Each answers get by calling one static method of an SDK layer or module class with the
 * DiConstructor. The instances hold only their type, so the same constant can be handed to any
 * number of registrations. Callers pick a constant, and get then maps its type to a builder method
 * through the switch; type 29 and any other unlisted value reach the DiUBNetworkLayer default.
 */
package app.belrarex;

import com.smaato.sdk.banner.csm.BannerCsmModuleInterface;
import com.smaato.sdk.banner.framework.BannerModuleInterface;
import com.smaato.sdk.core.ad.DiAdLayer;
import com.smaato.sdk.core.analytics.DiAnalyticsLayer;
import com.smaato.sdk.core.api.DiApiLayer;
import com.smaato.sdk.core.browser.DiBrowserLayer;
import com.smaato.sdk.core.datacollector.DiDataCollectorLayer;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.dns.DiDns;
import com.smaato.sdk.core.network.DiNetworkLayer;
import com.smaato.sdk.core.repository.DiAdRepository;
import com.smaato.sdk.core.resourceloader.DiResourceLoaderLayer;
import com.smaato.sdk.core.violationreporter.DiAdQualityViolationReporterLayer;
import com.smaato.sdk.core.webview.DiWebViewLayer;
import com.smaato.sdk.image.framework.ImageModuleInterface;
import com.smaato.sdk.interstitial.csm.InterstitialCsmModuleInterface;
import com.smaato.sdk.openmeasurement.OMViewabilityPlugin;
import com.smaato.sdk.rewarded.DiRewardedAds;
import com.smaato.sdk.richmedia.ad.DiRichMediaAdLayer;
import com.smaato.sdk.richmedia.framework.RichMediaModuleInterface;
import com.smaato.sdk.ub.DiUBNetworkLayer;

// Stateless factories; each shared instance builds through one static module method.
public final class DiClassFactory implements ClassFactory {
    /**
     * Type numbers match switch cases one for one; for example, AD_LAYER_THIRD has type 5, so get
     * calls DiAdLayer.j. Renumbering a constant changes which builder it uses.
     */
    public static final DiClassFactory BANNER_CSM_MODULE = new DiClassFactory(0);
    /**
     * The _SECOND and _THIRD constants reach other static methods of the same class: BANNER_MODULE
     * uses BannerModuleInterface.i and BANNER_MODULE_SECOND uses BannerModuleInterface.e.
     */
    public static final DiClassFactory BANNER_MODULE = new DiClassFactory(1);
    public static final DiClassFactory BANNER_MODULE_SECOND = new DiClassFactory(2);
    public static final DiClassFactory AD_LAYER = new DiClassFactory(3);
    public static final DiClassFactory AD_LAYER_SECOND = new DiClassFactory(4);
    public static final DiClassFactory AD_LAYER_THIRD = new DiClassFactory(5);
    public static final DiClassFactory ANALYTICS_LAYER = new DiClassFactory(6);
    public static final DiClassFactory API_LAYER = new DiClassFactory(7);
    public static final DiClassFactory BROWSER_LAYER = new DiClassFactory(8);
    public static final DiClassFactory DATA_COLLECTOR_LAYER = new DiClassFactory(9);
    public static final DiClassFactory DATA_COLLECTOR_LAYER_SECOND = new DiClassFactory(10);
    public static final DiClassFactory DNS = new DiClassFactory(11);
    public static final DiClassFactory NETWORK_LAYER = new DiClassFactory(12);
    public static final DiClassFactory NETWORK_LAYER_SECOND = new DiClassFactory(13);
    public static final DiClassFactory NETWORK_LAYER_THIRD = new DiClassFactory(14);
    public static final DiClassFactory AD_REPOSITORY = new DiClassFactory(15);
    public static final DiClassFactory RESOURCE_LOADER_LAYER = new DiClassFactory(16);
    public static final DiClassFactory VIOLATION_REPORTER_LAYER = new DiClassFactory(17);
    public static final DiClassFactory WEB_VIEW_LAYER = new DiClassFactory(18);
    public static final DiClassFactory IMAGE_MODULE = new DiClassFactory(19);
    public static final DiClassFactory IMAGE_MODULE_SECOND = new DiClassFactory(20);
    public static final DiClassFactory INTERSTITIAL_CSM_MODULE = new DiClassFactory(21);
    public static final DiClassFactory VIEWABILITY_PLUGIN = new DiClassFactory(22);
    public static final DiClassFactory VIEWABILITY_PLUGIN_SECOND = new DiClassFactory(23);
    public static final DiClassFactory REWARDED_ADS = new DiClassFactory(24);
    public static final DiClassFactory RICH_MEDIA_AD_LAYER = new DiClassFactory(25);
    public static final DiClassFactory RICH_MEDIA_AD_LAYER_SECOND = new DiClassFactory(26);
    public static final DiClassFactory RICH_MEDIA_MODULE = new DiClassFactory(27);
    public static final DiClassFactory RICH_MEDIA_MODULE_SECOND = new DiClassFactory(28);
    /**
     * Type 29 has no case of its own and is served by the default branch.
     */
    public static final DiClassFactory UB_NETWORK_LAYER = new DiClassFactory(29);
    /**
     * The constructor is public, so any int can be given; values outside 0 to 28 act like 29.
     */
    public final int type;

    public DiClassFactory(int i) {
        this.type = i;
    }

    /**
     * Returns whatever the chosen static method returns for the given constructor; nothing is
     * cached here, so whether repeated calls share one object depends on that method.
     */
    @Override
    public final Object get(DiConstructor diConstructor) {
        switch (this.type) {
            case 0:
                return BannerCsmModuleInterface.d(diConstructor);
            case 1:
                return BannerModuleInterface.i(diConstructor);
            case 2:
                return BannerModuleInterface.e(diConstructor);
            case 3:
                // Cases 3 to 5 all draw on DiAdLayer, through d, g and j in that order.
                return DiAdLayer.d(diConstructor);
            case 4:
                return DiAdLayer.g(diConstructor);
            case 5:
                return DiAdLayer.j(diConstructor);
            case 6:
                return DiAnalyticsLayer.e(diConstructor);
            case 7:
                return DiApiLayer.f(diConstructor);
            case 8:
                return DiBrowserLayer.e(diConstructor);
            case 9:
                return DiDataCollectorLayer.i(diConstructor);
            case 10:
                return DiDataCollectorLayer.d(diConstructor);
            case 11:
                return DiDns.b(diConstructor);
            case 12:
                // Cases 12 to 14 use three DiNetworkLayer methods, o, n and b, so each of the
                // three network constants reaches a different method.
                return DiNetworkLayer.o(diConstructor);
            case 13:
                return DiNetworkLayer.n(diConstructor);
            case 14:
                return DiNetworkLayer.b(diConstructor);
            case 15:
                return DiAdRepository.d(diConstructor);
            case 16:
                return DiResourceLoaderLayer.e(diConstructor);
            case 17:
                return DiAdQualityViolationReporterLayer.f(diConstructor);
            case 18:
                return DiWebViewLayer.a(diConstructor);
            case 19:
                return ImageModuleInterface.g(diConstructor);
            case 20:
                return ImageModuleInterface.h(diConstructor);
            case 21:
                return InterstitialCsmModuleInterface.i(diConstructor);
            case 22:
                return OMViewabilityPlugin.k(diConstructor);
            case 23:
                return OMViewabilityPlugin.c(diConstructor);
            case 24:
                return DiRewardedAds.f(diConstructor);
            case 25:
                return DiRichMediaAdLayer.g(diConstructor);
            case 26:
                return DiRichMediaAdLayer.h(diConstructor);
            case 27:
                return RichMediaModuleInterface.e(diConstructor);
            case 28:
                return RichMediaModuleInterface.l(diConstructor);
            // Serves UB_NETWORK_LAYER and any type not listed above.
            default:
                return DiUBNetworkLayer.e(diConstructor);
        }
    }
}
