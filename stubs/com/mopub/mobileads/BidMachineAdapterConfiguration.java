package com.mopub.mobileads;

/**
 * Stand-in for MoPub's BidMachine adapter configuration: the class the SDK configuration names.
 */
public class BidMachineAdapterConfiguration {
}
