package app.web

import xp.z_2

/**
 * Adds no behaviour; every member comes from WebRequest unchanged.
 */
class DefaultWebRequest(client: z_2, url: String) : WebRequest(client, url)
