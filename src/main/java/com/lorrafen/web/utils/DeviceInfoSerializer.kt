/*
 * Flattens a DeviceInfo into fixed string keys, either as a JSON object of string properties
 * through Gson or as multipart form fields. Both paths share buildInfoMap, so a key added there
 * shows up in both outputs. serialize reads the DeviceInfo it is passed, while appendToBuilder
 * always reads the infoProvider given at construction.
 */
package com.lorrafen.web.utils

import androidx.webkit.WebViewCompat
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import app.deviceinfo.DeviceInfo
import okhttp3.MultipartBody
import java.lang.reflect.Type

/**
 * Serializes device info as string key-value pairs.
 */
internal class DeviceInfoSerializer(
    val infoProvider: DeviceInfo
) : JsonSerializer<DeviceInfo> {

    override fun serialize(
        info: DeviceInfo,
        typeOfSrc: Type,
        context: JsonSerializationContext
    ): JsonElement {
        // Each entry becomes a string property, so numeric and boolean fields arrive as their
        // toString() text rather than as JSON numbers or booleans.
        val json = JsonObject()
        val infoMap = buildInfoMap(info)
        infoMap.forEach {
            json.addProperty(it.key, it.value)
        }
        return json
    }

    /**
     * Nullable identifiers and the WebView package fields are replaced with an empty string, so
     * every key is always present; mapOf keeps insertion order, which fixes the field order in
     * both outputs.
     */
    private fun buildInfoMap(deviceInfo: DeviceInfo): Map<String, String> {
        return mapOf(
            "source" to "launch",
            "devicetype" to deviceInfo.deviceType,
            "device_codename" to deviceInfo.device,
            "device_brand" to deviceInfo.brand,
            "device_manufacturer" to deviceInfo.manufacturer,
            "device_model" to deviceInfo.model,
            "resolution_app" to deviceInfo.screenSize,
            "resolution_real" to deviceInfo.windowSize,
            "platform" to deviceInfo.platform,
            "os_version" to deviceInfo.osVersion,
            "locale" to deviceInfo.locale.toString(),
            "google_ad_id" to (deviceInfo.advertisingId ?: ""),
            "instance_id" to (deviceInfo.installer ?: ""),
            "adid" to (deviceInfo.deviceId ?: ""),
            "app_id" to deviceInfo.packageName,
            "app_version" to deviceInfo.installSource,
            "limited_ad_tracking" to deviceInfo.limitAdTracking.toString(),
            "utc_offset" to deviceInfo.timezoneOffsetHours.toString(),
            "app_version_code" to deviceInfo.appVersion,
            "device_density_code" to deviceInfo.densityBucket,
            "device_density" to deviceInfo.densityDpi,
            "ads_version" to deviceInfo.sdkVersion,
            "webview_package" to (WebViewCompat.getCurrentWebViewPackage(deviceInfo.context)?.packageName ?: ""),
            "webview_version" to (WebViewCompat.getCurrentWebViewPackage(deviceInfo.context)?.versionName ?: ""),
            "s_cnt" to deviceInfo.sessionTracker.currentSession().id.toString(),
            "installer" to deviceInfo.networkType,
        )
    }

    /**
     * Adds one form part per map entry, in map order.
     */
    fun appendToBuilder(builder: MultipartBody.Builder) {
        val infoMap = buildInfoMap(infoProvider)
        infoMap.forEach {
            builder.addFormDataPart(it.key, it.value)
        }
    }
}
