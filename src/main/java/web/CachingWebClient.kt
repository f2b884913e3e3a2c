/*
 * Serves WebView resource requests from files that ActivityUtils resolves for the campaign cache
 * state, and returns null to let the network handle anything not found. A lookup checks an
 * in-memory map first, then disk, and stores each disk read in the map so later requests for the
 * same URL skip the file. Requests with a range start get a 206 partial response over the tail of
 * the cached bytes; other requests get the whole array. Any exception during lookup also yields
 * null.
 */
package web

import ads.mopub.ActivityUtils
import android.content.Context
import android.webkit.WebResourceResponse
import app.campaign.CampaignCacheState
import java.io.ByteArrayInputStream
import log.WebViewLog

/**
 * Web client which serves cached resources instead of loading them from network.
 *
 * @param cacheConfig cache config used to locate cached files
 */
internal class CachingWebClient(
    private val context: Context,
    listener: PageListener,
    private val cacheConfig: CampaignCacheState,
    private val cacheFileProvider: ActivityUtils = ActivityUtils()
) : BaseWebClient(listener) {

    /**
     * Keyed by the full URL string; entries are only added, so each file read stays in memory for
     * the client's lifetime.
     */
    private val memoryCache = mutableMapOf<String, ByteArray>()

    override fun interceptResource(url: String?, rangeStart: Int?): WebResourceResponse? {
        if (url == null) return null

        return try {
            val originalData = loadData(url)
            if (originalData == null) {
                WebViewLog.v("show: loading from network: $url")
                null
            } else if (rangeStart != null) {
                buildRangeResponse(url, originalData, rangeStart)
            } else {
                WebViewLog.v("show: loading from cache: $url")
                WebResourceResponse(getMimeType(url), "", ByteArrayInputStream(originalData))
            }

        } catch (ex: Exception) {
            WebViewLog.v("Exception during intercepting request: ${ex.message}")
            null
        }
    }

    /**
     * Matching is on the URL's last characters, so "a.mp4?x=1" gets an empty type.
     */
    private fun getMimeType(url: String): String = when {
        url.endsWith("mp4") -> "video/mp4"
        url.endsWith("jpg") -> "image/jpeg"
        url.endsWith("gif") -> "image/gif"
        url.endsWith("flv") -> "video/x-flv"
        url.endsWith("3gp") -> "video/3gpp"
        url.endsWith("mov") -> "video/quicktime"
        url.endsWith("avi") -> "video/x-msvideo"
        else -> ""
    }

    private fun loadData(
        url: String
    ): ByteArray? = when {
        memoryCache.containsKey(url) -> {
            WebViewLog.v("Get data from in memory cache: $url")
            memoryCache[url]
        }

        else -> loadFromDisk(url)
    }

    private fun loadFromDisk(
        url: String
    ): ByteArray? {
        val file = cacheFileProvider.getCachedFile(context, cacheConfig, url)
        // A null file from the provider and a missing file both take the network branch.
        return if (file?.exists() == true) {
            WebViewLog.v("Get data from disk cache: $url")
            file.readBytes().also { data ->
                memoryCache[url] = data
            }
        } else {
            WebViewLog.v("Get data from network: $url")
            null
        }
    }

    private fun buildRangeResponse(
        url: String,
        bytes: ByteArray,
        rangeStart: Int
    ): WebResourceResponse {
        WebViewLog.v("show: loading with range from cache: $url")
        val size = bytes.size
        val mimeType = getMimeType(url)
        // For a 1000-byte file and rangeStart 200, Content-Range is "bytes 200-999/1000" and
        // Content-Length is 800.
        val headers = mapOf(
            "Content-Range" to "bytes $rangeStart-${size - 1}/${size}",
            "Content-Type" to mimeType,
            "Content-Length" to (size - rangeStart).toString()
        )
        // The stream covers offsets from rangeStart to the end of the array, matching the
        // advertised length.
        return WebResourceResponse(
            mimeType, "", 206, "OK", headers,
            ByteArrayInputStream(bytes, rangeStart, size - rangeStart)
        )
    }
}
