package com.facebook.ads;

/** Stand-in for Facebook Audience Network's AdSettings: the stand-in serves the same ads in every mode and region. */
public final class AdSettings {

    public static void setTestMode(boolean enabled) {
    }

    public static void setDataProcessingOptions(String[] options) {
    }

    public static void setDataProcessingOptions(String[] options, int country, int state) {
    }
}
