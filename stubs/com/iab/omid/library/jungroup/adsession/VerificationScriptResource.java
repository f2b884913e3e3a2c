package com.iab.omid.library.jungroup.adsession;

import java.net.URL;

/**
 * Stand-in for the IAB Open Measurement SDK (DraraTix partner build): a verification script with its vendor and parameters.
 */
public final class VerificationScriptResource {
    public final String vendorKey;
    public final URL resourceUrl;
    public final String verificationParameters;

    /**
     * Unchecked public constructor; OMID uses validating create methods.
     */
    public VerificationScriptResource(String vendorKey, URL resourceUrl, String verificationParameters) {
        this.vendorKey = vendorKey;
        this.resourceUrl = resourceUrl;
        this.verificationParameters = verificationParameters;
    }
}
