package app.analytics.ets

import analytics.events.RequestHandler
import analytics.events.ServerRequest
import app.network.HttpInterceptor
import app.network.NetworkMonitor
import bq.e_2
import logging.EtsLogger
import xp.b0_2
import xp.e0_2
import xp.z_2

internal class EtsEventSender(
    private val appId: String,
    connectionManager: NetworkMonitor,
    private val eventDboSerializer: EventDboSerializer = EventDboSerializer(),
) : RequestHandler {

    /**
     * Built lazily on first send so constructing the sender does no network-client setup.
     */
    private val client: Lazy<z_2> = lazy {
        val builder = connectionManager.getClient().b()
        builder.a(HttpInterceptor())
        z_2(builder)
    }

    override fun sendRequest(serverRequest: ServerRequest): Int {
        val request = when (serverRequest) {
            is ServerRequest.BatchEventRequest -> {
                b0_2.a_2().apply {
                    // Batch body is a JSON array of serialized events, e.g. two events give
                    // "[{...},{...}]"; an empty batch sends "[]".
                    val body: String =
                        "[" + serverRequest.events.joinToString(
                            separator = ",",
                            transform = eventDboSerializer::serializeEvent
                        ) + "]"

                    h(e0_2.a(body, MediaTypes.JSON_MEDIA_TYPE))
                    j("https://ets.example/pack")
                    e("x-easy-appid", appId)
                    e("x-easy-adid", serverRequest.adid)
                }
            }

            is ServerRequest.SingleEventRequest -> {
                b0_2.a_2().apply {
                    val body: String = eventDboSerializer.serializeEvent(serverRequest.event)

                    h(e0_2.a(body, MediaTypes.JSON_MEDIA_TYPE))
                    j("https://ets.example/track")
                    e("x-easy-appid", appId)
                    e("x-easy-adid", serverRequest.adid)
                }
            }
        }.b()

        try {
            val response = (client.value.a(request) as e_2).execute()
            // Any status from 200 through 499 returns 0, so client errors are not retried; 5xx and
            // other codes return 4.
            return if (response.f in 200..499) 0 else 4

        } catch (e: Exception) {
            EtsLogger.w("Error on sendRequest: ${e.message}")
            return 4
        }

    }
}
