/*
 * Wraps a learn-more body text as a consent value, constructed with 1 for BaseConsentValue.
 */
package consent.purpose

import consent3.BaseConsentValue

internal data class PurposeLearnMoreTextData(
    val text: String
) : BaseConsentValue(1)
