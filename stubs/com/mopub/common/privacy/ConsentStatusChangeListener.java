package com.mopub.common.privacy;

/**
 * Stand-in for the MoPub SDK: told when the consent state changes.
 */
public interface ConsentStatusChangeListener {
    void onConsentStateChange(ConsentStatus oldConsentStatus, ConsentStatus newConsentStatus, boolean canCollectPersonalInformation);
}
