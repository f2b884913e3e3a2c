package app.analytics.ets

import xp.x_2

internal object MediaTypes {
    /**
     * Parsed once and shared by every request body.
     */
    val JSON_MEDIA_TYPE: x_2 = x_2.a_2.b("application/json; charset=utf-8")
}
