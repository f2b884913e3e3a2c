/*
 * Starts Unity Ads initialisation as soon as an instance is constructed. The game id is read
 * through WebViewUtils.getMetaDataString. Success sets a flag that isInitialized reports. A
 * failure is only logged, so the flag stays false. Assigning config only stores it and does not
 * re-run initialisation.
 */
package ads.unity

import android.content.Context
import com.unity3d.ads.IUnityAdsInitializationListener
import com.unity3d.ads.UnityAds
import ads.registry.EasyAdsNetwork as AdsLog
import ads.mediation.unity.UnityConfig
import utils.WebViewUtils

internal class UnityAdsImpl(
    context: Context,
    initialConfig: UnityConfig
) : UnityAdsApi {

    override var config: UnityConfig = initialConfig

    private var initialized = false

    init {
        val unityGameId = WebViewUtils.getMetaDataString(context, "com.lorrafen.UnityGameId").orEmpty()

        // An empty id is logged, but initialisation still runs with it.
        if (unityGameId.isEmpty()) {
            AdsLog.e("Unity game id is empty")
        }

        UnityAds.initialize(
            context,
            unityGameId,
            /* testMode = */ false,
            /* enablePerPlacementLoad = */ true,
            object : IUnityAdsInitializationListener {
                override fun onInitializationComplete() {
                    // Set from the SDK callback, so isInitialized stays false until this runs.
                    initialized = true
                    AdsLog.d("Unity initialized")
                }

                override fun onInitializationFailed(error: UnityAds.UnityAdsInitializationError?, message: String?) {
                    AdsLog.e("Unity initialization failed")
                }
            }
        )
    }

    override val isInitialized: Boolean get() {
        return initialized
    }
}
