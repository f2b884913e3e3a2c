// Stand-in for the Smaato SDK's Interstitial (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.interstitial;

public class Interstitial {
    public static void notifyListener(EventListener eventListener, String text1, String text2) {
    }
}
