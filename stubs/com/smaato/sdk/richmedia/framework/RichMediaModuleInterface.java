// Stand-in for the Smaato SDK's RichMediaModuleInterface (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.richmedia.framework;

import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.di.DiRegistry;

/**
 * Every factory here returns null, and f, h, q and d add nothing to the DiRegistry passed in.
 */
public interface RichMediaModuleInterface {
    static void f(DiRegistry diRegistry) {
    }

    static Object b(DiConstructor diConstructor) {
        return null;
    }

    static Object o(DiConstructor diConstructor) {
        return null;
    }

    static Object j(DiConstructor diConstructor) {
        return null;
    }

    static Object k(DiConstructor diConstructor) {
        return null;
    }

    static Object r(RichMediaModuleInterface richMediaModuleInterface, DiConstructor diConstructor) {
        return null;
    }

    static Object g(DiConstructor diConstructor) {
        return null;
    }

    static Object v(DiConstructor diConstructor) {
        return null;
    }

    static Object t(DiConstructor diConstructor) {
        return null;
    }

    static Object e(DiConstructor diConstructor) {
        return null;
    }

    static Object l(DiConstructor diConstructor) {
        return null;
    }

    static Object n(DiConstructor diConstructor) {
        return null;
    }

    static Object i(DiConstructor diConstructor) {
        return null;
    }

    static void h(RichMediaModuleInterface richMediaModuleInterface, DiRegistry diRegistry) {
    }

    static Object u(DiConstructor diConstructor) {
        return null;
    }

    static Object s(DiConstructor diConstructor) {
        return null;
    }

    static Object m(DiConstructor diConstructor) {
        return null;
    }

    static void q(DiRegistry diRegistry) {
    }

    static void d(DiRegistry diRegistry) {
    }
}
