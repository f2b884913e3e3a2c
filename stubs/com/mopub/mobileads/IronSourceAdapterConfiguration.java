package com.mopub.mobileads;

/**
 * Stand-in for MoPub's IronSource adapter configuration: the class the SDK configuration names.
 */
public class IronSourceAdapterConfiguration {
}
