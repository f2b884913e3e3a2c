/*
 * Consent list entry of kind 1 with a nullable selection that state reads back.
 */
package consent.prefs

import consent3.BaseConsentValue

internal data class AdPrefsHeaderData(
    var isSelected: Boolean? = null,
) : BaseConsentValue(1) {

    val state: Boolean?
        get() = isSelected
}
