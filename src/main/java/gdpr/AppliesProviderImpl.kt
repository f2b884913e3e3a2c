/*
 * Fetches the region and the vendor list version from the consent applies endpoint and parses them
 * into AppliesData. With no network, the Single fails at once. Otherwise a GET request runs on an
 * io scheduler thread and the response body is parsed as JSON. Any error is logged before it is
 * passed on to the subscriber.
 */
package gdpr

import android.content.Context
import app.network.NetworkState
import consent6.DefaultConfig
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Request
import okhttp3.Response
import org.json.JSONObject
import utils.WebViewUtils

internal class AppliesProviderImpl(
        val context: Context,
        val networkConfig: NetworkState
) : AppliesProvider {

    override fun observeApplies(): Single<AppliesData> =
        Single.create<Response> { emitter ->
            if (!networkConfig.isNetworkAvailable()) {
                emitter.onError(Exception("Network not available"))
            } else {
                // Debuggable builds call the test host, and all other builds call the production
                // host.
                val host = if (WebViewUtils.isDebuggable(context)) "https://consent-test.service.example" else "https://consent.service.example"
                // The call runs synchronously on the subscribing thread; a failure goes to onError.
                runCatching {
                    networkConfig.getClient().newCall(Request.Builder().url("$host/api/v1/applies".toHttpUrl()).get().build()).execute()
                        .also { emitter.onSuccess(it) }
                }.onFailure { emitter.onError(it) }
            }
        }
            .map { parseApplies(it) }
            .doOnError { DefaultConfig.instance.d("Error on load region request: ${it.message}") }
            .subscribeOn(Schedulers.io())


    /** Reads {"applies": region code, "vendor_list_version": n}; an unknown code is UNKNOWN. */
    private fun parseApplies(response: Response): AppliesData {
        // use closes the response once the body has been read. A null body throws here, and map
        // turns that into a failure of the Single.
        val json = JSONObject(response.use { it.body!!.string() })
        // A missing applies key yields -1, which matches UNKNOWN. A missing vendor_list_version
        // likewise becomes -1.
        val code = json.optInt("applies", Region.UNKNOWN.code)
        return AppliesData(
            Region.values().firstOrNull { it.code == code } ?: Region.UNKNOWN,
            json.optInt("vendor_list_version", -1)
        )
    }
}
