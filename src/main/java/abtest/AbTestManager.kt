/*
 * Keeps each A/B test's group in three maps mirrored to storage: groups applied through setGroup,
 * current groups served by getGroup, and applied groups that disagree with the server config.
 * Construction restores them, then listens for configs that contain tests and for the network
 * coming back. Each config rebuilds the current groups and the custom events that
 * flushPendingEvents sends once per load. getGroup, setGroup, config handling and the reset
 * callback share the instance lock.
 */
package abtest

import abtest2.AbAutoDistributorConfigRepository
import abtest.AbTestConfig as AbTestConfigV1
import abtest.ServerEvent as AbTestEvent
import ads.settings2.AbGroupsStore
import analytics.events2.EventWithInfo
import android.content.Context
import app.bidding4.AbTestParamsProvider
import app.bidding4.EasyBidRequester
import app.network.NetworkMonitor
import app.network.ParamsProvider
import distribution.AutoDistributorSubscriber
import com.lorrafen.abtest.config.AbTestConfigDeserializerV1
import common.ServiceLocator
import hc.AppComponent
import app.identity.EuidSlotRegistry
import analytics.Analytics
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import app.config2.Metrics
import utils.AppState
import java.util.concurrent.TimeUnit

/**
 * App A/B tests manager.
 */
class AbTestManager private constructor(context: Context) : AbGroupSource {

    /**
     * The constructor is private, so callers get the manager through this companion, which
     * receives the constructor reference as its factory.
     */
    companion object : ServiceLocator<AbTestManager, Context>(::AbTestManager) {

        fun get(): AbTestManager = getInstance()
    }

    private var needsFlush = false

    private val connectivity = NetworkMonitor.get(context)

    internal val storage = AbGroupsStore(context)

    private val euidSlotRegistry: EuidSlotRegistry = EuidSlotRegistry(
        storage = storage
    )

    /**
     * Groups fixed by setGroup; on a config load they win over the config's group.
     */
    internal val appliedGroups = mutableMapOf<String, String>()
    /**
     * Applied groups the config disagrees with, kept until onGroupsLoaded clears them.
     */
    internal val divergentGroups = mutableMapOf<String, String>()
    internal val currentGroups = mutableMapOf<String, String>()

    private val pendingEvents = ArrayList<AbTestEvent>()

    private val remoteConfig: ParamsProvider = AbTestParamsProvider(
        abSource = storage.getAbGroups()
    )

    init {
        val clock = AppState()
        val sessionTracker = AppComponent.sessionTracker()
        val configRepository = AbAutoDistributorConfigRepository(context)
        AutoDistributorSubscriber(sessionTracker, this, configRepository, clock, connectivity)

        appliedGroups.putAll(storage.readGroups("applied_ab_groups"))

        // On first run no current groups are stored, so they start as a copy of the applied groups
        // and are saved; later runs restore them as stored.
        if (storage.prefs.contains("current_ab_groups")) {
            val copy = storage.readGroups("current_ab_groups")
            currentGroups.putAll(copy)
        } else {
            currentGroups.putAll(appliedGroups)
            storage.setAbGroups(currentGroups)
        }

        divergentGroups.putAll(storage.readGroups("divergent_ab_groups"))

        // side effect on each value, then subscribe without handlers
        euidSlotRegistry.storage.getAbGroups()
            .subscribeOn(Schedulers.computation())
            .observeOn(Schedulers.computation())
            .doOnNext { euidSlotRegistry.updateGroups(it) }
            .subscribe()
    }

    private val tracker = EasyBidRequester(context, connectivity)

    /**
     * Given to requestBids; when called, it empties applied and divergent groups in memory and
     * storage, so later configs apply unchanged.
     */
    private val onGroupsLoaded: (String) -> Unit = { response ->
        synchronized(this@AbTestManager) {
            /** Clear old applied & divergent groups on new groups update */
            appliedGroups.clear()
            storage.writeGroups("applied_ab_groups", appliedGroups, true)

            divergentGroups.clear()
            storage.writeGroups("divergent_ab_groups", divergentGroups, true)
        }
    }

