/*
 * Forwards app events and purchases to the Facebook AppEventsLogger as the sink named facebook.
 * Setup waits for consent: the first true from the consent source starts the SDK. When the SDK's
 * init callback runs, auto logging is enabled and the SDK is fully initialized, and then the
 * inherited givenObserver is completed.
 */
package app.facebook

import analytics.events2.Event
import analytics.events2.EventInfo
import analytics.events2.RevenueEvent
import android.content.Context
import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsLogger
import consent4.ConsentComponent
import consent4.ConsentProvider
import analytics.sinks.EventSink as BaseAnalyticsTracker
import io.reactivex.rxkotlin.subscribeBy
import java.math.BigDecimal
import java.util.Currency

class FacebookAnalyticsTracker constructor(context: Context, consentProvider: ConsentProvider): BaseAnalyticsTracker("facebook") {

    private val appEventsLogger: Lazy<AppEventsLogger> = lazy { AppEventsLogger.newLogger(context) }

    init {
        // first matching consent state, handed on to the status handler
        val firstState = (consentProvider as ConsentComponent).connectionSource().filter { it }
                .firstOrError()
        // If the consent source completes without emitting true, firstOrError fails with
        // NoSuchElementException, which goes to givenObserver.onError.
        firstState.doOnSuccess {
            FacebookSdk.sdkInitialize(context) {
                FacebookSdk.setAutoLogAppEventsEnabled(true)
                FacebookSdk.fullyInitialize()
                givenObserver.onComplete()
            }
        }
                .subscribeBy({ givenObserver.onError(it) })
    }

    override fun trackEvent(event: Event, eventInfo: EventInfo) {
        appEventsLogger.value.logEvent(event.name, event.data)
    }

    override fun trackRevenue(event: RevenueEvent, eventInfo: EventInfo) {
        // Currency.getInstance throws for a currency code it does not recognize.
        appEventsLogger.value.logPurchase(BigDecimal.valueOf(event.revenue), Currency.getInstance(event.currency))
    }
}
