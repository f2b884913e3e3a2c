/*
 * Consent values, each with a stored numeric code; only REJECTED marks an opt-out.
 */
package consent.ccpa

import consent5.ConsentValue as ConsentStatus

enum class UsPrivacyStatus constructor(val code: Int, @JvmField val optOut: Boolean) : ConsentStatus {

    UNKNOWN(-1, false),
    ACCEPTED(1, false),
    REJECTED(2, true),
}
