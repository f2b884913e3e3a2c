/*
 * Sends the consent sync request over HTTP and parses the reply. sync wraps the blocking post in a
 * Single that runs on the io scheduler. post checks the network, picks the test host for
 * debuggable builds, builds a JSON POST with id headers and executes it. sync then maps the
 * response to SyncResponseDto with Gson and fails on a non-2xx status.
 */
package data.sync

import android.content.Context
import app.consent.sync.SyncRequestDto
import app.consent.sync.SyncResponseDto
import app.network.NetworkState as ConnectionManager
import com.google.gson.Gson
import io.reactivex.Single
import io.reactivex.SingleEmitter
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import utils.WebViewUtils
import io.reactivex.schedulers.Schedulers

internal class ConfigApiClient(
    val context: Context,
    val connectionManager: ConnectionManager,
    val gson: Gson
) : ConfigApi {

    /**
     * Builds the sync request for [dto] and runs it on the io scheduler.
     */
    override fun sync(
        sdkKey: String?,
        bundleId: String?,
        easyAppId: String,
        dto: SyncRequestDto
    ): Single<SyncResponseDto> {
        val request = Single.create<Response> { post(it, sdkKey, bundleId, easyAppId, dto) }
        return request.map { response ->
            response.use {
                // response.use closes the response on both paths. A status outside 200..299, such
                // as 500, becomes an error that carries that code.
                if (!it.isSuccessful) throw Exception("Sync failed with HTTP ${it.code}")
                // body!! throws when the response has no body, and that also ends the Single with
                // an error.
                gson.fromJson(it.body!!.string(), SyncResponseDto::class.java)
            }
        }.subscribeOn(Schedulers.io())
    }

    /**
     * POSTs [dto] as JSON to the consent server with the device's ids; without a network the
     * request fails at once.
     */
    private fun post(emitter: SingleEmitter<Response>, instanceId: String?, adid: String?, easyAppId: String, dto: SyncRequestDto) {
        // runCatching sends any thrown error, including the network check, to tryOnError, which
        // does not throw if the Single is already disposed.
        runCatching {
            if (!connectionManager.isNetworkAvailable()) throw Exception("Network not available")
            val host = if (WebViewUtils.isDebuggable(context)) "https://consent-test.example" else "https://consent.example"
            // Null ids are sent as empty header values, not left out.
            val request = Request.Builder()
                .header("X-Easy-Installation-Id", instanceId.orEmpty())
                .header("X-Easy-Advertising-Id", adid.orEmpty())
                .header("X-Easy-Eaid", easyAppId)
                .url("$host/api/v1/applies")
                .post(gson.toJson(dto, SyncRequestDto::class.java).toRequestBody("application/json".toMediaType()))
                .build()
            // execute blocks the calling thread, which is the io scheduler thread set up in sync.
            connectionManager.getClient().newCall(request).execute()
        }.onSuccess { emitter.onSuccess(it) }.onFailure { emitter.tryOnError(it) }
    }
}
