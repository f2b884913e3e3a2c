package com.amazon.device.ads;

/**
 * Stand-in for Amazon Publisher Services: why a bid request failed.
 */
public class AdError {
    private final String message;

    AdError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return message;
    }
}
