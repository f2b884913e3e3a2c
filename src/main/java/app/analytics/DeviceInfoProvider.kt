/*
 * Adapts a DeviceInfo built from the context to the app info source, mostly passing its fields
 * through; only the timezone string is computed here.
 */
package app.analytics

import android.content.Context
import app.deviceinfo.DeviceInfo
import java.util.TimeZone
import kotlin.math.abs

internal class DeviceInfoProvider(context: Context) : AppInfoSource {

    private val deviceInfo = DeviceInfo(context)

    /**
     * Joins the version name and the version code with a dot, for example "1.4.14".
     */
    override fun appVersionRaw(): String = deviceInfo.let { "${it.installSource}.${it.appVersion}" }

    override fun deviceId(): String = deviceInfo.deviceId

    override fun getAdid(): String? = deviceInfo.deviceId

    override fun osVersion(): String = deviceInfo.osVersion

    override fun osName(): String = deviceInfo.platform

    override fun timezone(): String {
        val tz = TimeZone.getDefault()
        // rawOffset is the standard offset, so daylight saving time does not change the result.
        val offsetInMillis = tz.rawOffset

        // The offset is split as an absolute value and the sign is added apart; for example
        // -12600000 ms gives 3 hours and 210 % 60 = 30 minutes, so UTC-03:30.
        val offsetMod = abs(offsetInMillis)

        val hours = (offsetMod / (1_000 * 60 * 60)).toString().padStart(2, '0')
        val minutes = ((offsetMod / (1_000 * 60)) % 60).toString().padStart(2, '0')

        val sign = if (offsetInMillis < 0) "-" else "+"

        return "UTC${sign}${hours}:${minutes}"
    }

    /**
     * Returns the version name, while the raw version carries both parts.
     */
    override fun appVersion(): String = deviceInfo.installSource

    override fun locale(): String = deviceInfo.locale.toLanguageTag()
}
