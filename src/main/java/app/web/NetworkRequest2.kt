package app.web

import android.content.Context
import ads.banner.resolveUrl
import com.lorrafen.web.utils.DeviceInfoSerializer
import xp.z_2

/**
 * The url is resolved from context once, at construction, not per request.
 */
class NetworkRequest2(
    context: Context,
    client: z_2,
    val deviceInfoSerializer: DeviceInfoSerializer
) : WebRequest(client = client, url = context.resolveUrl())
