/*
 * A WebRequest whose URL comes from the context's resolveUrl and which also holds a
 * DeviceInfoSerializer.
 */
package app.web

import android.content.Context
import ads.banner.resolveUrl
import com.lorrafen.web.utils.DeviceInfoSerializer
import okhttp3.OkHttpClient

class NetworkRequest2(
    context: Context,
    client: OkHttpClient,
    val deviceInfoSerializer: DeviceInfoSerializer
) : WebRequest(client = client, url = context.resolveUrl())
