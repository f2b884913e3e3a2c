package com.mopub.mobileads;

import android.content.Context;
import android.text.TextUtils;

import ads.registry.EasyAdsNetwork;
import utils.WebViewUtils;

import java.util.Collections;
import java.util.Map;
import java.util.Objects;

/**
 * Network configuration for IronSource.
 */
public final class IronSourceRouter {

    /**
     * Factory method for IronSource network config map.
     * Fill values from AndroidManifest resource file.
     */
    public static Map<String, String> createNetworkConfiguration(Context context) {
        // The map holds exactly one immutable entry; its value may be null or empty when the
        // manifest key is absent.
        return Collections.singletonMap("applicationKey", getAppIdFromManifest(context));
    }

    /**
     * Extract app id from manifest metadata.
     */
    public static String getAppIdFromManifest(final Context context) {
        final String appId =
            WebViewUtils.getMetaDataString(context, "com.lorrafen.IronSourceAppKey");

        // On a missing key this only throws when EasyAd.instance is null; otherwise the empty
        // value is still returned.
        if (TextUtils.isEmpty(appId)) {
            Objects.requireNonNull(EasyAdsNetwork.INSTANCE);
        }

        return appId;
    }

}
