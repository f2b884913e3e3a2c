/*
 * Drops tracked events whenever the current config is disabled, lets every enricher mutate each
 * accepted event in list order, then hands it to a serialized subject. The init subscriber handles
 * events on the io scheduler. It inserts each one into the store and, for immediate events,
 * publishes the returned id through observeSessionCount. Insert failures are caught and logged per
 * event, so one failure does not end the stream.
 */
package analytics.batch

import app.analytics.EventEnricher
import app.config.EtsConfigProvider
import logging.AdLogger
import ets.events.EtsEvent
import ets.events.EtsEventStore
import io.reactivex.Observable
import io.reactivex.disposables.SerialDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

/**
 * Enriches tracked events and emits them while the config is enabled.
 */
internal class SessionEventDispatcher(
    private val appInfo: EtsConfigProvider,
    private val storage: EtsEventStore,
    private val listeners: List<EventEnricher>,
    private val logger: AdLogger
) : SessionEventRegistry {

    private val disposable = SerialDisposable()
    /**
     * Serialized so trackEvent can be called from any thread without overlapping onNext calls.
     */
    private val eventSubject = PublishSubject.create<EtsEvent>().toSerialized()
    private val sessionCount: Subject<Long> = PublishSubject.create<Long>().toSerialized()

    init {
        appInfo
            .observeEnabled()
            .doOnNext { logger { "[REG] isEnabled: $it" } }
            .subscribe()

        // Each emitted event is stored; the ids of immediate ones go to the session count
        // observers, which send them at once.
        eventSubject
            .observeOn(Schedulers.io())
            .subscribe({ event ->
                try {
                    val id = storage.insertEvent(event)
                    if (event.isImmediate) sessionCount.onNext(id)
                } catch (e: Exception) {
                    logger { "[REG] Error on insert event: ${e.message}" }
                }
            }, { logger { "[REG] Error on insert event: ${it.message}" } })
    }

    /**
     * A PublishSubject, so subscribers only receive ids stored after they subscribe.
     */
    override fun observeSessionCount(): Observable<Long> = sessionCount

    override fun trackEvent(event: EtsEvent) {
        // Rejected events are dropped, not queued, and enrichers never see them.
        if (!appInfo.getConfig().isEnabled) {
            logger {
                "[REG] Event rejected: config disabled. Event name: ${event.name}"
            }

            return
        }

        listeners.forEach {
            it.enrich(event)
        }

        eventSubject.onNext(event)
    }
}
