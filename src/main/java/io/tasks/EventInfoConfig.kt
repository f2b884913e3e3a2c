/*
 * Keeps a table that maps each event name to its reporting rules, parsed from CSV text. The table
 * is replaced only when new text parses. Construction starts two RxJava chains. One runs a
 * callable on the io scheduler and handles its completion or error on the main thread. The other
 * reacts to session states combined with connectivity. Until updateFromCsv succeeds, eventInfo
 * stays empty.
 */
package io.tasks

import ads.analytics.AnalyticsModule
import ads.identity.AdvertisingIdSource
import ads.session.SessionMappers
import analytics.events2.EventInfo
import analytics.events2.EventInfoImpl
import android.content.Context
import app.network.NetworkMonitor
import device.getUserAgent
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.CompletableSubject
import tracking.SessionTracker
import java.io.IOException
import java.io.InputStreamReader

internal class EventInfoConfig(
        val context: Context,
        sessionTracker: SessionTracker,
        val analytics: AdvertisingIdSource,
        val sessionStore: SessionStore,
        connectionManager: NetworkMonitor = NetworkMonitor.create(context),
        val eventsFilename: String = "sdk/analytics_events.csv"
) {

    val disposables = CompletableSubject.create()

    /**
     * The device user agent string becomes the storage's cacheKey.
     */
    val storage = EventStorage(context, connectionManager, getUserAgent(context), sessionStore)
    /**
     * Starts empty, so lookups find no event until a CSV parses; updateFromCsv replaces the whole
     * source at once.
     */
    var eventInfo: EventInfoSource = StaticEventInfoSource(emptyMap())

    init {
        // ignoreElement drops the callable's value, so only its completion or error reaches the
        // handlers below.
        val cachedCsv = Single.fromCallable(FileWriteCallable(this, 0)).doOnSuccess(com.adjust.sdk.b_2(this, 22)).subscribeOn(Schedulers.io())
        cachedCsv.ignoreElement()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(com.my.target.d0_2(this, 7))
                .doOnError(com.adjust.sdk.c_2(this, 22))
                .subscribe()

        // Session states are flat-mapped with no error delay and unbounded concurrency. They are
        // then filtered, combined with connectivity, mapped, and turned into completables.
        sessionTracker.sessionObservable.flatMap(SessionMappers.SESSION_STATE, false, Int.MAX_VALUE).filter(androidx.room.f_2.r)
                .flatMap(ConnectionMapper(connectionManager, 0), false, Int.MAX_VALUE)
                .map(com.adjust.sdk.b_2(this, 6))
                .flatMapCompletable(com.adjust.sdk.d_2(this, 2))
                .subscribe()
    }

    fun updateFromCsv(csv: String, storeEventServiceToken: Boolean) {
        // Trimming happens before both parsing and storing, so surrounding whitespace never
        // reaches appId.
        val trimCsv = csv.trim()
        // Any exception from parseCsv is caught here. On failure, eventInfo and appId stay
        // unchanged and the error is only logged.
        runCatching { parseCsv(trimCsv) }.onSuccess {
            if (storeEventServiceToken) {
                // The stored value is the whole trimmed CSV text, not a single field.
                sessionStore.appId = trimCsv
            }
            eventInfo = it
        }.onFailure {
            AnalyticsModule.d("[EventInfoConfig] cannot parse csv: $it")
        }
    }

    @Throws(IOException::class)
    fun parseCsv(csv: String): EventInfoSource {
        val map = mutableMapOf<String, EventInfo>()

        val formatBuilder = nq.a_2.b_2(nq.a_2.u)
        formatBuilder.b(',')
        val csvFormat = formatBuilder.a()
        val schema = csvFormat.k().l(EventColumn::class.java)
        // Reads the text through an in-memory byte stream, using the comma-delimited,
        // EventColumn-based schema built above.
        val reader = nq.b_2(InputStreamReader(csv.byteInputStream()), schema)

        reader.e.forEach { record ->
            val name = record.b(EventColumn.EVENT_NAME)
            val gdpr = record.b(EventColumn.GDPR)
            val adjustEventId = record.b(EventColumn.ADJUST_TOKEN)
            val card = record.b(EventColumn.ADJUST)
            val targetBubbleEvent = record.b(EventColumn.FACEBOOK)
            val rewarded = record.b(EventColumn.FIREBASE)
            val impression = record.b(EventColumn.ETS)

            // A channel is disabled only when its flag is exactly "1"; any other value leaves it
            // enabled. For example, ADJUST "1", FACEBOOK "0", FIREBASE "1" and an empty ETS give
            // {adjust, firebase}, in that insertion order.
            val disableForIds = LinkedHashSet<String>()
            if ("1" == card) {
                disableForIds.add("adjust")
            }
            if ("1" == targetBubbleEvent) {
                disableForIds.add("facebook")
            }
            if ("1" == rewarded) {
                disableForIds.add("firebase")
            }
            if ("1" == impression) {
                disableForIds.add("ets")
            }

            // GDPR and IMMEDIATE are likewise true only for the exact value "1".
            val gdprEvent = "1" == gdpr
            val immediateReport = "1" == record.b(EventColumn.IMMEDIATE)

            // The adjust token is passed exactly as it was read from the record.
            val eventInfo = EventInfoImpl(disableForIds, adjustEventId, gdprEvent, immediateReport)

            // A record with a null or empty name is logged and skipped, even though its EventInfo
            // was already built.
            if (name.isNullOrEmpty()) {
                AnalyticsModule.d("[EventInfoConfig] Invalid csv record: $record")
            } else {
                map[name] = eventInfo
            }
        }

        // updateFromCsv installs this source as the new eventInfo.
        return StaticEventInfoSource(map)
    }
}
