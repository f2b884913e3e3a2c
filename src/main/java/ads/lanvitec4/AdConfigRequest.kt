/*
 * Posts the params as a multipart form and reads the answer synchronously on the subscribing
 * thread, which under ServerParams is an io thread.
 */
package ads.lanvitec4

import android.content.Context
import app.web.WebRequest
import io.reactivex.Single
import okhttp3.MultipartBody
import okhttp3.OkHttpClient

/**
 * One config request: the params are sent as a form, the answer comes back as a [ConfigResponse].
 */
internal class AdConfigRequest(
    context: Context,
    client: OkHttpClient,
    settings: RequestSettings,
) : WebRequest(client, settings.configUrl) {

    fun load(params: Map<String, String>): Single<ConfigResponse> = Single.create { emitter ->
        val form = MultipartBody.Builder().setType(MultipartBody.FORM)
        // An empty map gives a body with no parts, and its build() throws; the catch turns that
        // into an error of the Single.
        params.forEach { (key, value) -> form.addFormDataPart(key, value) }
        try {
            client.newCall(buildRequest(form.build())).execute().use { response ->
                val body = response.body
                if (!response.isSuccessful || body == null) {
                    emitter.onError(ConfigRequestException(response.code, response.message))
                } else {
                    // Missing pp-rev or t-rev headers become empty strings.
                    emitter.onSuccess(ConfigResponse(response.header("pp-rev") ?: "", response.header("t-rev") ?: "", body.string()))
                }
            }
        } catch (e: Throwable) {
            // tryOnError drops the error when the subscriber is already gone, instead of passing
            // it to the global handler.
            emitter.tryOnError(e)
        }
    }
}