    /**
     * Runs after tracker and onGroupsLoaded exist, since onConfigLoaded uses both and properties
     * and init blocks run in source order; configs without tests are dropped, so they never wipe
     * the current groups.
     */
    init {
        Metrics.get().listen(AbTestConfigV1::class.java, AbTestConfigDeserializerV1()).filter { config ->
            config.tests.isNotEmpty()
        }
            .doOnNext { config -> onConfigLoaded(config) }
            .subscribe()

        // Retries on each reconnect; flushPendingEvents itself decides whether anything is sent.
        connectivity.observeNetworkAvailable().filter { connected -> connected }
            .doOnNext { flushPendingEvents() }
            .subscribe()
    }

    override fun observeAllGroups(): Observable<Map<String, String>> =
        storage.rxPreferences.getString("all_ab_groups", "{}").asObservable()
            .observeOn(Schedulers.computation())
            .map { json -> storage.parseGroups(json) }

    /**
     * Emits once the test has a group, then again only when that group changes.
     */
    override fun observeGroup(testName: String): Observable<String> =
        observeAllGroups().filter { groups -> groups.containsKey(testName) }
            .map<String> { groups -> groups[testName] }
            .distinctUntilChanged()

    override fun fetchGroupWithTimeout(testName: String, defaultGroup: String, timeoutMillis: Long, offlineFallback: Boolean): Single<String> =
        if (offlineFallback || connectivity.isNetworkAvailable()) {
            observeGroup(testName)
                .timeout(timeoutMillis, TimeUnit.MILLISECONDS)
                .firstOrError()
        } else {
            // Offline without fallback the group is read at once; a null group makes fromCallable
            // fail, which the handler below turns into defaultGroup, as it does a timeout when
            // online.
            Single.fromCallable<String> { getGroup(testName) }
        }
            .onErrorReturn { getGroup(testName) ?: defaultGroup }
            .onErrorReturn { defaultGroup }

    @Synchronized
    override fun getGroup(testName: String): String? =
        currentGroups[testName]

    @Synchronized
    override fun setGroup(testName: String, groupName: String) {
        // Only the first group set for a test is kept; later calls for it do nothing.
        if (!currentGroups.containsKey(testName)) {
            currentGroups[testName] = groupName
            storage.setAbGroups(currentGroups)

            appliedGroups[testName] = groupName
            storage.writeGroups("applied_ab_groups", appliedGroups, true)
        }
    }

    /**
     * Each config load replaces the current groups and pending events; a group applied earlier
     * is kept, and recorded as divergent when the config puts the test in another group.
     */
    @Synchronized
    private fun onConfigLoaded(config: AbTestConfigV1) {
        currentGroups.clear()
        pendingEvents.clear()
        // Example: appliedGroups {t1: A} and a config putting t1 in B give currentGroups {t1: A},
        // divergentGroups {t1: A} and no events from t1.
        for ((testName, test) in config.tests) {
            val appliedGroup = appliedGroups[testName]
            if (appliedGroup == null) {
                currentGroups[testName] = test.group
                pendingEvents.addAll(test.customEvents)
            } else {
                currentGroups[testName] = appliedGroup
                if (appliedGroup == test.group) {
                    pendingEvents.addAll(test.customEvents)
                } else {
                    divergentGroups[testName] = appliedGroup
                }
            }
        }
        // divergentGroups is not cleared per load, so entries from earlier loads also trigger this
        // write and request.
        if (divergentGroups.isNotEmpty()) {
            storage.writeGroups("divergent_ab_groups", divergentGroups, true)
            tracker.requestBids(remoteConfig, onGroupsLoaded)
        }
        storage.setAbGroups(currentGroups)
        needsFlush = true
        flushPendingEvents()
    }

    @Synchronized
    fun flushPendingEvents() {
        // needsFlush is cleared only after sending, so each config's events go out once; with no
        // events the flag stays set.
        if (!needsFlush || pendingEvents.isEmpty()) return

        pendingEvents
            .map {
                EventWithInfo.CustomEventBuilder(it.name.toString()).apply {
                    withService(it.service)
                    withParams(it.params)
                    if ("adjust" == it.service) {
                        adjustToken = it.name
                    }
                }.build()
            }
            .forEach {
                it.consume(Analytics)
            }

        needsFlush = false
    }
}
