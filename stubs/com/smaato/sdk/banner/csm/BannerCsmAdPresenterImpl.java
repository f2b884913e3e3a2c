// Stand-in for the Smaato SDK's BannerCsmAdPresenterImpl (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.banner.csm;

import android.content.Context;

import com.smaato.sdk.core.csm.CsmAdPresenter;

import java.util.Map;

public class BannerCsmAdPresenterImpl implements BannerCsmAdPresenter {
    @Override
    public void release() {
    }

    public static void e(BannerCsmAdPresenterImpl bannerCsmAdPresenterImpl, CsmAdPresenter.Listener listener) {
    }

    public static void a(BannerCsmAdPresenterImpl bannerCsmAdPresenterImpl, Context context, Map map1, Map map2) {
    }
}
