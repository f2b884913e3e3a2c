/*
 * Backs EuidProvider with the "EUID" key of a named shared-preferences file, which is opened
 * through openPreferences and wrapped in RxSharedPreferences when the store is constructed.
 */
package euid

import android.content.Context
import preference.RxSharedPreferences
import preference.Setting
import ads.banner.openPreferences

internal class EuidStore(context: Context) : EuidProvider {
    override val euid: Setting<String> = RxSharedPreferences(
            context.openPreferences(
                    "com.lorrafen.identification.IDENTIFICATION_SETTINGS")
    ).getString("EUID", "")
}
