/*
 * On construction, merges the session activity stream, filtered to true values, with the config
 * stream and logs every emission from either. The merged stream is subscribed only for these
 * logging side effects, so inactive session states never appear in the log.
 */
package analytics.batch

import app.config.EtsConfigProvider
import logging.AdLogger
import app.session.SessionTracker
import analytics.AnalyticsTracker
import ets.events.EtsEventDeleter
import io.reactivex.Observable

internal class SessionTimer(
    private val appInfo: EtsConfigProvider,
    sessionTracker: SessionTracker,
    private val storage: EtsEventDeleter,
    private val clock: AnalyticsTracker,
    private val logger: AdLogger
) {

    init {
        val sessionStateSource = sessionTracker.isActiveObservable().filter { it }

        Observable.merge(
            sessionStateSource
                .doOnNext { logger { "[REG] Session state : $it" } },
            appInfo
                .observeConfig()
                .doOnNext { logger { "[REG] Config : $it" } }
        )
            .doOnNext { logger { "[REG] Session timer update : $it" } }
            .subscribe()
    }
}
