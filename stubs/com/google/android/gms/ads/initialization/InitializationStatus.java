package com.google.android.gms.ads.initialization;

/** Stand-in for the Google Mobile Ads SDK's initialization status. */
public interface InitializationStatus {
}
