/*
 * Single stateless consent list entry of kind 0, shared as one object.
 */
package consent.prefs

import consent3.BaseConsentValue

internal object PurposeGroupsPlaceholder : BaseConsentValue(0)
