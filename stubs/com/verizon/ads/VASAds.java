package com.verizon.ads;

/**
 * Stand-in for the Verizon Ads SDK: keeps the privacy values it is given.
 */
public class VASAds {
    private static DataPrivacy dataPrivacy;

    public static void setDataPrivacy(DataPrivacy privacy) {
        dataPrivacy = privacy;
    }
}
