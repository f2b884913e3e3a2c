/*
 * Single stateless consent list entry of kind 7, shared as one object.
 */
package consent.prefs

import consent3.BaseConsentValue

internal object FooterItemData : BaseConsentValue(7)
