/*
 * Sends analytics events to the ETS endpoints over OkHttp and turns the outcome into an integer
 * status. A batch request is posted to the pack URL as a JSON array, and a single event goes to
 * the track URL. Both carry the app id and adid headers, and their bodies come from
 * EventDboSerializer.
 */
package app.analytics.ets

import analytics.events.RequestHandler
import analytics.events.ServerRequest
import okhttp3.logging.HttpLoggingInterceptor
import app.network.NetworkMonitor
import ets.EtsTrackerModule as EtsLogger
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

internal class EtsEventSender(
    private val appId: String,
    connectionManager: NetworkMonitor,
    private val eventDboSerializer: EventDboSerializer = EventDboSerializer(),
) : RequestHandler {

    /**
     * Built lazily on the first send from the monitor's client with a logging interceptor added,
     * so constructing the sender creates no client.
     */
    private val client: Lazy<OkHttpClient> = lazy {
        val builder = connectionManager.getClient().newBuilder()
        builder.addInterceptor(HttpLoggingInterceptor())
        builder.build()
    }

    override fun sendRequest(serverRequest: ServerRequest): Int {
        val request = when (serverRequest) {
            is ServerRequest.BatchEvent -> {
                Request.Builder().apply {
                    // Two events serialized as A and B give the body [A,B]; an empty list gives
                    // [].
                    val body: String =
                        "[" + serverRequest.events.joinToString(
                            separator = ",",
                            transform = eventDboSerializer::serializeEvent
                        ) + "]"

                    post(body.toRequestBody(MediaTypes.JSON_MEDIA_TYPE))
                    url("https://ets.example/pack")
                    header("x-easy-appid", appId)
                    header("x-easy-adid", serverRequest.adid)
                }
            }

            is ServerRequest.SingleEvent -> {
                Request.Builder().apply {
                    val body: String = eventDboSerializer.serializeEvent(serverRequest.event)

                    post(body.toRequestBody(MediaTypes.JSON_MEDIA_TYPE))
                    url("https://ets.example/track")
                    header("x-easy-appid", appId)
                    header("x-easy-adid", serverRequest.adid)
                }
            }
        }.build()

        try {
            // execute blocks the calling thread until the response arrives; errors while building
            // the lazy client are caught here too.
            val response = client.value.newCall(request).execute()
            // Returns 0 for any HTTP code from 200 to 499, for example 404, and 4 for other codes
            // such as 503; use closes the response.
            return response.use { if (it.code in 200..499) 0 else 4 }

        } catch (e: Exception) {
            EtsLogger.w("Error on sendRequest: ${e.message}")
            return 4
        }

    }
}
