/*
 * Serves as thirty different ClassFactory objects from one class. Each shared constant is built
 * with its own index from 0 to 29, and get forwards the DiConstructor to the static method of the
 * rich media, UB, prebid, video or player module that the index selects. The index is the only
 * state, and get reads nothing else. The constant numbers and the switch cases must stay aligned,
 * because the number given to a constant is exactly the case it reaches.
 */
package app.richmedia.wiring;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.richmedia.ad.DiRichMediaAdLayer;
import com.smaato.sdk.richmedia.framework.RichMediaModuleInterface;
import com.smaato.sdk.ub.DiUBNetworkLayer;
import com.smaato.sdk.ub.ad.DiUbAd;
import com.smaato.sdk.ub.config.DiUbConfiguration;
import com.smaato.sdk.ub.prebid.DiPrebidProvider;
import com.smaato.sdk.ub.prebid.api.model.request.DiRequestMapping;
import com.smaato.sdk.ub.prebid.api.model.response.DiResponseMapping;
import com.smaato.sdk.video.ad.DiVideoAdLayer;
import com.smaato.sdk.video.framework.VideoModuleInterface;
import com.smaato.sdk.video.vast.player.DiPlayerLayer;

public final class DependencyFactory implements ClassFactory {

    /**
     * Routing by number: 0 and 1 go to DiRichMediaAdLayer, 2 to 5 to RichMediaModuleInterface, 6
     * to DiUBNetworkLayer, 7 to DiUbAd, 8 and 9 to DiUbConfiguration, 10 and 11 to
     * DiPrebidProvider, 12 and 13 to the request and response mappings, 14 and 15 to
     * DiVideoAdLayer, 16 to 24 to VideoModuleInterface, and 25 to 29 to DiPlayerLayer.
     */
    public static final DependencyFactory richMediaAdLayerFactory = new DependencyFactory(0);
    public static final DependencyFactory richMediaAdRegistry = new DependencyFactory(1);
    public static final DependencyFactory richMediaModule = new DependencyFactory(2);
    public static final DependencyFactory richMediaModuleConfig = new DependencyFactory(3);
    public static final DependencyFactory richMediaModuleLoader = new DependencyFactory(4);
    public static final DependencyFactory richMediaModuleSettings = new DependencyFactory(5);
    public static final DependencyFactory ubNetworkLayer = new DependencyFactory(6);
    public static final DependencyFactory ubAd = new DependencyFactory(7);
    public static final DependencyFactory ubConfiguration = new DependencyFactory(8);
    public static final DependencyFactory ubConfigurationSettings = new DependencyFactory(9);
    public static final DependencyFactory prebidProvider = new DependencyFactory(10);
    public static final DependencyFactory prebidProviderConfig = new DependencyFactory(11);
    public static final DependencyFactory requestMapping = new DependencyFactory(12);
    public static final DependencyFactory responseMapping = new DependencyFactory(13);
    public static final DependencyFactory videoAdLayer = new DependencyFactory(14);
    public static final DependencyFactory videoAdLayerRegistry = new DependencyFactory(15);
    public static final DependencyFactory videoModule = new DependencyFactory(16);
    public static final DependencyFactory videoModuleTracker = new DependencyFactory(17);
    public static final DependencyFactory videoModuleSettings = new DependencyFactory(18);
    public static final DependencyFactory videoModuleBinding = new DependencyFactory(19);
    public static final DependencyFactory videoModuleEvents = new DependencyFactory(20);
    public static final DependencyFactory videoModuleCache = new DependencyFactory(21);
    public static final DependencyFactory videoModuleRequest = new DependencyFactory(22);
    public static final DependencyFactory videoModuleLoader = new DependencyFactory(23);
    public static final DependencyFactory videoModuleNetwork = new DependencyFactory(24);
    public static final DependencyFactory playerLayer = new DependencyFactory(25);
    public static final DependencyFactory playerLayerRenderer = new DependencyFactory(26);
    public static final DependencyFactory playerLayerController = new DependencyFactory(27);
    public static final DependencyFactory playerLayerSettings = new DependencyFactory(28);
    public static final DependencyFactory playerLayerDefault = new DependencyFactory(29);

    /**
     * Fixed at construction and read only by get, so two instances with the same index return
     * results from the same module call.
     */
    public final int index;

    /**
     * The constructor is public, so any int can be passed. A value outside 0 to 28, negatives
     * included, reaches the default branch and behaves like index 29.
     */
    public DependencyFactory(int index) {
        this.index = index;
    }

    // each index delegates to one DI factory method of the SDK modules
    @Override
    public Object get(DiConstructor diConstructor) {
        // Each case makes one static call with the unchanged DiConstructor and returns its result
        // as is. For example, richMediaModuleLoader has index 4 and so returns
        // RichMediaModuleInterface.j(diConstructor).
        switch (index) {
            case 0: return DiRichMediaAdLayer.m(diConstructor);
            case 1: return DiRichMediaAdLayer.a(diConstructor);
            case 2: return RichMediaModuleInterface.b(diConstructor);
            case 3: return RichMediaModuleInterface.o(diConstructor);
            case 4: return RichMediaModuleInterface.j(diConstructor);
            case 5: return RichMediaModuleInterface.k(diConstructor);
            case 6: return DiUBNetworkLayer.b(diConstructor);
            case 7: return DiUbAd.b(diConstructor);
            case 8: return DiUbConfiguration.h(diConstructor);
            case 9: return DiUbConfiguration.g(diConstructor);
            case 10: return DiPrebidProvider.e(diConstructor);
            case 11: return DiPrebidProvider.a(diConstructor);
            case 12: return DiRequestMapping.c(diConstructor);
            case 13: return DiResponseMapping.d(diConstructor);
            case 14: return DiVideoAdLayer.e(diConstructor);
            case 15: return DiVideoAdLayer.c(diConstructor);
            case 16: return VideoModuleInterface.K(diConstructor);
            case 17: return VideoModuleInterface.R(diConstructor);
            case 18: return VideoModuleInterface.r(diConstructor);
            case 19: return VideoModuleInterface.c(diConstructor);
            case 20: return VideoModuleInterface.Z(diConstructor);
            case 21: return VideoModuleInterface.a(diConstructor);
            case 22: return VideoModuleInterface.n(diConstructor);
            case 23: return VideoModuleInterface.J(diConstructor);
            case 24: return VideoModuleInterface.d0(diConstructor);
            case 25: return DiPlayerLayer.j(diConstructor);
            case 26: return DiPlayerLayer.u(diConstructor);
            case 27: return DiPlayerLayer.p(diConstructor);
            case 28: return DiPlayerLayer.t(diConstructor);
            // Covers playerLayerDefault at index 29 and every index not listed above.
            default: return DiPlayerLayer.a(diConstructor);
        }
    }
}
