package consent4

import com.f2prateek.rx.preferences2.Preference

/**
 * General consent flags.
 */
interface ConsentSettings {
    /** The legacy "GDPR consent flow passed" flag. */
    val gdprPassed: Preference<Boolean>
}
