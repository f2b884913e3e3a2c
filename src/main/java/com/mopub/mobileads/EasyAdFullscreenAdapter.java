/*
 * A fullscreen ad adapter that never delivers an ad: load always reports a load failure and show
 * always reports a show failure, each logged under this adapter's empty network id. No SDK setup,
 * invalidation cleanup or lifecycle listener is provided.
 */
package com.mopub.mobileads;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mopub.common.LifecycleListener;
import com.mopub.common.logging.MoPubLog;

public class EasyAdFullscreenAdapter extends BaseAd {

    @Override
    public void load(@NonNull Context context, @NonNull AdData adData) {
        MoPubLog.log(getAdNetworkId(), MoPubLog.AdapterLogEvent.LOAD_FAILED,
            "EasyAdFullscreenAdapter", "can't work in release");

        // The listener may be unset, so the failure is reported only when one is present.
        if (mLoadListener != null) {
            mLoadListener.onAdLoadFailed(MoPubErrorCode.FULLSCREEN_LOAD_ERROR);
        }
    }

    @Override
    public void show() {
        MoPubLog.log(getAdNetworkId(), MoPubLog.AdapterLogEvent.CUSTOM, "EasyAdFullscreenAdapter",
            "show error: no ad");

        // Same guard as in load; without a listener the failure is only logged.
        if (mInteractionListener != null) {
            mInteractionListener.onAdFailed(MoPubErrorCode.FULLSCREEN_SHOW_ERROR);
        }
    }

    @Override
    public void onInvalidate() {

    }

    @Override
    public boolean checkAndInitializeSdk(@NonNull Activity launcherActivity,
                                         @NonNull AdData adData) {
        // Always false; the activity and ad data are ignored.
        return false;
    }

    @NonNull
    @Override
    public String getAdNetworkId() {
        // This empty id is what both log calls above receive.
        return "";
    }

    @Nullable
    @Override
    public LifecycleListener getLifecycleListener() {
        return null;
    }
}
