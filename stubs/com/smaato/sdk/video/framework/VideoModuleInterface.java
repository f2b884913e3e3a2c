// Stand-in for the Smaato SDK's VideoModuleInterface (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.video.framework;

import com.smaato.sdk.core.ad.AdPresenterNameShaper;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.di.DiRegistry;

public interface VideoModuleInterface {
    static void g(DiRegistry diRegistry) {
    }

    static Object d(DiConstructor diConstructor) {
        return null;
    }

    static Object T(DiConstructor diConstructor) {
        return null;
    }

    static Object C(DiConstructor diConstructor) {
        return null;
    }

    static Object a0(DiConstructor diConstructor) {
        return null;
    }

    static Object N(DiConstructor diConstructor) {
        return null;
    }

    static Object A(DiConstructor diConstructor) {
        return null;
    }

    static Object f(DiConstructor diConstructor) {
        return null;
    }

    static Object j(DiConstructor diConstructor) {
        return null;
    }

    static Object v(DiConstructor diConstructor) {
        return null;
    }

    static Object u(DiConstructor diConstructor) {
        return null;
    }

    static Object Q(DiConstructor diConstructor) {
        return null;
    }

    static Object e(DiConstructor diConstructor) {
        return null;
    }

    static Object e0(DiConstructor diConstructor) {
        return null;
    }

    static Object M(DiConstructor diConstructor) {
        return null;
    }

    static Object P(DiConstructor diConstructor) {
        return null;
    }

    static Object b(DiConstructor diConstructor) {
        return null;
    }

    static void D(DiRegistry diRegistry) {
    }

    static Object K(DiConstructor diConstructor) {
        return null;
    }

    static Object R(DiConstructor diConstructor) {
        return null;
    }

    static Object r(DiConstructor diConstructor) {
        return null;
    }

    static Object c(DiConstructor diConstructor) {
        return null;
    }

    static Object Z(DiConstructor diConstructor) {
        return null;
    }

    static Object a(DiConstructor diConstructor) {
        return null;
    }

    static Object n(DiConstructor diConstructor) {
        return null;
    }

    static Object J(DiConstructor diConstructor) {
        return null;
    }

    static Object d0(DiConstructor diConstructor) {
        return null;
    }

    static void i(VideoModuleInterface videoModuleInterface, DiRegistry diRegistry) {
    }

    static void k(VideoModuleInterface videoModuleInterface, AdPresenterNameShaper adPresenterNameShaper, DiRegistry diRegistry) {
    }

    static void X(DiRegistry diRegistry) {
    }

    static Object y(DiConstructor diConstructor) {
        return null;
    }

    static Object o(DiConstructor diConstructor) {
        return null;
    }

    static Object s(DiConstructor diConstructor) {
        return null;
    }

    static Object W(DiConstructor diConstructor) {
        return null;
    }

    static Object w(DiConstructor diConstructor) {
        return null;
    }

    static Object z(DiConstructor diConstructor) {
        return null;
    }

    static Object V(DiConstructor diConstructor) {
        return null;
    }

    static Object H(DiConstructor diConstructor) {
        return null;
    }

    static Object f0(DiConstructor diConstructor) {
        return null;
    }

    static Object h(DiConstructor diConstructor) {
        return null;
    }

    static Object q(DiConstructor diConstructor) {
        return null;
    }

    static Object E(DiConstructor diConstructor) {
        return null;
    }

    static Object U(DiConstructor diConstructor) {
        return null;
    }

    static Object Y(DiConstructor diConstructor) {
        return null;
    }

    static Object t(DiConstructor diConstructor) {
        return null;
    }

    static Object G(DiConstructor diConstructor) {
        return null;
    }

    static Object b0(DiConstructor diConstructor) {
        return null;
    }

    static void c0(DiRegistry diRegistry) {
    }

    static void m(DiRegistry diRegistry) {
    }
}
