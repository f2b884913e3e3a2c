package com.mopub.mobileads.support;

import com.mopub.mobileads.MoPubErrorCode;
import com.yandex.mobile.ads.common.AdRequestError;

/**
 * Stand-in for the MoPub SDK mediation support: maps a Yandex load error to a MoPub error code.
 */
public final class ErrorMapper2 {
    public static MoPubErrorCode mapError(AdRequestError error) {
        return MoPubErrorCode.FULLSCREEN_LOAD_ERROR;
    }
}
