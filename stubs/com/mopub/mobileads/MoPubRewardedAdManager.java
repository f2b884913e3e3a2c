package com.mopub.mobileads;

/**
 * Stand-in for the MoPub SDK: the rewarded ad manager; j runs a task for it (shrunk name).
 */
public final class MoPubRewardedAdManager {
    public static void j(Runnable task) {
        task.run();
    }
}
