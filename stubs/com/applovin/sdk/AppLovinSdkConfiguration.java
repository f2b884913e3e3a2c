package com.applovin.sdk;

import java.util.Locale;

/**
 * Stand-in for the AppLovin SDK: the configuration it reports once initialised.
 */
public class AppLovinSdkConfiguration {
    public String getCountryCode() {
        // Taken from the device locale, whereas AppLovin reports the country its servers detect.
        return Locale.getDefault().getCountry();
    }
}
