/*
 * Keeps the GDPR region, its source and the vendor list version in preferences and refreshes them
 * from the applies endpoint. A refresh starts whenever any session reaches STARTED and whenever
 * observeRegion is subscribed. The refreshing flag lets only one request run at a time. A
 * successful response marks the source as SERVER and overwrites the stored region and version,
 * while setRegion marks the source as MANUAL.
 */
package gdpr

import app.session.SessionState
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.rxkotlin.subscribeBy
import app.session.SessionTracker
import utils.concurrent.AtomicFlag
import java.util.concurrent.atomic.AtomicBoolean

internal class GdprRegionProviderImpl(
        sessionTracker: SessionTracker,
        settings: GdprSettings,
        private val appliesProvider: AppliesProvider
) : GdprRegionProvider {

    private val refreshing: AtomicFlag = AtomicFlag()
    private val regionPref = settings.region
    private val regionSourcePref = settings.regionSource
    private val serverVersionPref = settings.vendorListVersion
    /**
     * distinctUntilChanged drops repeated writes of the same region.
     */
    val regionObservable: Observable<Region> = regionPref.asObservable().distinctUntilChanged()

    /**
     * Each session's state stream is merged with no concurrency limit, so a STARTED state from any
     * session triggers a refresh.
     */
    init {
        // Update Applies data after new session start
        val observable = sessionTracker.sessionObservable()
                .flatMap(
                    { it.stateObservable() },
                    false,
                    Int.
                    MAX_VALUE
                )
        observable.filter { it == SessionState.STARTED }.subscribeBy(
            onNext = {
                refreshApplies()
            }
        )
    }

    /**
     * Starts a refresh first, then reads the stored region only after the Single returned by
     * refreshing.start() emits.
     */
    override fun observeRegion(): Single<Region> =
        Single.fromCallable { refreshApplies() }
            .flatMap { refreshing.start() }
            .flatMap { Single.just(regionPref.get()) }

    override fun getRegionSource(): RegionSource {
        return regionSourcePref.get()
    }

    override fun setRegion(region: Region) {
        regionSourcePref.set(RegionSource.MANUAL)
        regionPref.set(region)
    }

    override fun getRegion(): Region {
        return regionPref.get()
    }

    override fun getGdprVendorListVersion(): Int {
        return serverVersionPref.get()
    }

    fun observeGdprVendorListVersion(): Observable<Int> {
        return serverVersionPref.asObservable()
    }

    private fun refreshApplies() {
        // compareAndSet lets exactly one caller through. Other callers return at once while a
        // request is in flight, and both callbacks below release the flag.
        if (!(refreshing.flag as AtomicBoolean).compareAndSet(false, true)) {
                return
        }

        appliesProvider.observeApplies().subscribeBy(
                {
                    // On error, the stored region, source and version are left unchanged.
                    refreshing.finish()
                },
                {
                    // On success, the source becomes SERVER, which replaces any earlier manual
                    // choice.
                    regionSourcePref.set(RegionSource.SERVER)
                    regionPref.set(it.region)
                    serverVersionPref.set(it.gdprVendorListVersion)

                    refreshing.finish()
                }
            )
    }

}
