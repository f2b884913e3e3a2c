/*
 * Wraps a learn-more header text as a consent value, constructed with 0 for BaseConsentValue.
 */
package consent.purpose

import consent3.BaseConsentValue

internal data class PurposeLearnMoreHeaderData(
    val text: String
) : BaseConsentValue(0)
