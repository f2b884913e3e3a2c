/*
 * Copies consent values from the legacy preferences file into the matching consent storages,
 * translating old codes into the current enums. Each key is copied only when present, so absent
 * keys leave storages untouched. Afterwards it removes two IAB keys from the default preferences
 * and sets the sync flag.
 */
package consent.migration

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import androidx.preference.PreferenceManager
import ad.PreferenceMigration
import app.consent.ConsentStatus2
import consent2.ConsentComponent
import consent6.DefaultConfig
import gdpr.Region
import gdpr.RegionSource
import consent.ccpa.UsPrivacyStatus
import app.consent.easy.EasyConsentState as ConsentState

/**
 * Moves the legacy consent values into the current storages.
 */
internal class LegacyConsentMigration(
    private val context: Context,
    private val storages: ConsentComponent
) : PreferenceMigration(context, DefaultConfig.instance) {

    /**
     * Names the legacy file whose preferences are passed to migrate.
     */
    override val sharedPreferencesName: String = "com.lorrafen.consent.CONSENT_SETTINGS"

    override fun migrate(preferences: SharedPreferences) {
        // Obtained before copying, but only used for the IAB key removal at the end.
        val defaultPreferences = PreferenceManager.getDefaultSharedPreferences(context)

        preferences.getBooleanOrNull("gdpr_passed")?.let {
            storages.consent.gdprPassed.set(it)
        }
        preferences.getBooleanOrNull("limit_ad_tracking")?.let {
            storages.lat.limitAdTracking.set(it)
        }

        // Old integer codes map by value: 0 to OTHER, 1 to EU, 2 to US_CA; for example 7 or -1
        // becomes UNKNOWN.
        preferences.getIntOrNull("gdpr_state")?.let { state ->
            storages.applies.region.set(
                when (state) {
                    0 -> Region.OTHER
                    1 -> Region.EU
                    2 -> Region.US_CA
                    else -> Region.UNKNOWN
                }
            )
        }

        // Only the exact string "no_response" counts as manual; every other stored string is
        // treated as server-detected.
        preferences.getStringOrNull("gdpr_detection")?.let { detection ->
            storages.applies.regionSource.set(
                when (detection) {
                    "no_response" -> RegionSource.MANUAL
                    else -> RegionSource.SERVER
                }
            )
        }

        preferences.getIntOrNull("consent_easy_state")?.let { state ->
            storages.easyConsent.state.set(
                when (state) {
                    // Only 1 means accepted; any other stored value, including negatives, resets
                    // to UNKNOWN.
                    1 -> ConsentState.ACCEPTED
                    else -> ConsentState.UNKNOWN
                }
            )
        }
        // The single legacy date is written to both date and timestamp, as is done for the ccpa
        // and gdpr dates below.
        preferences.getLongOrNull("consent_easy_date")?.let {
            storages.easyConsent.date.set(it)
            storages.easyConsent.timestamp.set(it)
        }

        preferences.getBooleanOrNull("do_not_sell_option")?.let {
            // Inverted meaning: do-not-sell true becomes REJECTED, false becomes ACCEPTED.
            storages.ccpa.state.set(
                if (it) {
                    UsPrivacyStatus.REJECTED
                } else {
                    UsPrivacyStatus.ACCEPTED
                }
            )
        }
        preferences.getLongOrNull("ccpa_date")?.let {
            storages.ccpa.date.set(it)
            storages.ccpa.timestamp.set(it)
        }

        preferences.getIntOrNull("consent_ads_state")?.let {
            storages.gdpr.state.set(
                when (it) {
                    // Unlike the easy-consent state, -1 here maps to REJECTED; for example 0 or 2
                    // map to UNKNOWN.
                    1 -> ConsentStatus2.ACCEPTED
                    -1 -> ConsentStatus2.REJECTED
                    else -> ConsentStatus2.UNKNOWN
                }
            )
        }
        preferences.getLongOrNull("consent_ads_date")?.let {
            storages.gdpr.date.set(it)
            storages.gdpr.timestamp.set(it)
        }

        // Runs whether or not any legacy value was found.
        defaultPreferences.edit {
            remove("IABConsent_SubjectToGDPR")
            remove("IABConsent_ConsentString")
        }

        // Set last, so sync is flagged only after every storage write above has been issued.
        storages.sync.value.set(true)
    }
}
