/*
 * Maps an integer index to one static construction method for a dependency-injection container,
 * and returns whatever that method builds from the DiConstructor it is given. The shared constants
 * fix indices 0 through 16 in declaration order, and get switches on the stored index to choose
 * among DiPrebidProvider, DiRequestMapping, VideoModuleInterface, DiPlayerLayer and DiMacros. No
 * state beyond the index is held, so repeated calls on one instance always take the same branch.
 */
package app.core.support;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.ub.prebid.DiPrebidProvider;
import com.smaato.sdk.ub.prebid.api.model.request.DiRequestMapping;
import com.smaato.sdk.video.framework.VideoModuleInterface;
import com.smaato.sdk.video.vast.player.DiPlayerLayer;
import com.smaato.sdk.video.vast.tracking.macro.DiMacros;

public final class VideoModuleFactory implements ClassFactory {

    /**
     * Numbering runs from 0 here to 16 for macrosDefaultFactory. Each number must match a case
     * label in get, or the constant reaches a different method without any error.
     */
    public static final VideoModuleFactory prebidProviderFactory = new VideoModuleFactory(0);
    public static final VideoModuleFactory requestMappingFactory = new VideoModuleFactory(1);
    public static final VideoModuleFactory videoModuleFactory = new VideoModuleFactory(2);
    public static final VideoModuleFactory videoModuleCoreFactory = new VideoModuleFactory(3);
    public static final VideoModuleFactory videoModuleStreamFactory = new VideoModuleFactory(4);
    public static final VideoModuleFactory videoModuleTrackingFactory = new VideoModuleFactory(5);
    public static final VideoModuleFactory videoModuleSyncFactory = new VideoModuleFactory(6);
    public static final VideoModuleFactory videoModuleLayoutFactory = new VideoModuleFactory(7);
    public static final VideoModuleFactory videoModuleEventFactory = new VideoModuleFactory(8);
    public static final VideoModuleFactory videoModuleMediaFactory = new VideoModuleFactory(9);
    public static final VideoModuleFactory videoModuleProgressFactory = new VideoModuleFactory(10);
    public static final VideoModuleFactory playerLayerFactory = new VideoModuleFactory(11);
    public static final VideoModuleFactory playerLayerSurfaceFactory = new VideoModuleFactory(12);
    public static final VideoModuleFactory playerLayerControlFactory = new VideoModuleFactory(13);
    public static final VideoModuleFactory macrosFactory = new VideoModuleFactory(14);
    public static final VideoModuleFactory macrosExpansionFactory = new VideoModuleFactory(15);
    public static final VideoModuleFactory macrosDefaultFactory = new VideoModuleFactory(16);
    /**
     * Fixed at construction and read only by the switch in get.
     */
    public final int factoryIndex;

    /**
     * Accepts any int, and every value other than 0 to 15 takes the default branch of get.
     */
    public VideoModuleFactory(int factoryIndex) {
        this.factoryIndex = factoryIndex;
    }

    @Override
    public final Object get(DiConstructor diConstructor) {
        // Cases 2 through 10 all call into VideoModuleInterface, 11 to 13 into DiPlayerLayer and
        // 14 onward into DiMacros.
        switch (this.factoryIndex) {
            case 0: {
                return DiPrebidProvider.b(diConstructor);
            }
            case 1: {
                return DiRequestMapping.d(diConstructor);
            }
            case 2: {
                return VideoModuleInterface.f0(diConstructor);
            }
            case 3: {
                return VideoModuleInterface.h(diConstructor);
            }
            case 4: {
                return VideoModuleInterface.q(diConstructor);
            }
            case 5: {
                return VideoModuleInterface.E(diConstructor);
            }
            case 6: {
                return VideoModuleInterface.U(diConstructor);
            }
            case 7: {
                return VideoModuleInterface.Y(diConstructor);
            }
            case 8: {
                return VideoModuleInterface.t(diConstructor);
            }
            case 9: {
                return VideoModuleInterface.G(diConstructor);
            }
            case 10: {
                return VideoModuleInterface.b0(diConstructor);
            }
            case 11: {
                return DiPlayerLayer.c(diConstructor);
            }
            case 12: {
                return DiPlayerLayer.s(diConstructor);
            }
            case 13: {
                return DiPlayerLayer.g(diConstructor);
            }
            case 14: {
                return DiMacros.o(diConstructor);
            }
            case 15: {
                return DiMacros.l(diConstructor);
            }
            // Handles index 16 and every unlisted value, so new VideoModuleFactory(-5) returns the
            // same as macrosDefaultFactory.
            default: {
                return DiMacros.h(diConstructor);
            }
        }
    }
}
