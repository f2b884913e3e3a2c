/*
 * Turns a small integer into one construction call for a dependency-injection container. Each
 * shared instance holds an index, and get passes the DiConstructor it receives to the static
 * method that index selects. Those methods live on DiPrebidProvider, DiRequestMapping,
 * DiResponseMapping, DiVideoAdLayer, VideoModuleInterface, DiPlayerLayer or DiMacros, and get
 * returns the result unchanged. An instance keeps no other state, so one instance can be
 * registered once and called any number of times. The 19 constants cover indices 0 to 18, one
 * each.
 */
package app.core.support;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.ub.prebid.DiPrebidProvider;
import com.smaato.sdk.ub.prebid.api.model.request.DiRequestMapping;
import com.smaato.sdk.ub.prebid.api.model.response.DiResponseMapping;
import com.smaato.sdk.video.ad.DiVideoAdLayer;
import com.smaato.sdk.video.framework.VideoModuleInterface;
import com.smaato.sdk.video.vast.player.DiPlayerLayer;
import com.smaato.sdk.video.vast.tracking.macro.DiMacros;

public final class AdModuleFactory implements ClassFactory {

    /**
     * Indices follow declaration order, from 0 here through 18 for macrosThreeFactory. The case
     * labels in get must stay in step with these numbers, since renumbering only one side silently
     * routes a constant to a different method.
     */
    public static final AdModuleFactory prebidProviderFactory = new AdModuleFactory(0);
    public static final AdModuleFactory prebidProviderAltFactory = new AdModuleFactory(1);
    public static final AdModuleFactory requestMappingFactory = new AdModuleFactory(2);
    public static final AdModuleFactory responseMappingFactory = new AdModuleFactory(3);
    public static final AdModuleFactory videoAdLayerFactory = new AdModuleFactory(4);
    public static final AdModuleFactory videoModuleOneFactory = new AdModuleFactory(5);
    public static final AdModuleFactory videoModuleTwoFactory = new AdModuleFactory(6);
    public static final AdModuleFactory videoModuleThreeFactory = new AdModuleFactory(7);
    public static final AdModuleFactory videoModuleFourFactory = new AdModuleFactory(8);
    public static final AdModuleFactory videoModuleFiveFactory = new AdModuleFactory(9);
    public static final AdModuleFactory videoModuleSixFactory = new AdModuleFactory(10);
    public static final AdModuleFactory videoModuleSevenFactory = new AdModuleFactory(11);
    public static final AdModuleFactory videoModuleEightFactory = new AdModuleFactory(12);
    public static final AdModuleFactory playerLayerFactory = new AdModuleFactory(13);
    public static final AdModuleFactory playerLayerTwoFactory = new AdModuleFactory(14);
    public static final AdModuleFactory playerLayerThreeFactory = new AdModuleFactory(15);
    public static final AdModuleFactory macrosFactory = new AdModuleFactory(16);
    public static final AdModuleFactory macrosTwoFactory = new AdModuleFactory(17);
    public static final AdModuleFactory macrosThreeFactory = new AdModuleFactory(18);
    /**
     * Read only by get. Being final, it makes an instance dispatch to the same method on every
     * call.
     */
    public final int factoryIndex;

    /**
     * Public, so any int can be passed in; every value outside 0 to 17 takes the default branch of
     * get.
     */
    public AdModuleFactory(int factoryIndex) {
        this.factoryIndex = factoryIndex;
    }

    @Override
    public final Object get(DiConstructor diConstructor) {
        // Cases 0 to 17 each map to one static method. Cases 5 through 12 all call into
        // VideoModuleInterface and differ only in which method is invoked.
        switch (this.factoryIndex) {
            case 0: {
                return DiPrebidProvider.g(diConstructor);
            }
            case 1: {
                return DiPrebidProvider.f(diConstructor);
            }
            case 2: {
                return DiRequestMapping.e(diConstructor);
            }
            case 3: {
                return DiResponseMapping.e(diConstructor);
            }
            case 4: {
                return DiVideoAdLayer.f(diConstructor);
            }
            case 5: {
                return VideoModuleInterface.y(diConstructor);
            }
            case 6: {
                return VideoModuleInterface.o(diConstructor);
            }
            case 7: {
                return VideoModuleInterface.s(diConstructor);
            }
            case 8: {
                return VideoModuleInterface.W(diConstructor);
            }
            case 9: {
                return VideoModuleInterface.w(diConstructor);
            }
            case 10: {
                return VideoModuleInterface.z(diConstructor);
            }
            case 11: {
                return VideoModuleInterface.V(diConstructor);
            }
            case 12: {
                return VideoModuleInterface.H(diConstructor);
            }
            case 13: {
                return DiPlayerLayer.r(diConstructor);
            }
            case 14: {
                return DiPlayerLayer.b(diConstructor);
            }
            case 15: {
                return DiPlayerLayer.A(diConstructor);
            }
            case 16: {
                return DiMacros.k(diConstructor);
            }
            case 17: {
                return DiMacros.m(diConstructor);
            }
            // Reached by index 18 and by any value no case names, such as -1 or 42, so new
            // AdModuleFactory(42) behaves exactly like macrosThreeFactory.
            default: {
                return DiMacros.p(diConstructor);
            }
        }
    }
}
