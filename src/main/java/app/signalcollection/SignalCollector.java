/*
 * One call covers both placement lists. Nothing is returned, so results reach the caller only
 * through signalsHandler.
 */
package app.signalcollection;

import android.content.Context;

import com.unity3d.services.ads.gmascar.handlers.SignalsHandler;

/**
 * Collects the ad signals of the given interstitial and rewarded placements for the handler.
 */
public interface SignalCollector {
    void collectSignals(Context ctx, String[] interstitialPlacementIds, String[] rewardedPlacementIds, SignalsHandler signalsHandler);
}
