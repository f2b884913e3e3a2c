/*
 * Turns one waterfall attempt into a flat JSON object for Gson. It writes the ad group, ad unit,
 * CPM, start timestamp and attempt duration under fixed keys.
 */
package com.lorrafen.ads.analytics.waterfall

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import waterfall.tracking.WaterfallAttemptData
import java.lang.reflect.Type

internal class WaterfallAttemptSerializer : JsonSerializer<WaterfallAttemptData> {

    override fun serialize(
        src: WaterfallAttemptData,
        typeOfSrc: Type,
        context: JsonSerializationContext
    ): JsonElement =
        JsonObject().apply {
            addProperty("adgroup_name", src.adGroupName)
            addProperty("adunit_name", src.adUnitName)
            addProperty("cpm", src.cpm)
            addProperty("start", src.startTimestamp)
            addProperty("delta", src.attemptDurationMillis)
            // A failed attempt gets no successful key rather than a 0, so readers must treat a
            // missing key as failure.
            if (src.isSuccess) {
                addProperty("successful", 1)
            }
        }
}
