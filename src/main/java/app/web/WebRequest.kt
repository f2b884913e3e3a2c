package app.web

import xp.b0_2
import xp.d_2
import xp.e0_2
import xp.z_2

open class WebRequest(
    val client: z_2,
    val url: String
) {
    /**
     * Builds a request for url with the given headers; cacheControl defaults to d_2.n.
     */
    fun buildRequest(headers: e0_2, cacheControl: d_2 = d_2.n): b0_2 {
        return b0_2.a_2()
            .j(url)
            .c(cacheControl)
            .h(headers)
            .b()
    }
}
