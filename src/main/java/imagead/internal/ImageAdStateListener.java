/*
 * Reacts to state changes of one a_2. On IMPRESSED, if the ad object has extensions and imageAd.k
 * is set, it builds verification resources from extensions named OM. It then registers k with a
 * native viewability tracker, starts tracking and records loaded and impression. On CLICKED it
 * passes imageAd.g's value to an ImageAdActionConsumer, and on TO_BE_DELETED it removes imageAd.h
 * from the interactor.
 */
package imagead.internal;

import android.view.View;

import com.smaato.sdk.core.ad.AdStateMachine;
import com.smaato.sdk.core.analytics.NativeViewabilityTracker;
import com.smaato.sdk.core.analytics.ViewabilityVerificationResource;
import com.smaato.sdk.core.log.LogDomain;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.util.Metadata;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.StateMachine;
import com.smaato.sdk.image.ad.Extension;
import com.smaato.sdk.image.ad.ImageAdInteractor;
import com.smaato.sdk.image.ad.a_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ImageAdStateListener implements StateMachine.Listener<AdStateMachine.State> {

    public final a_2 imageAd;
    public final ImageAdInteractor interactor;
    public final Logger logger;

    public ImageAdStateListener(a_2 imageAd, ImageAdInteractor interactor,
            Logger logger) {
        this.imageAd = imageAd;
        this.interactor = interactor;
        this.logger = logger;
    }

    @Override
    public void onStateChanged(AdStateMachine.State oldValue, AdStateMachine.State newValue, Metadata metadata) {
        // Only newValue decides the action; oldValue and metadata are ignored, and INIT, CREATED,
        // ON_SCREEN and COMPLETE do nothing.
        switch (newValue) {
            case INIT:
            case CREATED:
            case ON_SCREEN:
            case COMPLETE:
                break;
            case IMPRESSED: {
                // Both conditions must hold. Without extensions or without k, no tracker method is
                // called at all.
                if (this.interactor.getAdObject().getExtensions() != null && this.imageAd.k != null) {
                    NativeViewabilityTracker adViewTracker = this.imageAd.j.getNativeDisplayTracker();
                    View adView = this.imageAd.k;
                    // The map can stay empty, for example when no extension is named OM, and the
                    // view is still registered with it.
                    Map<String,List<ViewabilityVerificationResource>> resourceMaps = new HashMap<String, List<ViewabilityVerificationResource>>();

                    // Open Measurement verification resources come from "OM" extensions
                    try {
                        // Extensions are read again here through imageAd.b, not through the
                        // interactor field checked above.
                        List<Extension> extensions = this.imageAd.b.getAdObject().getExtensions();
                        if (extensions != null) {
                            if (!extensions.isEmpty()) {
                                for (Extension extension : extensions) {
                                    // The name match ignores case, so "om" also qualifies. A null
                                    // name throws and lands in the catch.
                                    if (extension != null && extension.getName().equalsIgnoreCase("OM")) {
                                        ArrayList<ViewabilityVerificationResource> verificationResourceArrayList = new ArrayList<>();
                                        // Builds one resource per match from the vendor key,
                                        // script and verification parameter, with an empty string
                                        // in the third slot and true as the last argument.
                                        verificationResourceArrayList.add(new ViewabilityVerificationResource(extension.getExtConfig().getVendorKey(),extension.getScript(),"",extension.getExtConfig().getVerificationParam(), true));
                                        // Each match replaces the list under "omid", so with two
                                        // OM extensions only the second one's resource remains.
                                        resourceMaps.put("omid", verificationResourceArrayList);
                                    }
                                }
                            }
                        }
                    } catch (Exception exception) {
                        // A failure while reading extensions is only printed, and the steps below
                        // still register the view with whatever the map held before the failure.
                        exception.printStackTrace();
                    }
                    adViewTracker.registerAdView(adView, resourceMaps);
                    adViewTracker.startTracking();
                    adViewTracker.trackLoaded();
                    adViewTracker.trackImpression();
                }
                break;
            }
            case CLICKED: {
                // Kind 1 makes the consumer cast its argument to BannerAdPresenter.Listener and
                // call onAdClicked with imageAd.
                Objects.onNotNull(imageAd.g.get(), new ImageAdActionConsumer(imageAd, 1));
                break;
            }
            case TO_BE_DELETED: {
                // imageAd.h is what gets removed, and deletion triggers nothing else here.
                interactor.removeStateListener(imageAd.h);
                break;
            }
            default: {
                // A state not listed above is logged as an error rather than thrown.
                logger.error(LogDomain.AD, "Unexpected type of new state: %s", newValue);
            }
        }
    }
}
