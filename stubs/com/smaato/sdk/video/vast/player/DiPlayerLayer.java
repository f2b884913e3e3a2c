// Stand-in for the Smaato SDK's DiPlayerLayer (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.video.vast.player;

import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.di.DiRegistry;

public class DiPlayerLayer {
    public static void d(DiRegistry diRegistry) {
    }

    public static Object q(DiConstructor diConstructor) {
        return null;
    }

    public static Object m(DiConstructor diConstructor) {
        return null;
    }

    public static Object k(DiConstructor diConstructor) {
        return null;
    }

    public static Object o(DiConstructor diConstructor) {
        return null;
    }

    public static Object n(DiConstructor diConstructor) {
        return null;
    }

    public static Object C(DiConstructor diConstructor) {
        return null;
    }

    public static Object B(DiConstructor diConstructor) {
        return null;
    }

    public static Object z(DiConstructor diConstructor) {
        return null;
    }

    public static Object x(DiConstructor diConstructor) {
        return null;
    }

    public static void y(DiRegistry diRegistry) {
    }

    public static Object j(DiConstructor diConstructor) {
        return null;
    }

    public static Object u(DiConstructor diConstructor) {
        return null;
    }

    public static Object p(DiConstructor diConstructor) {
        return null;
    }

    public static Object t(DiConstructor diConstructor) {
        return null;
    }

    public static Object a(DiConstructor diConstructor) {
        return null;
    }

    public static void w(String text1, String text2, DiRegistry diRegistry) {
    }

    public static void i(DiRegistry diRegistry) {
    }

    public static void f(DiRegistry diRegistry) {
    }

    public static void h(DiRegistry diRegistry) {
    }

    public static Object r(DiConstructor diConstructor) {
        return null;
    }

    public static Object b(DiConstructor diConstructor) {
        return null;
    }

    public static Object A(DiConstructor diConstructor) {
        return null;
    }

    public static Object c(DiConstructor diConstructor) {
        return null;
    }

    public static Object s(DiConstructor diConstructor) {
        return null;
    }

    public static Object g(DiConstructor diConstructor) {
        return null;
    }

    public static void l(DiRegistry diRegistry) {
    }
}
