/*
 * Acts as a dependency-injection factory whose integer kind chooses one of twenty-three static
 * creation methods, each given the container's DiConstructor. The constants fix kinds 0 to 22, and
 * get switches on the kind and returns the chosen method's result as Object. It shares its shape
 * and several constant names with UbDiFactory, but the kinds and target methods differ, so
 * constants from the two classes are not interchangeable.
 */
package app.bidding.factories;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.ub.DiUnifiedBidding;
import com.smaato.sdk.ub.config.DiUbConfiguration;
import com.smaato.sdk.ub.prebid.DiPrebidProvider;
import com.smaato.sdk.ub.prebid.api.model.request.DiRequestMapping;
import com.smaato.sdk.ub.prebid.api.model.response.DiResponseMapping;
import com.smaato.sdk.video.ad.DiVideoAdLayer;
import com.smaato.sdk.video.framework.VideoModuleInterface;
import com.smaato.sdk.video.vast.player.DiPlayerLayer;
import com.smaato.sdk.video.vast.tracking.macro.DiMacros;

public final class UnifiedBiddingDiFactory implements ClassFactory<Object> {

    /**
     * Kind 0 calls DiUnifiedBidding. Each constant's number must match its case label in get;
     * changing one without the other routes requests to another method.
     */
    public static final UnifiedBiddingDiFactory UNIFIED_BIDDING_FACTORY = new UnifiedBiddingDiFactory(0);

    /**
     * Kinds 1 and 2 call two DiUbConfiguration methods, 3 calls DiPrebidProvider, 4 and 5 call two
     * DiRequestMapping methods, and 6 calls DiResponseMapping.
     */
    public static final UnifiedBiddingDiFactory UB_CONFIG_FACTORY = new UnifiedBiddingDiFactory(1);
    public static final UnifiedBiddingDiFactory UB_CONFIG_DEFAULTS_FACTORY = new UnifiedBiddingDiFactory(2);
    public static final UnifiedBiddingDiFactory PREBID_PROVIDER_FACTORY = new UnifiedBiddingDiFactory(3);
    public static final UnifiedBiddingDiFactory REQUEST_MAPPING_FACTORY = new UnifiedBiddingDiFactory(4);
    public static final UnifiedBiddingDiFactory REQUEST_MAPPING_BODY_FACTORY = new UnifiedBiddingDiFactory(5);
    public static final UnifiedBiddingDiFactory RESPONSE_MAPPING_FACTORY = new UnifiedBiddingDiFactory(6);

    /**
     * Kind 7 calls DiVideoAdLayer, and kinds 8 to 16 each call a distinct VideoModuleInterface
     * method.
     */
    public static final UnifiedBiddingDiFactory VIDEO_AD_LAYER_FACTORY = new UnifiedBiddingDiFactory(7);
    public static final UnifiedBiddingDiFactory VIDEO_MODULE_FACTORY = new UnifiedBiddingDiFactory(8);
    public static final UnifiedBiddingDiFactory VIDEO_MODULE_TIMING_FACTORY = new UnifiedBiddingDiFactory(9);
    public static final UnifiedBiddingDiFactory VIDEO_MODULE_SIZE_FACTORY = new UnifiedBiddingDiFactory(10);
    public static final UnifiedBiddingDiFactory VIDEO_MODULE_EVENT_FACTORY = new UnifiedBiddingDiFactory(11);
    public static final UnifiedBiddingDiFactory VIDEO_MODULE_STATE_FACTORY = new UnifiedBiddingDiFactory(12);
    public static final UnifiedBiddingDiFactory VIDEO_MODULE_CONTROL_FACTORY = new UnifiedBiddingDiFactory(13);
    public static final UnifiedBiddingDiFactory VIDEO_MODULE_VOLUME_FACTORY = new UnifiedBiddingDiFactory(14);
    public static final UnifiedBiddingDiFactory VIDEO_MODULE_PLAYBACK_FACTORY = new UnifiedBiddingDiFactory(15);
    public static final UnifiedBiddingDiFactory VIDEO_MODULE_TRACKING_FACTORY = new UnifiedBiddingDiFactory(16);

    /**
     * Kinds 17 to 20 each call a different DiPlayerLayer method.
     */
    public static final UnifiedBiddingDiFactory PLAYER_LAYER_FACTORY = new UnifiedBiddingDiFactory(17);
    public static final UnifiedBiddingDiFactory PLAYER_LAYER_TIMER_FACTORY = new UnifiedBiddingDiFactory(18);
    public static final UnifiedBiddingDiFactory PLAYER_LAYER_VIEW_FACTORY = new UnifiedBiddingDiFactory(19);
    public static final UnifiedBiddingDiFactory PLAYER_LAYER_STATE_FACTORY = new UnifiedBiddingDiFactory(20);

    /**
     * Kind 21 also calls a DiPlayerLayer method; only kind 22, reached through default, calls
     * DiMacros.
     */
    public static final UnifiedBiddingDiFactory MACROS_FACTORY = new UnifiedBiddingDiFactory(21);
    public static final UnifiedBiddingDiFactory MACROS_URL_FACTORY = new UnifiedBiddingDiFactory(22);

    /**
     * Fixed at construction and read on every get call to pick the branch.
     */
    public final int kind;

    @Override
    public Object get(DiConstructor constructor) {
        // Case 22 has no label of its own. It and every out-of-range kind, whether negative or
        // above 22, fall into default and call DiMacros.j rather than failing.
        switch (kind) {
            case 0:
                return DiUnifiedBidding.a(constructor);
            case 1:
                return DiUbConfiguration.c(constructor);
            case 2:
                return DiUbConfiguration.d(constructor);
            case 3:
                return DiPrebidProvider.i(constructor);
            case 4:
                return DiRequestMapping.a(constructor);
            case 5:
                return DiRequestMapping.b(constructor);
            case 6:
                return DiResponseMapping.a(constructor);
            case 7:
                return DiVideoAdLayer.b(constructor);
            case 8:
                return VideoModuleInterface.j(constructor);
            case 9:
                return VideoModuleInterface.v(constructor);
            case 10:
                return VideoModuleInterface.u(constructor);
            case 11:
                return VideoModuleInterface.Q(constructor);
            case 12:
                return VideoModuleInterface.e(constructor);
            case 13:
                return VideoModuleInterface.e0(constructor);
            case 14:
                return VideoModuleInterface.M(constructor);
            case 15:
                return VideoModuleInterface.P(constructor);
            case 16:
                return VideoModuleInterface.b(constructor);
            case 17:
                return DiPlayerLayer.n(constructor);
            case 18:
                return DiPlayerLayer.C(constructor);
            case 19:
                return DiPlayerLayer.B(constructor);
            case 20:
                return DiPlayerLayer.z(constructor);
            case 21:
                return DiPlayerLayer.x(constructor);
            default:
                return DiMacros.j(constructor);
        }
    }

    /**
     * Public and unchecked, so callers may build kinds beyond the constants; any such kind behaves
     * like kind 22.
     */
    public UnifiedBiddingDiFactory(int kind) {
        this.kind = kind;
    }
}
