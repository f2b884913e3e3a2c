/*
 * Immutable record for one ad verification entry: a vendor string, lists of script resources and
 * tracking events, and a parameters string, each assigned once by the single constructor.
 */
package com.draratix.android.sdk.model.vast;

import java.util.List;

public final class AdVerification {
    public final String vendor;
    public final List<JavaScriptResource> javascriptResources;
    public final List<TrackingEvent> trackings;
    public final String parameters;

    public AdVerification(String vendor, List<JavaScriptResource> javascriptResources, List<TrackingEvent> trackings, String parameters) {
        this.vendor = vendor;
        this.javascriptResources = javascriptResources;
        this.trackings = trackings;
        this.parameters = parameters;
    }
}
