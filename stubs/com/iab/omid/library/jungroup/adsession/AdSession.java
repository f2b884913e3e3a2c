package com.iab.omid.library.jungroup.adsession;

import android.view.View;

/**
 * Stand-in for the IAB Open Measurement SDK (DraraTix partner build): a measured ad session; [l_2] is the implementation.
 */
public abstract class AdSession {
    public static AdSession createAdSession(AdSessionConfiguration configuration, AdSessionContext context) {
        // Skips the SDK-activation and null checks the OMID SDK makes here.
        return new l_2(configuration, context);
    }

    public abstract void addFriendlyObstruction(View view, FriendlyObstructionPurpose purpose, String detailedReason);

    /** Starts the session. */
    public abstract void a();
}
