/*
 * Consent list item of type 7 holding a spacer height dimension resource.
 */
package app.iab.ui

import androidx.annotation.DimenRes
import consent3.BaseConsentValue

data class GapData(@DimenRes val height: Int) : BaseConsentValue(7)
