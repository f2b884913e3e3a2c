package com.amazon.device.ads;

/**
 * Stand-in for Amazon Publisher Services: a bid for a slot.
 */
public class DTBAdResponse {
    private final DTBAdSize size;

    DTBAdResponse(DTBAdSize size) {
        this.size = size;
    }

    public String getSlotUUID() {
        return size.getSlotUUID();
    }
}
