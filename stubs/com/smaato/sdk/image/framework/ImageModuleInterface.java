// Stand-in for the Smaato SDK's ImageModuleInterface (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.image.framework;

import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.di.DiRegistry;

public interface ImageModuleInterface {
    static void k(ImageModuleInterface imageModuleInterface, DiRegistry diRegistry) {
    }

    static Object b(DiConstructor diConstructor) {
        return null;
    }

    static Object f(DiConstructor diConstructor) {
        return null;
    }

    static Object g(DiConstructor diConstructor) {
        return null;
    }

    static Object h(DiConstructor diConstructor) {
        return null;
    }

    static Object m(DiConstructor diConstructor) {
        return null;
    }

    static Object j(DiConstructor diConstructor) {
        return null;
    }

    static Object a(DiConstructor diConstructor) {
        return null;
    }

    static Object l(DiConstructor diConstructor) {
        return null;
    }
}
