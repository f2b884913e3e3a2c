/*
 * At construction, which is marked for a worker thread, casts the sendable store to EtsEventStore
 * and clears the events database. Any throwable, including a failed cast, is logged and swallowed.
 * It then subscribes to the enabled flag only to log each value.
 */
package analytics.batch

import androidx.annotation.WorkerThread
import app.config.EtsConfigProvider
import logging.AdLogger
import ets.events.EtsEventSendable
import ets.events.EtsEventStore
import io.reactivex.disposables.SerialDisposable

internal class SessionStorageInitializer @WorkerThread constructor(
    appInfo: EtsConfigProvider,
    private val sessionEvents: SessionEventRegistry,
    private val storage: EtsEventSendable,
    private val logger: AdLogger
) {

    private val disposable = SerialDisposable()

    init {
        try {
            (storage as EtsEventStore).clearEvents()
        } catch (e: Throwable) {
            logger {
                "[REG] Failed to clear the events database"
            }
        }

        appInfo
            .observeEnabled()
            .doOnNext { logger { "[REG] isEnabled: $it" } }
            .subscribe()
    }
}
