/*
 * Persists one flag in the private ads_interstitial file. It reads false until something sets it,
 * which includes a fresh install.
 */
package ads.flow

import android.content.Context
import com.f2prateek.rx.preferences2.Preference
import com.f2prateek.rx.preferences2.RxSharedPreferences

/**
 * What the interstitial keeps across launches: whether one was shown yet (until then the level
 * attempt rule applies).
 */
internal class InterstitialShowSettings(context: Context) {

    val wasInterstitialShown: Preference<Boolean> = RxSharedPreferences
        .create(context.getSharedPreferences("ads_interstitial", Context.MODE_PRIVATE))
        .getBoolean("was_interstitial_shown", false)
}
