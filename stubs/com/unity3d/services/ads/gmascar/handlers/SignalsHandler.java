package com.unity3d.services.ads.gmascar.handlers;

/** Stand-in for the Unity Ads SDK's handler of collected Google ad signals. */
public interface SignalsHandler {
    void onSignalsCollected(String signals);

    void onSignalsCollectionFailed(String error);
}
