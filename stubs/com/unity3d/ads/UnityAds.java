// Stand-in for the Unity Ads SDK: initialization succeeds, every placement loads, and a shown ad
// starts and completes at once.
package com.unity3d.ads;

import android.app.Activity;
import android.content.Context;

public final class UnityAds {
    public enum UnityAdsInitializationError { INTERNAL_ERROR }

    public enum UnityAdsLoadError { NO_FILL }

    public enum UnityAdsShowError { NOT_READY }

    public enum UnityAdsShowCompletionState { COMPLETED }

    /**
     * Synchronous; the real SDK reports initialization later.
     */
    public static void initialize(Context context, String gameId, boolean testMode, boolean enablePerPlacementLoad,
                                  IUnityAdsInitializationListener listener) {
        listener.onInitializationComplete();
    }

    public static void load(String placementId, IUnityAdsLoadListener listener) {
        listener.onUnityAdsAdLoaded(placementId);
    }

    public static void show(Activity activity, String placementId, IUnityAdsShowListener listener) {
        // Activity ignored; real show reports start and completion later.
        listener.onUnityAdsShowStart(placementId);
        listener.onUnityAdsShowComplete(placementId, UnityAdsShowCompletionState.COMPLETED);
    }
}
