/*
 * Sends purchases to a store validation server and reports the result as an RxJava Completable.
 * The base URL is chosen once, from whether the context is a test environment. validate merges the
 * serialized device info with a purchases array into one JSON object and sends it through the base
 * class's client and createRequest. ValidatorCallback then finishes the emitter, and each
 * subscription sends a new request.
 */
package validator

import android.content.Context
import billing.purchase.PurchaseInfo
import com.lorrafen.billing.web.PurchaseInfoSerializer
import com.lorrafen.web.utils.DeviceInfoSerializer
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import config.isTestEnvironment
import okhttp3.OkHttpClient
import app.deviceinfo.DeviceInfo
import io.reactivex.Completable
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import webapi.BaseWebApi

internal class StoreValidator(
    context: Context,
    client: OkHttpClient,
    purchaseInfoSerializer: PurchaseInfoSerializer,
    val deviceInfoSerializer: DeviceInfoSerializer
) : BaseWebApi(
    client,
    if (context.isTestEnvironment()) "https://test-store.validator.example/validator" else "https://store.validator.example/validator"
) {
    /**
     * Reused across calls for purchase lists; serializeNulls keeps null fields in the output.
     */
    val gson: Gson = GsonBuilder()
        .registerTypeAdapter(
            PurchaseInfo::class.java,
            purchaseInfoSerializer
        )
        .serializeNulls()
        .create()

    /**
     * Sends [purchases] with the device info to the validation server; completes once it accepts
     * them.
     */
    fun validate(purchases: List<PurchaseInfo>): Completable = Completable.create { emitter ->
        val json = GsonBuilder().registerTypeAdapter(DeviceInfo::class.java, deviceInfoSerializer).serializeNulls().create()
            .toJsonTree(deviceInfoSerializer.infoProvider).asJsonObject
        // The purchases array sits beside the device info fields in the same object.
        json.add("purchases", gson.toJsonTree(purchases))
        client.newCall(createRequest(json.toString().toRequestBody("application/json; charset=utf-8".toMediaType())))
            .enqueue(ValidatorCallback(emitter))
    }
}
