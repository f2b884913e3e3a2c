// Stand-in for the Smaato SDK's OMViewabilityPlugin (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.openmeasurement;

import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.di.DiRegistry;

public interface OMViewabilityPlugin {
    static void f(OMViewabilityPlugin oMViewabilityPlugin, DiRegistry diRegistry) {
    }

    static Object d(DiConstructor diConstructor) {
        return null;
    }

    static Object l(DiConstructor diConstructor) {
        return null;
    }

    static Object k(DiConstructor diConstructor) {
        return null;
    }

    static Object c(DiConstructor diConstructor) {
        return null;
    }

    static Object g(DiConstructor diConstructor) {
        return null;
    }

    static Object j(DiConstructor diConstructor) {
        return null;
    }

    static Object b(DiConstructor diConstructor) {
        return null;
    }

    static Object e(DiConstructor diConstructor) {
        return null;
    }
}
