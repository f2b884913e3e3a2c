// Stand-in for the Smaato SDK's AdPresenterModuleInterfaceUtils (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.core.init;

import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.framework.AdPresenterModuleInterface;

public class AdPresenterModuleInterfaceUtils {
    public static void a(AdPresenterModuleInterface adPresenterModuleInterface, DiRegistry diRegistry) {
    }
}
