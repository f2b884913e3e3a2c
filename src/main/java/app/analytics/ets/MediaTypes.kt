/*
 * Holds the shared JSON media type used for ETS request bodies.
 */
package app.analytics.ets

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType

internal object MediaTypes {
    val JSON_MEDIA_TYPE: MediaType = "application/json; charset=utf-8".toMediaType()
}
