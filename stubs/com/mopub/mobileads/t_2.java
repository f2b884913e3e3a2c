package com.mopub.mobileads;

import android.location.Location;
import android.view.View;

import java.util.Map;

/**
 * Stand-in for the MoPub SDK: the default bodies of a MoPubAd's members (shrunk class name), here
 * over the banner view's own fields and its controller's ad unit id.
 */
public final class t_2 {
    private t_2() {
    }

    public static String b(MoPubView view) {
        return view.getAdViewController().z;
    }

    public static void s(MoPubView view, String adUnitId) {
        view.getAdViewController().z = adUnitId;
    }

    public static String d(MoPubView view) {
        return view.keywords;
    }

    public static void t(MoPubView view, String keywords) {
        view.keywords = keywords;
    }

    public static String g(MoPubView view) {
        return view.userDataKeywords;
    }

    public static void v(MoPubView view, String userDataKeywords) {
        view.userDataKeywords = userDataKeywords;
    }

    public static Map<String, Object> e(MoPubView view) {
        return view.localExtras;
    }

    public static void u(MoPubView view, Map<String, Object> localExtras) {
        view.localExtras = localExtras;
    }

    /** The stand-in asks for no location. */
    public static Location f(MoPubView view) {
        return null;
    }

    public static void r(MoPubView view, View adView) {
        view.removeAllViews();
        if (adView != null) {
            view.addView(adView);
        }
    }
}
