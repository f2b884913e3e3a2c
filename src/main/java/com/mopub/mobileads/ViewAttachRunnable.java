package com.mopub.mobileads;

import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.mopub.common.util.Dips;
import com.mopub.network.AdResponse;

/**
 * Replaces the content of the ad's view with the given view, sized from the
 * current ad response when the view is registered for it.
 */
public class ViewAttachRunnable implements Runnable {
    public final AdViewController adViewController;
    public final MoPubAd moPubAd;
    public final View adView;

    public ViewAttachRunnable(final AdViewController adViewController,
            final MoPubAd moPubAd,
            final View view) {
        this.adViewController = adViewController;
        this.moPubAd = moPubAd;
        this.adView = view;
    }

    @Override
    public void run() {
        // Returns without touching any view if the controller currently has no ad. The view
        // changed below is still the moPubAd field.
        final MoPubAd currentAd = adViewController.getMoPubAd();
        if (currentAd == null) {
            return;
        }
        // Remove the old views
        final MoPubView moPubView = (MoPubView) moPubAd;
        moPubView.removeAllViews();

        // The default layout params G are used unless every sizing condition below holds.
        FrameLayout.LayoutParams layoutParams = AdViewController.G;
        Integer width = null;
        Integer height = null;

        final AdResponse adResponse = adViewController.i;
        if (adResponse != null) {
            width = adResponse.getWidth();
            height = adViewController.i.getHeight();
        }
        // Sizing needs both response dimensions and the controller's c, which Dips uses for the
        // conversion.
        if (width != null && height != null &&
                adViewController.c != null) {
            // Use the response dimensions only for registered views with positive width and height
            if (AdViewController.H.get(adView) != null && width > 0 && height > 0) {
                // Scales the response size by display density. For example, width 320 at density
                // 2.0 gives 640.
                final int widthInDp = Dips.asIntPixels((float) width, adViewController.c);
                final int heightInDp = Dips.asIntPixels((float) height, adViewController.c);
                layoutParams = new FrameLayout.LayoutParams(widthInDp, heightInDp, Gravity.CENTER);
            }
        }

        // The view is added whether or not the response size was applied.
        moPubView.addView(adView, layoutParams);
    }
}
