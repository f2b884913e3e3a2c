/*
 * Consent list entry of kind 2 carrying a string resource id, which text exposes unchanged.
 */
package consent.prefs

import androidx.annotation.StringRes
import com.google.android.gms.common.internal.Objects
import consent3.BaseConsentValue

internal data class AdPrefsLabelData(@StringRes val labelResId: Int) : BaseConsentValue(2) {
    /**
     * Combines the kind 2 with labelResId, so labels differ by resource.
     */
    override val value: Int = Objects.hashCode(2, labelResId)

    val text: Int
        get() = labelResId
}
