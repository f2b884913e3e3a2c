/*
 * Routes every tracked event through one subject to the trackers added with addSink. track joins
 * each event with its handling info from eventInfo. Each sink's own subscription keeps only the
 * events whose services name that sink, then waits until the sink is ready and hands the events
 * over in order. init adds one tracker, once the config turns server-side events on.
 */
package analytics

import ads.analytics.AnalyticsModule
import analytics.events2.Event
import analytics.events2.EventWithInfo
import analytics.events2.RevenueEvent
import analytics.sinks.EventSink
import analytics5.FirebaseEventSink
import android.content.Context
import app.analytics.config.AnalyticsConfig
import app.config2.Metrics
import com.lorrafen.analytics.config.AnalyticsConfigDeserializer
import events2.AdsConfig
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import io.tasks.EventInfoSource
import io.tasks.StaticEventInfoSource

/**
 * The app's analytics: each event is joined with its info and handed to every tracker the info
 * names, once that tracker is ready.
 */
object Analytics : AdsConfig {

    /**
     * Serialized so track may be called from several threads. A PublishSubject holds no events, so
     * a sink added later misses every event tracked before it.
     */
    private val events = PublishSubject.create<EventWithInfo>().toSerialized()

    /**
     * Info of the events the config describes; an event it does not name is its own info.
     */
    @Volatile
    internal var eventInfo: EventInfoSource = StaticEventInfoSource(emptyMap())

    /**
     * Adds the ETS tracker once the config turns server-side events on.
     */
    fun init(context: Context) {
        // Only the first config with server events on adds a sink, since firstElement stops after
        // it. A failing config stream is logged and adds no sink.
        Metrics.getInstance()
            .observeConfig(AnalyticsConfig::class.java, AnalyticsConfigDeserializer())
            .filter { it.serverEventsConfig.isEnabled }
            .firstElement()
            .subscribe({ addSink(FirebaseEventSink(context, 0)) }, { AnalyticsModule.e("Analytics config failed", it) })
    }

    /**
     * Each event waits on givenObserver, and concatMap queues the events in order until it
     * completes; after that they pass at once. A throw from the sink, or a failed givenObserver,
     * is logged and ends this sink's subscription, so it gets no later events.
     */
    fun addSink(sink: EventSink) {
        events
            .observeOn(Schedulers.io())
            .filter { sink.name in it.eventInfo.services }
            .concatMapCompletable { merged ->
                sink.givenObserver.andThen(Completable.fromAction {
                    val event = merged.event
                    // Revenue events take the sink's revenue path, which by default falls back to
                    // trackEvent.
                    if (event is RevenueEvent) sink.trackRevenue(event, merged.eventInfo) else sink.trackEvent(event, merged.eventInfo)
                })
            }
            .subscribe({}, { AnalyticsModule.e("Tracker ${sink.name} failed", it) })
    }

    override fun track(event: Event) {
        // Config info wins even over an EventWithInfo's own info. An event the config does not
        // name keeps its own info, so a plain Event goes to all four services.
        val configured = eventInfo.events[event.name]
        val merged = when {
            configured != null -> EventWithInfo(event, configured)
            event is EventWithInfo -> event
            else -> EventWithInfo(event, event)
        }
        AnalyticsModule.d("Processed event: $merged")
        events.onNext(merged)
    }
}
