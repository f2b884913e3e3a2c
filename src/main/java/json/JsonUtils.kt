/*
 * Null-safe Gson getters that return a member only when it has the expected kind; the file-name
 * annotation exposes them to Java as static methods on JsonUtils.
 */
@file:JvmName("JsonUtils")

package json

import com.google.gson.JsonObject

/**
 * Optional members of a JSON object: null where the member is missing, null or of another kind.
 */
fun JsonObject.getObject(key: String): JsonObject? =
    get(key)?.takeIf { it.isJsonObject }?.asJsonObject

/**
 * Only true numbers pass, so a string such as "5" gives null.
 */
fun JsonObject.getNumber(key: String): Number? =
    get(key)?.takeIf { it.isJsonPrimitive && it.asJsonPrimitive.isNumber }?.asNumber

fun JsonObject.getLongNumber(key: String): Long? = getNumber(key)?.toLong()

/**
 * Any primitive passes, so a number or a boolean comes back as its text.
 */
fun JsonObject.getString(key: String): String? =
    get(key)?.takeIf { it.isJsonPrimitive }?.asString
