// Stand-in for the Smaato SDK's SmaatoSdkInAppBidding (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.iahb;

import java.util.concurrent.atomic.AtomicReference;

public class SmaatoSdkInAppBidding {
    public static void b(AtomicReference atomicReference, InAppBiddingException inAppBiddingException) {
    }

    public static void c(AtomicReference atomicReference, String text) {
    }

    public static void a(InAppBid inAppBid, AtomicReference atomicReference, Object value) {
    }
}
