package com.vungle.warren;

/**
 * Stand-in for the Vungle SDK: keeps the consent statuses it is given.
 */
public class Vungle {
    public enum Consent { OPTED_IN, OPTED_OUT }

    private static Consent consentStatus;
    private static Consent ccpaStatus;

    public static void updateConsentStatus(Consent status, String consentMessageVersion) {
        // Drops consentMessageVersion, unlike Vungle, which stores it.
        consentStatus = status;
    }

    public static void updateCCPAStatus(Consent status) {
        ccpaStatus = status;
    }
}
