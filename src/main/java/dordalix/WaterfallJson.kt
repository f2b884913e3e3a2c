package dordalix

import com.lorrafen.ads.analytics.waterfall.WaterfallAttemptSerializer
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import waterfall.tracking.WaterfallAttemptData
import java.lang.reflect.Type

internal object WaterfallJson {

    /**
     * Built on first use and then shared by every reporter.
     */
    val gson: Gson by lazy {
        GsonBuilder()
            .registerTypeAdapter(WaterfallAttemptData::class.java, WaterfallAttemptSerializer())
            .create()
    }

    /**
     * Captures the generic list type at runtime, which Gson needs to serialize the attempts list
     * element by element.
     */
    val attemptsType: Type = object : wf.a_2<List<WaterfallAttemptData>>() {}.type
}
