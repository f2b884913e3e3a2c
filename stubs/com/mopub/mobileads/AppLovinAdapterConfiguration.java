package com.mopub.mobileads;

/**
 * Stand-in for MoPub's AppLovin adapter configuration: the class the SDK configuration names.
 */
public class AppLovinAdapterConfiguration {
}
