/*
 * Holds two untyped values whose meaning depends on the constructor used: a key prefix with
 * RxSharedPreferences, a DialogStats with Analytics, or a Context with a NetworkMonitor. Each
 * method casts these values to one of those pairs, so only the methods matching the constructor
 * used can run; the others throw ClassCastException.
 */
package consent2

import analytics.Analytics
import analytics.events2.Event
import android.content.Context
import app.network.NetworkMonitor
import app.network.ParamsProvider
import com.f2prateek.rx.preferences2.Preference
import com.f2prateek.rx.preferences2.RxSharedPreferences
import dialogstats.DialogStats
import eventparams.EventName
import eventparams.ParamKey
import io.reactivex.Single

open class ConsentStorage {

    private val keyPrefix: Any
    val preferences: Any

    /**
     * HTTP client of a web data source built on this class.
     */
    open val connection: okhttp3.OkHttpClient? get() = null

    constructor(keyPrefix: String, preferences: RxSharedPreferences) {
        this.keyPrefix = keyPrefix
        this.preferences = preferences
    }

    constructor(stats: DialogStats, analytics: Analytics = Analytics) {
        keyPrefix = stats
        preferences = analytics
    }

    constructor(context: Context, networkMonitor: NetworkMonitor) {
        keyPrefix = context
        preferences = networkMonitor
    }

    /**
     * Joins the prefix and the name with an underscore, so prefix "lat" and "enabled" give
     * "lat_enabled".
     */
    fun prefixKey(s: String): String {
        return "${keyPrefix as String}_${s}"
    }

    fun getBoolean(str: String, defaultValue: Boolean): Preference<Boolean> {
        return (preferences as RxSharedPreferences).getBoolean(prefixKey(str), defaultValue)
    }

    fun getInt(s: String, i1: Int): Preference<Int> {
        return (preferences as RxSharedPreferences).getInteger(prefixKey(s), i1)
    }

    fun <T : Any> getValue(s: String, defaultValue: T, converter: Preference.Converter<T>): Preference<T> {
        return (preferences as RxSharedPreferences).getObject(prefixKey(s), defaultValue, converter)
    }

    /**
     * Reads connectivity once, when this method is called rather than when the Single is
     * subscribed, and emits that value.
     */
    fun observeNetwork(): Single<Boolean> {
        return Single.just(
            (preferences as NetworkMonitor).isNetworkAvailable()
        )
            .doOnSuccess { }
    }

    /**
     * Builds an event named by eventName carrying the dialog count, the given version as its id
     * and the view count, then delivers it through Analytics.
     */
    fun trackEvent(eventName: EventName, version: String) {
        val eventBuilder =
            Event.EventBuilder(
                eventName.toString()
            )
        eventBuilder.putNumber(
            ParamKey.count,
            (keyPrefix as DialogStats).getCount()
        )
        eventBuilder.putString(
            ParamKey.id,
            version
        )
        eventBuilder.putNumber(
            ParamKey.viewCount,
            (keyPrefix as DialogStats).getViewCount()
        )
        val event = eventBuilder.build()
        Event.deliver(
            event,
            preferences as Analytics
        )
    }

    fun createEventParams(
        action: String,
        params: Set<ParamsProvider>?,
    ): Single<Map<String, Any>> {
        val eventParams: MutableMap<String, Any> =
            LinkedHashMap()
        // Providers are merged in set order, so a later provider overwrites an equal key from an
        // earlier one. A null set yields a map holding only the action entry.
        if (params != null) {
            for (paramProvider in params) {
                eventParams.putAll(
                    paramProvider.params
                )
            }
        }
        // Set last, so it overrides any "action" value a provider supplied.
        eventParams["action"] =
            action
        return Single.just(eventParams)
    }
}
