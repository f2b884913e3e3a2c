/*
 * Sends analytics events either to Firebase Analytics or to the local ETS pipeline, chosen once by
 * mode: 1 means Firebase, and any other value means ETS. The chosen tracker is kept in an untyped
 * lateinit field and cast back on each call, so trackEvent and trackRevenue rely on init having
 * assigned it. For ETS, EtsAnalytics is built on the io scheduler and completion is reported
 * through givenObserver; for Firebase the instance is fetched directly and givenObserver completes
 * at once. Firebase parameters pass through sanitize, which keeps at most 25 entries.
 */
package analytics5

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import analytics.events2.Event
import analytics.events2.EventInfo
import analytics.events2.RevenueEvent
import analytics.sinks.EventSink
import ets.events.EtsEvent
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers

/**
 * [EventSink] that sends events to Firebase when [mode] is 1 and to ETS otherwise.
 */
internal class FirebaseEventSink(context: Context, private val mode: Int) :
    EventSink(if (mode != 1) "ets" else "firebase") {

    /**
     * Holds an EtsAnalytics or a FirebaseAnalytics depending on mode; in ETS mode it stays
     * unassigned until the io-thread build finishes, and reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var tracker: Any

    init {
        if (mode != 1) {
            Completable.fromAction { tracker = EtsAnalytics(context, context.packageName) }
                .subscribeOn(Schedulers.io())
                .subscribe(givenObserver)
        } else {
            tracker = FirebaseAnalytics.getInstance(context)
            givenObserver.onComplete()
        }
    }

    override fun trackEvent(event: Event, eventInfo: EventInfo) {
        // Every mode other than 1 goes to ETS here, matching the tracker created in init.
        when {
            mode != 1 -> {
                // Event data is copied into a fresh Bundle for the EtsEvent.
                val bundle = Bundle().apply { putAll(event.data) }
                (tracker as EventTracker).track(
                    EtsEvent(
                        name = event.name,
                        params = bundle,
                        timestamp = event.timestamp,
                        isImmediate = eventInfo.isImmediate
                    )
                )
            }
            else -> {
                (tracker as FirebaseAnalytics).logEvent(event.name, sanitize(event.name, event.data))
            }
        }
    }

    override fun trackRevenue(event: RevenueEvent, eventInfo: EventInfo) {
        when {
            // value and currency are put after the event data in both branches, so they replace
            // any keys of the same name coming from event.data.
            mode != 1 -> {
                val bundle = Bundle().apply {
                    putAll(event.data)
                    putDouble("value", event.revenue)
                    putString("currency", event.currency)
                }

                (tracker as EventTracker).track(
                    EtsEvent(
                        name = event.name,
                        params = bundle,
                        timestamp = event.timestamp,
                        isImmediate = eventInfo.isImmediate
                    )
                )
            }
            else -> {
                val bundle = Bundle().apply {
                    putAll(event.data)
                    putString("currency", event.currency)
                    putDouble("value", event.revenue)
                }
                (tracker as FirebaseAnalytics).logEvent(event.name, sanitize(event.name, bundle))
            }
        }
    }

    // Keeps at most the first 25 parameters.
    fun sanitize(name: String, data: Bundle): Bundle {
        // A Bundle of 25 or fewer entries is returned as the same object. Beyond that, only the
        // first 25 keys in keySet iteration order are copied; for example, 30 keys give 25. A
        // value of a type not listed, such as Int, is stored as its toString, and null stays null.
        if (data.size() <= 25) return data
        val bundle = Bundle()
        data.keySet().forEachIndexed { index, key ->
            if (index < 25) {
                when (val value = data.get(key)) {
                    is String -> bundle.putString(key, value)
                    is Double -> bundle.putDouble(key, value)
                    is Float -> bundle.putFloat(key, value)
                    is Short -> bundle.putShort(key, value)
                    is Boolean -> bundle.putBoolean(key, value)
                    is Long -> bundle.putLong(key, value)

                    else -> bundle.putString(key, value?.toString())
                }
            }
        }

        return bundle
    }
}
