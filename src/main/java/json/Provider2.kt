package json

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Reads and writes string maps as JSON.
 */
class Provider2(val gson: Gson = Gson()) {

    /**
     * Text that is not a JSON object of strings reads as an empty map.
     */
    fun fromJson(json: String): Map<String, String> =
        runCatching { gson.fromJson<Map<String, String>>(json, object : TypeToken<LinkedHashMap<String, String>>() {}.type) }
            .getOrNull() ?: emptyMap()
}
