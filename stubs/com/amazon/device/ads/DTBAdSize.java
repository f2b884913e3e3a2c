package com.amazon.device.ads;

/**
 * Stand-in for Amazon Publisher Services: the size and slot a bid is asked for.
 */
public class DTBAdSize {
    private final int width;
    private final int height;
    private final String slotUuid;

    public DTBAdSize(int width, int height, String slotUuid) {
        this.width = width;
        this.height = height;
        this.slotUuid = slotUuid;
    }

    public String getSlotUUID() {
        return slotUuid;
    }

    /** The interstitial size. */
    public static class DTBInterstitialAdSize extends DTBAdSize {
        public DTBInterstitialAdSize(String slotUuid) {
            super(0, 0, slotUuid);
        }
    }

    /** A video size. */
    public static class DTBVideo extends DTBAdSize {
        public DTBVideo(int width, int height, String slotUuid) {
            super(width, height, slotUuid);
        }
    }
}
