package ads.applovin

import ads.applovin.config.AppLovinConfig
import ads.module.Configurable
import io.reactivex.Completable

/**
 * Interface for AppLovin SDK.
 */
interface AppLovinSdkApi : Configurable<AppLovinConfig> {

    /**
     * Return current init status.
     */
    val initStatus: Completable

    /**
     * Returns country code.
     */
    fun getCountryCode(): String

}
