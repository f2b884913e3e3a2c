/*
 * Contract for the stored limit-ad-tracking flag as a reactive preference.
 */
package flags

import com.f2prateek.rx.preferences2.Preference

/**
 * The stored limit-ad-tracking flag.
 */
interface LatSettings {
    val limitAdTracking: Preference<Boolean>
}
