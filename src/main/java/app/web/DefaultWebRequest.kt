/*
 * A WebRequest that passes the given client and URL through unchanged.
 */
package app.web

import okhttp3.OkHttpClient

class DefaultWebRequest(client: OkHttpClient, url: String) : WebRequest(client, url)
