// Stand-in for the Smaato SDK's InterstitialCsmAdPresenterImpl (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.interstitial.csm;

import android.content.Context;

import com.smaato.sdk.core.csm.CsmAdPresenter;

import java.util.Map;

public class InterstitialCsmAdPresenterImpl implements InterstitialCsmAdPresenter {
    @Override
    public void release() {
    }

    @Override
    public void onCloseClicked() {
    }

    public static void d(InterstitialCsmAdPresenterImpl interstitialCsmAdPresenterImpl, CsmAdPresenter.Listener listener) {
    }

    public static void b(InterstitialCsmAdPresenterImpl interstitialCsmAdPresenterImpl, InterstitialCsmAdPresenter.Listener listener) {
    }

    public static void a(InterstitialCsmAdPresenterImpl interstitialCsmAdPresenterImpl, InterstitialCsmAdPresenter.Listener listener) {
    }

    public static void c(InterstitialCsmAdPresenterImpl interstitialCsmAdPresenterImpl, Context context, Map map1, Map map2) {
    }
}
