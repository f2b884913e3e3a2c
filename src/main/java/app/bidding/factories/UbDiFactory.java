/*
 * Acts as a single dependency-injection factory type whose integer kind picks one of twenty-five
 * static creation methods. Each public constant fixes a kind from 0 to 24. get passes the
 * container's DiConstructor straight to the chosen method and returns its result as Object. An
 * instance holds nothing beyond its kind, so one instance can serve any number of lookups.
 */
package app.bidding.factories;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.ub.DiUBNetworkLayer;
import com.smaato.sdk.ub.ad.DiUbAd;
import com.smaato.sdk.ub.config.DiUbConfiguration;
import com.smaato.sdk.ub.errorreporter.DiErrorReporter;
import com.smaato.sdk.ub.prebid.DiPrebidProvider;
import com.smaato.sdk.ub.prebid.api.model.request.DiRequestMapping;
import com.smaato.sdk.ub.prebid.api.model.response.DiResponseMapping;
import com.smaato.sdk.video.ad.DiVideoAdLayer;
import com.smaato.sdk.video.framework.VideoModuleInterface;
import com.smaato.sdk.video.vast.player.DiPlayerLayer;
import com.smaato.sdk.video.vast.tracking.macro.DiMacros;

public final class UbDiFactory implements ClassFactory<Object> {

    /**
     * Constants are grouped by the class their kind dispatches to. Each constant's number must
     * match its case label in get; renumbering one side alone routes requests to a different
     * creation method. Kind 0 calls DiUBNetworkLayer.
     */
    public static final UbDiFactory NETWORK_LAYER_FACTORY = new UbDiFactory(0);

    /**
     * Kind 1 calls DiUbAd, kinds 2 and 3 call two different DiUbConfiguration methods, 4 calls
     * DiErrorReporter, 5 and 6 call DiPrebidProvider, 7 calls DiRequestMapping and 8 calls
     * DiResponseMapping.
     */
    public static final UbDiFactory AD_FACTORY = new UbDiFactory(1);

    /**
     * Same-named constants in UnifiedBiddingDiFactory use other kinds and methods. For example,
     * UB_CONFIG_FACTORY is kind 2 calling DiUbConfiguration.j here, but kind 1 calling
     * DiUbConfiguration.c there.
     */
    public static final UbDiFactory UB_CONFIG_FACTORY = new UbDiFactory(2);
    public static final UbDiFactory UB_CONFIG_DEFAULTS_FACTORY = new UbDiFactory(3);
    public static final UbDiFactory ERROR_REPORTER_FACTORY = new UbDiFactory(4);
    public static final UbDiFactory PREBID_PROVIDER_FACTORY = new UbDiFactory(5);
    public static final UbDiFactory PREBID_CLIENT_FACTORY = new UbDiFactory(6);
    public static final UbDiFactory REQUEST_MAPPING_FACTORY = new UbDiFactory(7);
    public static final UbDiFactory RESPONSE_MAPPING_FACTORY = new UbDiFactory(8);

    /**
     * Kind 9 calls DiVideoAdLayer, and kinds 10 to 16 each call a distinct VideoModuleInterface
     * method.
     */
    public static final UbDiFactory VIDEO_AD_LAYER_FACTORY = new UbDiFactory(9);
    public static final UbDiFactory VIDEO_MODULE_FACTORY = new UbDiFactory(10);
    public static final UbDiFactory VIDEO_MODULE_SIZE_FACTORY = new UbDiFactory(11);
    public static final UbDiFactory VIDEO_MODULE_TIMING_FACTORY = new UbDiFactory(12);

    public static final UbDiFactory VIDEO_MODULE_EVENT_FACTORY = new UbDiFactory(13);
    public static final UbDiFactory VIDEO_MODULE_STATE_FACTORY = new UbDiFactory(14);
    public static final UbDiFactory VIDEO_MODULE_VOLUME_FACTORY = new UbDiFactory(15);
    public static final UbDiFactory VIDEO_MODULE_CONTROL_FACTORY = new UbDiFactory(16);

    /**
     * Kinds 17 to 20 each call a different DiPlayerLayer method.
     */
    public static final UbDiFactory PLAYER_LAYER_FACTORY = new UbDiFactory(17);
    public static final UbDiFactory PLAYER_LAYER_TIMER_FACTORY = new UbDiFactory(18);
    public static final UbDiFactory PLAYER_LAYER_VIEW_FACTORY = new UbDiFactory(19);
    public static final UbDiFactory PLAYER_LAYER_STATE_FACTORY = new UbDiFactory(20);

    /**
     * Kinds 21 to 24 call DiMacros methods; kind 24 has no case label of its own and is reached
     * through default.
     */
    public static final UbDiFactory MACROS_FACTORY = new UbDiFactory(21);
    public static final UbDiFactory MACROS_URL_FACTORY = new UbDiFactory(22);
    public static final UbDiFactory MACROS_ENCODER_FACTORY = new UbDiFactory(23);
    public static final UbDiFactory MACROS_DEFAULT_FACTORY = new UbDiFactory(24);

    /**
     * Set once in the constructor and read on every get call. The constructor accepts any int, not
     * only the values used by the constants.
     */
    public final int kind;

    public UbDiFactory(int kind) {
        this.kind = kind;
    }

    /**
     * Any kind without its own case falls into default and calls DiMacros.d. That includes 24,
     * negative values and anything above 24, so a mistyped kind yields that object instead of
     * failing.
     */
    @Override
    public Object get(DiConstructor constructor) {
        switch (this.kind) {
            case 0:
                return DiUBNetworkLayer.a(constructor);
            case 1:
                return DiUbAd.c(constructor);
            case 2:
                return DiUbConfiguration.j(constructor);
            case 3:
                return DiUbConfiguration.b(constructor);
            case 4:
                return DiErrorReporter.c(constructor);
            case 5:
                return DiPrebidProvider.c(constructor);
            case 6:
                return DiPrebidProvider.h(constructor);
            case 7:
                return DiRequestMapping.f(constructor);
            case 8:
                return DiResponseMapping.c(constructor);
            case 9:
                return DiVideoAdLayer.a(constructor);
            case 10:
                return VideoModuleInterface.d(constructor);
            case 11:
                return VideoModuleInterface.T(constructor);
            case 12:
                return VideoModuleInterface.C(constructor);
            case 13:
                return VideoModuleInterface.a0(constructor);
            case 14:
                return VideoModuleInterface.N(constructor);
            case 15:
                return VideoModuleInterface.A(constructor);
            case 16:
                return VideoModuleInterface.f(constructor);
            case 17:
                return DiPlayerLayer.q(constructor);
            case 18:
                return DiPlayerLayer.m(constructor);
            case 19:
                return DiPlayerLayer.k(constructor);
            case 20:
                return DiPlayerLayer.o(constructor);
            case 21:
                return DiMacros.s(constructor);
            case 22:
                return DiMacros.i(constructor);
            case 23:
                return DiMacros.f(constructor);
            default:
                return DiMacros.d(constructor);
        }
    }
}
