package com.applovin.mediation.ads;

import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;

/**
 * Stand-in for AppLovin MAX: the test ad every ad unit fills with, and the main-thread callbacks.
 */
final class TestAd implements MaxAd {
    private final String adUnitId;

    TestAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    static void post(Runnable callback) {
        new Handler(Looper.getMainLooper()).post(callback);
    }

    /** An ad unit without an id has no fill. */
    static MaxError noFill() {
        return new MaxError() {
            @Override
            public int getCode() {
                return 204;
            }

            @Override
            public String getMessage() {
                return "No fill";
            }
        };
    }

    @Override
    public String getAdUnitId() {
        return adUnitId;
    }

    @Override
    public String getNetworkName() {
        return "AppLovin";
    }

    @Override
    public String getNetworkPlacement() {
        return adUnitId;
    }

    @Override
    public String getCreativeId() {
        return "test-creative";
    }

    @Override
    public double getRevenue() {
        // Revenue is fixed at 0.001 for every ad, whereas MAX reports each impression's estimated
        // revenue.
        return 0.001;
    }
}
