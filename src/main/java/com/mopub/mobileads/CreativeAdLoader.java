/*
 * Subclass of AdLoader that passes its five constructor arguments straight to the parent and adds
 * two public flags, both false at start, which nothing here reads or sets.
 */
package com.mopub.mobileads;

import android.content.Context;

import androidx.annotation.NonNull;

import com.mopub.common.AdFormat;
import com.mopub.network.AdLoader;

public class CreativeAdLoader extends AdLoader {

    public boolean hasLoaded = false;
    public boolean isRequestPending = false;

    public CreativeAdLoader(@NonNull String adUnitId, @NonNull AdFormat adFormat,
                            @NonNull String adsToLoadString, @NonNull Context context,
                            @NonNull Listener adLoaderListener) {
        super(adUnitId, adFormat, adsToLoadString, context, adLoaderListener);
    }
}
