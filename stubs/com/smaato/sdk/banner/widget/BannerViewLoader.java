// Stand-in for the Smaato SDK's BannerViewLoader (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.banner.widget;

import com.smaato.sdk.banner.csm.BannerCsmAdPresenter;
import com.smaato.sdk.core.KeyValuePairs;
import com.smaato.sdk.core.ad.AdPresenter;
import com.smaato.sdk.core.ad.AdRequest;
import com.smaato.sdk.core.ad.AdSettings;
import com.smaato.sdk.core.ad.BannerAdPresenter;
import com.smaato.sdk.core.util.Pair;

import java.lang.ref.WeakReference;

public class BannerViewLoader {
    public void destroy() {
    }

    public static void D(BannerCsmAdPresenter bannerCsmAdPresenter, BannerView bannerView) {
    }

    public static void u(BannerAdPresenter bannerAdPresenter, BannerView bannerView) {
    }

    public static void n(BannerViewLoader bannerViewLoader, AdPresenter adPresenter) {
    }

    public static Object g(BannerViewLoader bannerViewLoader) {
        return null;
    }

    public static Object l(BannerViewLoader bannerViewLoader) {
        return null;
    }

    public static void C(BannerViewLoader bannerViewLoader, Throwable throwable) {
    }

    public static void p(BannerViewLoader bannerViewLoader, AdRequest adRequest) {
    }

    public static void w(BannerViewLoader bannerViewLoader) {
    }

    public static void i(BannerViewLoader bannerViewLoader) {
    }

    public static Object j(BannerViewLoader bannerViewLoader) {
        return null;
    }

    public static Object v(BannerViewLoader bannerViewLoader) {
        return null;
    }

    public static void a(BannerViewLoader bannerViewLoader) {
    }

    public static void d(BannerViewLoader bannerViewLoader) {
    }

    public static void q(BannerViewLoader bannerViewLoader, AdPresenter adPresenter) {
    }

    public static void z(BannerViewLoader bannerViewLoader, Throwable throwable) {
    }

    public static void B(BannerViewLoader bannerViewLoader) {
    }

    public void disableAutoReload() {
    }

    public static void e(BannerViewLoader bannerViewLoader, AdPresenter adPresenter1, AdPresenter adPresenter2) {
    }

    public static Object x(BannerViewLoader bannerViewLoader, Pair pair) {
        return null;
    }

    public static void b(BannerViewLoader bannerViewLoader, Throwable throwable) {
    }

    public static Object s(Throwable throwable) {
        return null;
    }

    public static void G(BannerView bannerView) {
    }

    public static void A(BannerViewLoader bannerViewLoader, BannerView bannerView) {
    }

    public class b_2 {
        public final BannerViewLoader this$0 = BannerViewLoader.this;
    }

    public static class d_2 {
    }

    public WeakReference<BannerView> bannerViewRef;

    public static Object y(BannerViewLoader.d_2 value, AdRequest adRequest) {
        return null;
    }

    public static Object m(BannerViewLoader bannerViewLoader, KeyValuePairs keyValuePairs, BannerViewLoader.d_2 value, AdSettings adSettings) {
        return null;
    }

    public static Object h(BannerViewLoader bannerViewLoader, BannerViewLoader.d_2 value) {
        return null;
    }

    public static void o(BannerViewLoader bannerViewLoader, BannerViewLoader.d_2 value, AdSettings adSettings) {
    }
}
