/*
 * Looks up a localized string by its string resource id.
 */
package utils2

import androidx.annotation.StringRes

interface ResourceProvider {

    fun getString(@StringRes id: Int): String

}
