/*
 * Stores a string-to-string map of A/B groups as JSON in a settings preference file and exposes it
 * as an Observable. The three fields are typed Any and are cast back on each use to the Provider2,
 * SharedPreferences and RxSharedPreferences set in the constructor. getAbGroups reacts to changes
 * of the stored key, but it re-reads and parses through readGroups instead of using the emitted
 * string. setAbGroups writes through writeGroups, which either removes the key or stores JSON.
 */
package ads.settings2

import com.f2prateek.rx.preferences2.RxSharedPreferences
import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import json.Provider2
import ads.banner.openPreferences as getPreferences

/**
 * Stores A/B groups in shared preferences.
 *
 * The rewarded-config mapper that shared these fields is mapping.rewarded.RewardedConfigMapper.
 */
class AbGroupsStore {
    /**
     * Because these fields are typed Any, a wrongly typed assignment surfaces only as a
     * ClassCastException at the first cast.
     */
    @JvmField
    val gsonOrPreBidMapper: Any

    @JvmField
    val prefsOrMediatorMapper: Any

    @JvmField
    val prefsStoreOrDalvaVelMapper: Any

    constructor(
        context: Context,
        gsonHelper: Provider2 = Provider2()
    ) {
        gsonOrPreBidMapper = gsonHelper
        // All three handles share this one preference file, so writes made through prefs also
        // reach the Rx observation.
        val prefs = context.getPreferences("com.lorrafen.ads.SETTINGS")
        prefsOrMediatorMapper = prefs
        prefsStoreOrDalvaVelMapper = RxSharedPreferences.create(prefs)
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
        (prefsStoreOrDalvaVelMapper as RxSharedPreferences).getString("current_ab_groups", "{}").asObservable()
            .observeOn(Schedulers.computation())
            .map { readGroups("current_ab_groups") }

    /**
     * A missing key, or a null stored value, falls back to the string "{}" before it is parsed.
     */
    fun readGroups(key: String): Map<String, String> {
        val rawValue = (prefsOrMediatorMapper as SharedPreferences).getString(key, "{}") ?: "{}"
        return (gsonOrPreBidMapper as Provider2).fromJson(
            rawValue
        )
    }

    /**
     * Because force is false, an empty map is stored as JSON and the key is never removed.
     */
    fun setAbGroups(abGroups: Map<String, String>) {
        writeGroups("current_ab_groups", abGroups, false)
    }

    fun writeGroups(key: String, abGroups: Map<String, String>, force: Boolean) {
        // The key is removed only when the map is empty and force is true. Every other case
        // overwrites it, and edit applies the change asynchronously.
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
}
