package com.google.android.gms.ads;

/** Stand-in for the Google Mobile Ads SDK's ad error. */
public class AdError {
}
