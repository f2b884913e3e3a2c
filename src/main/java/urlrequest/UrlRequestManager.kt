/*
 * Wraps blocking OkHttp calls in Singles that run on the IO scheduler, using the client the
 * NetworkMonitor gives. Each call builds a fresh GET request, and any non-success response becomes
 * an IOException error that names the code and URL.
 */
package urlrequest

import android.content.Context
import app.network.NetworkMonitor
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import okhttp3.Request
import java.io.File
import java.io.IOException

/**
 * Tracking requests and downloads of the cross-promo, over the app's HTTP client.
 */
class UrlRequestManager(
    private val context: Context,
    private val networkMonitor: NetworkMonitor,
) {

    /**
     * Calls [url]; fails unless it answers with a success code.
     */
    fun sendRequest(url: String): Single<Int> = Single.fromCallable {
        // use closes the response, and with it the body, even when the block throws.
        networkMonitor.getClient().newCall(Request.Builder().url(url).build()).execute().use { response ->
            if (!response.isSuccessful) throw IOException("Request failed: ${response.code}, url=$url")
            response.code
        }
    }.subscribeOn(Schedulers.io())

    /**
     * Saves the body of [url] to [file].
     */
    fun download(url: String, file: File): Single<File> = Single.fromCallable {
        networkMonitor.getClient().newCall(Request.Builder().url(url).build()).execute().use { response ->
            val body = response.body
            if (!response.isSuccessful || body == null) throw IOException("Download failed: ${response.code}, url=$url")
            // Creates missing parent folders first; writeBytes replaces any file that is already
            // there.
            file.parentFile?.mkdirs()
            // The whole body is read into memory before it is written, so a large file takes that
            // much heap.
            file.writeBytes(body.bytes())
            file
        }
    }.subscribeOn(Schedulers.io())
}
