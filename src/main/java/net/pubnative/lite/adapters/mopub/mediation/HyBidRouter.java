/*
 * Builds HyBid's network configuration from an app id stored in the manifest meta-data, and writes
 * a bid's creative id and price, converted from points to revenue, onto a mediation ad response.
 */
package net.pubnative.lite.adapters.mopub.mediation;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mopub.mobileads.AdData;
import com.mopub.network.AdResponse;

import ads.registry.EasyAdsNetwork;
import utils.WebViewUtils;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.Map;
import java.util.Objects;

public class HyBidRouter {
    /**
     * One million points make one revenue unit, so a price of 2500000 points becomes 2.5.
     */
    private static final BigDecimal POINTS_IN_REVENUE = BigDecimal.valueOf(1000000L);
    private static final String HYBID_APP_ID_META = "com.lorrafen.HyBidId";

    private HyBidRouter() {
    }

    public static Map<String, String> createNetworkConfiguration(Context context) {
        String appId = getAppIdFromManifest(context);
        // The token can be empty, because the lookup below returns the app id even when it is
        // empty.
        return Collections.singletonMap("pubnative_app_token", appId);
    }

    public static void extractCreativeInfo(int priceValue, @NonNull String creativeId, @Nullable AdData adData) {
        // Without ad data or an ad response there is nothing to update, so the method returns
        // silently.
        if (adData == null) {
            return;
        }
        AdResponse adResponse = adData.getAdResponse();
        if (adResponse != null) {
            adResponse.setNwkCreativeId(creativeId);
            adResponse.setNwkPublisherRevenue(pointsToRevenue(priceValue));
        }
    }

    private static String getAppIdFromManifest(Context context) {
        String appId = WebViewUtils.getMetaDataString(context, HYBID_APP_ID_META);
        if (TextUtils.isEmpty(appId)) {
            // Throws if the shared ads network instance is missing while no app id is set
            Objects.requireNonNull(EasyAdsNetwork.INSTANCE);
        }
        return appId;
    }

    private static double pointsToRevenue(int points) {
        // Dividing by a power of ten always gives a terminating decimal, so divide without a scale
        // cannot throw here.
        return BigDecimal.valueOf(points).divide(POINTS_IN_REVENUE).doubleValue();
    }
}
