/*
 * Keeps a replaceable ads config and starts the MobileAds SDK from its constructor, so it reports
 * as initialized from creation.
 */
package ads

import android.content.Context
import ads.dalvavel3.DalvaVelConfigs
import com.google.android.gms.ads.MobileAds

internal class MobileAdsConfigStore(context: Context, initialConfig: DalvaVelConfigs) : ConfigStore {

    override val isInitialized = true

    override var config: DalvaVelConfigs = initialConfig

    init {
        MobileAds.initialize(context, MuteAppOnInitListener.instance)
    }

}
