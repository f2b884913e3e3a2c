/*
 * Holds the Gson instance that serializes waterfall attempts with a custom serializer, built on
 * first use, and the List type token needed for that generic list.
 */
package dordalix

import com.lorrafen.ads.analytics.waterfall.WaterfallAttemptSerializer
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import waterfall.tracking.WaterfallAttemptData
import java.lang.reflect.Type

internal object WaterfallJson {

    val gson: Gson by lazy {
        GsonBuilder()
            .registerTypeAdapter(WaterfallAttemptData::class.java, WaterfallAttemptSerializer())
            .create()
    }

    val attemptsType: Type = object : TypeToken<List<WaterfallAttemptData>>() {}.type
}
