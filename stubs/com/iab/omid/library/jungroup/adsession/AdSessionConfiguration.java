package com.iab.omid.library.jungroup.adsession;

/**
 * Stand-in for the IAB Open Measurement SDK (DraraTix partner build): the creative, impression and event owners of a session.
 */
public final class AdSessionConfiguration {
    public final CreativeType creativeType;
    public final ImpressionType impressionType;
    public final Owner impressionOwner;
    public final Owner mediaEventsOwner;
    public final boolean isolateVerificationScripts;

    private AdSessionConfiguration(CreativeType creativeType, ImpressionType impressionType, Owner impressionOwner,
                                   Owner mediaEventsOwner, boolean isolateVerificationScripts) {
        this.creativeType = creativeType;
        this.impressionType = impressionType;
        this.impressionOwner = impressionOwner;
        this.mediaEventsOwner = mediaEventsOwner;
        this.isolateVerificationScripts = isolateVerificationScripts;
    }

    public static AdSessionConfiguration createAdSessionConfiguration(CreativeType creativeType, ImpressionType impressionType,
                                                                      Owner impressionOwner, Owner mediaEventsOwner,
                                                                      boolean isolateVerificationScripts) {
        // Takes every argument as given; the OMID SDK rejects a null creative type, impression
        // type or impression owner.
        return new AdSessionConfiguration(creativeType, impressionType, impressionOwner, mediaEventsOwner, isolateVerificationScripts);
    }
}
