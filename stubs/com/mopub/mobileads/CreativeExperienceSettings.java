package com.mopub.mobileads;

/**
 * Stand-in for the MoPub SDK: the creative experience settings of an ad unit.
 */
public class CreativeExperienceSettings {
}
