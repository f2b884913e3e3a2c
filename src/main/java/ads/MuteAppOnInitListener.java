/*
 * Mutes all app audio from mobile ads once the Mobile Ads SDK reports that initialization has
 * finished, using one shared listener instance.
 */
package ads;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * InitialisationListener triggering muting all created Ads.
 */
public final class MuteAppOnInitListener implements OnInitializationCompleteListener {
    /**
     * The class holds no state, so this one shared instance can serve every caller.
     */
    public static final MuteAppOnInitListener instance = new MuteAppOnInitListener();

    @Override
    public void onInitializationComplete(final InitializationStatus initializationStatus) {
        MobileAds.setAppMuted(true);
    }
}
