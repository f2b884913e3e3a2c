package com.mopub.common;

/**
 * Stand-in for the MoPub SDK: a reward earned from a rewarded ad.
 */
public final class MoPubReward {
    private final String label;
    private final int amount;

    private MoPubReward(String label, int amount) {
        this.label = label;
        this.amount = amount;
    }

    public static MoPubReward success(String label, int amount) {
        return new MoPubReward(label, amount);
    }
}
