/*
 * Posts a multipart form of device info plus A/B params to the bid server and returns the response
 * body as the bid token. serialize builds the form, and generateBid adds the params and runs the
 * call.
 */
package app.bidding4

import com.lorrafen.web.utils.DeviceInfoSerializer
import io.reactivex.Single
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import webapi.BaseWebApi
import java.io.IOException

/**
 * Client of the bid server: sends the device info form with the A/B params and returns the bid
 * token the server answers.
 */
internal class EasyBidApi(client: OkHttpClient) : BaseWebApi(client, "https://bid.example/bid") {

    fun generateBid(form: MultipartBody.Builder, abParams: Map<String, String>): Single<String> =
        Single.fromCallable {
            // The params go into the caller's builder, so each subscription adds them again.
            abParams.forEach { (key, value) -> form.addFormDataPart(key, value) }
            client.newCall(createRequest(form.build())).execute().use { response ->
                if (!response.isSuccessful) throw IOException("bid request failed: ${response.code}")
                response.body!!.string()
            }
        }
}

/**
 * The device info form of a bid request, built once the network state of the request is known.
 */
@Suppress("UNUSED_PARAMETER")
internal fun DeviceInfoSerializer.serialize(network: Boolean): MultipartBody.Builder =
    MultipartBody.Builder().setType(MultipartBody.FORM).also { appendToBuilder(it) }
