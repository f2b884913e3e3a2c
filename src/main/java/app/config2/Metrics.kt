/*
 * Loads the remote config and exposes it as parsed streams. Construction wires three triggers: the
 * stored config found at start emits one update, and every session reaching STARTED or any
 * application-count emission calls fetchConfig. fetchConfig waits for both ids, then loads the
 * config through ServerParams with retries, then marks the config ready and emits on the updates
 * subject. observeJson and observeLanviTec re-read the stored strings from LanviTecPrefs and parse
 * each one with Gson. Once ready is true, later fetch calls return at once.
 */
package app.config2

import android.content.Context
import android.os.SystemClock
import ads.lanvitec4.LanviTecRetry
import ads.lanvitec4.ServerParams
import dc.AnalyticsIds
import hc.AppComponent
import ads.config2.ConfigModule as ConfigLog
import common.ServiceLocator
import app.events5.ConnectionEnricher
import events.CompositeEventListener
import app.gdpr.GdprLinkTracker
import app.network.NetworkMonitor
import app.network.ParamsProvider
import app.retry.BuildConfig
import app.session.SessionState
import analytics.Analytics
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializer
import config.MetricsProvider
import config.storage.LanviTecPrefs
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.PublishSubject
import java.lang.reflect.Type
import java.util.concurrent.TimeUnit

internal class Metrics private constructor(context: Context) : ConfigStatus, MetricsProvider {

    /**
     * Instances are built by the ServiceLocator companion from a Context; get() delegates to its
     * getInstance().
     */
    companion object : ServiceLocator<Metrics, Context>(::Metrics) {

        fun get(): Metrics = getInstance()
    }

    private val prefs = LanviTecPrefs(context)
    private val adsConfig = AppComponent.getInstance()
    private val lanviTecConfig = AnalyticsIds.getInstance()
    private val userTracker = NetworkMonitor.get(context)
    private val defaultConfig = DefaultConfigChecker(context)

    /**
     * Emits Unit after the stored config is found at start and after each successful fetch. As a
     * PublishSubject it does not replay, so late subscribers only see later updates.
     */
    private val updates = PublishSubject.create<Unit>()
    private val updatesObservable: Observable<Unit> = updates

    private val disposables = CompositeDisposable()
    private var configDisposable: Disposable? = null
    private var lanviTecDisposable: Disposable? = null

    private val serverParamsProviders = mutableSetOf<ParamsProvider>()

    private val serverParams = ServerParams(
        context,
        userTracker,
        prefs,
        GdprLinkTracker(
            CompositeEventListener(setOf(ConnectionEnricher(userTracker))),
            Analytics
        ),
        serverParamsProviders
    )


    /**
     * Set true only after a successful load and never reset in this class, which turns fetchConfig
     * into a no-op from then on.
     */
    var ready = false
        private set

    var fetchedOnce: Boolean = false
        private set

    init {
        // Take the stored config once on start
        prefs
            .observeConfig()
            .take(1)
            .filter { it.isNotEmpty() }
            .singleOrError()
            .flatMapCompletable {
                // Reached only when the first stored value is non-empty; an empty first value
                // makes singleOrError fail with NoSuchElementException, which the error handler
                // only logs. This emission does not set ready.
                Completable.fromAction {
                    updates.onNext(Unit)
                }
            }
            .subscribe({}, { ConfigLog.v("[Config] Stored config error: ${it.message}") })

        // Fetch config each time a session starts
        adsConfig
            .sessionTracker
            .sessionObservable()
            .flatMap { it.stateObservable() }
            .filter { it == SessionState.STARTED }
            .doOnNext { fetchConfig() }
            .doOnError { ConfigLog.v("[Config] Session observer error: ${it.message}") }
            .subscribe()

        // Each emission of the application count also triggers a fetch; the ready flag and the
        // ten-second throttle in fetchConfig absorb repeats.
        adsConfig
            .applicationTracker
            .observeCount(true)
            .doOnNext { fetchConfig() }
            .subscribe()
    }

    override fun isReady(): Boolean = ready

    override fun configEvents(): Observable<Unit> = updatesObservable

    /**
     * Builds a Gson with the given adapter on each call and maps every non-empty stored config
     * string to T. A parse exception becomes onError, which is logged and then ends the stream for
     * that subscriber.
     */
    override fun <T> observeJson(
        type: Type,
        typeAdapter: JsonDeserializer<T>,
    ): Observable<T> {
        val gson = GsonBuilder().registerTypeAdapter(type, typeAdapter).create()
        return prefs
            .observeConfig()
            .filter { it.isNotEmpty() }
            .map { gson.fromJson<T>(it, type) }
            .doOnNext { ConfigLog.v("[Config] Parsed $type") }
            .doOnError { ConfigLog.v("[Config] Parse error: ${it.message}") }
    }

    /**
     * Same parsing as observeJson, but over the separately stored LanviTec config string.
     */
    fun <T> observeLanviTec(
        type: Type,
        typeAdapter: JsonDeserializer<T>,
    ): Observable<T> {
        val gson = GsonBuilder().registerTypeAdapter(type, typeAdapter).create()
        return prefs
            .observeLanviTecConfig()
            .filter { it.isNotEmpty() }
            .map { gson.fromJson<T>(it, type) }
            .doOnNext { ConfigLog.v("[Config] Parsed $type") }
            .doOnError { ConfigLog.v("[Config] Cross promo parse error: ${it.message}") }
    }

    fun fetchConfig() {
        // Already loaded
        if (ready) {
            ConfigLog.v("[Config] Already set")
            return
        }

        // Skip if the previous request started less than 10 seconds ago
        if (SystemClock.elapsedRealtime() - serverParams.lastFetchTime < 10000L) {
            // Example: a lastFetchTime 4000 ms before now gives 4000 < 10000, so this call
            // returns; the message prints 10 seconds.
            ConfigLog.v("[Config] Already fetching, requests are allowed once in ${TimeUnit.MILLISECONDS.toSeconds(10000L)} seconds")
            return
        }

        // Drops any earlier pending chain before starting a new one, so only one load started by
        // this method is live at a time.
        configDisposable?.dispose()
        // Completes once both ids have emitted, discarding their values; the load below starts
        // only after this.
        val idsReady = Single
            .zip(
                lanviTecConfig.observeSecondaryId(),
                lanviTecConfig.observeAppId(),
                BiFunction { secondaryId, appId -> secondaryId to appId }
            )
            .ignoreElement()
            .doOnComplete { ConfigLog.v("[Config] Ids ready") }

        // Load errors are retried per LanviTecRetry with the build's delay list. If they still
        // fail, the error is logged and swallowed, so ready stays false and the next trigger tries
        // again.
        configDisposable = idsReady
            .andThen(
                serverParams
                    .loadConfig(serverParamsProviders)
                    .retry(LanviTecRetry(BuildConfig.retryDelays))
                    .ignoreElement()
                    .doOnComplete {
                        // Both flags are set before emitting, so subscribers reacting to the
                        // update already see isReady() as true.
                        ready = true
                        fetchedOnce = true
                        updates.onNext(Unit)
                    }
                    .onErrorComplete {
                        ConfigLog.v("[Config] Error while updating: ${it.message}")
                        true
                    }
            )
            .subscribe()
            .also { disposables.add(it) }
    }

}
