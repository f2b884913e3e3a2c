package ads.applovin

import ads.mediation.max.MaxConfig as AppLovinConfig
import config.holder.Configurable
import io.reactivex.Completable

/**
 * Interface for AppLovin SDK.
 */
internal interface AppLovinSdkApi : Configurable<AppLovinConfig> {

    /**
     * Return current init status.
     */
    val initStatus: Completable

    /**
     * Returns country code.
     */
    fun getCountryCode(): String

}
