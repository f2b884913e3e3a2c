/*
 * Maps CrashMemoryData for Gson to a flat JSON object holding four RAM fields and two disk fields,
 * and back again. Both directions use the same six keys, so renaming a key on only one side would
 * stop previously written data from being read.
 */
package com.lorrafen.ads.settings.adapters

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import deviceinfo.DiskInfo
import deviceinfo.RamInfo

import java.lang.reflect.Type

import crashdata.CrashMemoryData

class CrashMemoryDataAdapter : JsonSerializer<CrashMemoryData>,
    JsonDeserializer<CrashMemoryData> {
    override fun serialize(
        src: CrashMemoryData,
        typeOfSrc: Type,
        context: JsonSerializationContext
    ): JsonElement {
        return JsonObject().apply {
            addProperty("ram_available", src.ramInfo.available)
            addProperty("ram_total", src.ramInfo.total)
            addProperty("ram_threshold", src.ramInfo.threshold)
            addProperty("ram_is_low", src.ramInfo.isLow)
            addProperty("disk_available", src.diskInfo.available)
            addProperty("disk_total", src.diskInfo.total)
        }
    }

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): CrashMemoryData {
        val jsonObject = json.asJsonObject

        // Every key must be present. A missing key makes the lookup return null, and asLong or
        // asBoolean on it throws a NullPointerException. The positional arguments follow the same
        // order as the serialize calls.
        return CrashMemoryData(
            RamInfo(
                jsonObject["ram_available"].asLong,
                jsonObject["ram_total"].asLong,
                jsonObject["ram_threshold"].asLong,
                jsonObject["ram_is_low"].asBoolean,
            ),
            DiskInfo(
                jsonObject["disk_available"].asLong,
                jsonObject["disk_total"].asLong,
            )
        )
    }
}
