package ads.settings2

import quanofen.config.AdsConfigDto
import ads.dalvavel.RewardedDalvaVelConfig
import mediation.RewardedAdapter
import com.f2prateek.rx.preferences2.Preference
import com.f2prateek.rx.preferences2.RxSharedPreferences
import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import json.Provider2
import prebidmapper.PreBidConfigMapper
import ads.banner.openPreferences as getPreferences
import retry.RetryDefaults
import rewarded3.RewardedConfig
import rewarded3.RewardedConfigImpl
import utils.integerToBooleanOrDefault
import utils.isInRangeMillis
import utils.valueInRangeOrNull
import java.util.concurrent.TimeUnit

/**
 * Stores A/B groups in shared preferences and builds [RewardedConfig] from [AdsConfigDto].
 *
 * The first constructor sets up the A/B groups storage, the second one the config mappers;
 * both share the same fields.
 */
class AbGroupsStore {
    /**
     * Holds the pre-bid mapper or the Provider2 depending on the constructor; every cast below
     * assumes the matching constructor was used.
     */
    @JvmField
    val gsonOrPreBidMapper: Any

    @JvmField
    val prefsOrMediatorMapper: Any

    @JvmField
    val prefsStoreOrDalvaVelMapper: Any

    /**
     * Storage constructor: only getAbGroups, readGroups, setAbGroups and writeGroups work on an
     * instance built this way.
     */
    constructor(
        context: Context,
        gsonHelper: Provider2 = Provider2()
    ) {
        gsonOrPreBidMapper = gsonHelper
        val prefs = context.getPreferences("com.lorrafen.ads.SETTINGS")
        prefsOrMediatorMapper = prefs
        // Wraps the same preferences so getAbGroups can observe changes to a key.
        prefsStoreOrDalvaVelMapper = RxSharedPreferences.create(prefs)
    }

    /**
     * Mapper constructor: only buildSettings works on an instance built this way; the storage
     * methods would fail their casts.
     */
    constructor(
        preBidAuctionConfigMapper: PreBidConfigMapper = PreBidConfigMapper(),
        selviRenMapper: RewardedAdapter = RewardedAdapter(),
        dalvaVelConfigMapper: RewardedDalvaVelConfig = RewardedDalvaVelConfig()
    ) {
        gsonOrPreBidMapper = preBidAuctionConfigMapper
        prefsOrMediatorMapper = selviRenMapper
        prefsStoreOrDalvaVelMapper = dalvaVelConfigMapper
    }

    val prefs: SharedPreferences
        get() = prefsOrMediatorMapper as SharedPreferences

    val rxPreferences: RxSharedPreferences
        get() = prefsStoreOrDalvaVelMapper as RxSharedPreferences

    fun parseGroups(json: String): Map<String, String> = (gsonOrPreBidMapper as Provider2).fromJson(json)

    /**
     * Observes the stored ab groups.
     */
    fun getAbGroups(): Observable<Map<String, String>> =
        ((prefsStoreOrDalvaVelMapper as RxSharedPreferences).getString("current_ab_groups", "{}") as Preference<String>).asObservable()
            .observeOn(Schedulers.computation())
            .map { readGroups("current_ab_groups") }

    /**
     * A missing or null stored value reads as the JSON text "{}", so the result is parsed from an
     * empty object.
     */
    fun readGroups(key: String): Map<String, String> {
        val rawValue = (prefsOrMediatorMapper as SharedPreferences).getString(key, "{}") ?: "{}"
        return (gsonOrPreBidMapper as Provider2).fromJson(
            rawValue
        )
    }

    fun setAbGroups(abGroups: Map<String, String>) {
        writeGroups("current_ab_groups", abGroups, false)
    }

    /**
     * An empty map is removed only when force is true; otherwise it is stored as "{}", so
     * setAbGroups never deletes the key.
     */
    fun writeGroups(key: String, abGroups: Map<String, String>, force: Boolean) {
        if (abGroups.isEmpty() && force) {
            (prefsOrMediatorMapper as SharedPreferences).edit {
                remove(key)
            }
        } else {
            (prefsOrMediatorMapper as SharedPreferences).edit {
                putString(key, (gsonOrPreBidMapper as Provider2).gson.toJson(abGroups))
            }
        }
    }

    fun buildSettings(
        config: AdsConfigDto?,
        preBidAbGroups: Map<String, String>,
        dalvaVelAbGroups: Map<String, String>
    ): RewardedConfig {
        val rewardedAds = config?.rewarded
        val rewarded3DtoSettings = (prefsStoreOrDalvaVelMapper as RewardedDalvaVelConfig).resolve(config, dalvaVelAbGroups)
        val adapterSettings = (prefsOrMediatorMapper as RewardedAdapter).resolve(config, preBidAbGroups)
        // The mediator counts as enabled if either the adapter or the post-bid settings are
        // enabled.
        val isMediatorEnabled = adapterSettings.enabled || rewarded3DtoSettings.enabled

        // Empty placement names are dropped and duplicates collapse, so a list of only empty names
        // disables rewarded ads.
        val placements = rewardedAds?.placements.orEmpty().filter { it.isNotEmpty() }.toSet()
        // Rewarded ads default to enabled when the flag is absent, but still need a placement and
        // an enabled mediator.
        val isEnabled =
            rewardedAds?.enabled.integerToBooleanOrDefault(true) && placements.isNotEmpty() && isMediatorEnabled
        val shouldShowWithNoInternet =
            rewardedAds?.shouldShowWithoutConnection.integerToBooleanOrDefault(true)
        // The configured strategy is used only when it is non-empty and every value is valid.
        val retryStrategy = (rewardedAds?.retryStrategy
            ?.takeIf { list -> list.isNotEmpty() && list.all { it.isInRangeMillis(TimeUnit.SECONDS) } }
            ?: RetryDefaults.DEFAULT_RETRY_STRATEGY)
            .map { TimeUnit.SECONDS.toMillis(it) }
        // Waiting for post-bid is off unless the config turns it on.
        val shouldWaitDalvaVel = rewardedAds?.shouldWaitDalvaVel.integerToBooleanOrDefault(false)
        // The pre-bid settings are resolved with the post-bid groups, not preBidAbGroups.
        val preBidSettings = (gsonOrPreBidMapper as PreBidConfigMapper).resolve(config, dalvaVelAbGroups)
        // Null when the limit is missing or out of range.
        val threadsLimit = rewardedAds?.threadCountLimit.valueInRangeOrNull()

        return RewardedConfigImpl(
            isEnabled,
            shouldShowWithNoInternet,
            retryStrategy,
            placements,
            shouldWaitDalvaVel,
            preBidSettings,
            adapterSettings,
            rewarded3DtoSettings,
            threadsLimit
        )
    }
}
