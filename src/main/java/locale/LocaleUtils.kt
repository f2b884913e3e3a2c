/*
 * Returns the language code of the first configured locale, such as "en", not a country.
 */
package locale

import android.content.Context

/**
 * The device's language, as the vendor list is requested and stored in it.
 */
object LocaleUtils {
    @JvmStatic
    fun getCountryCode(context: Context): String =
        context.resources.configuration.locales[0].language
}
