package gdpr

import ads.session.AdCallbacks
import app.bidding3.DispatchCallable
import app.transform.ValueTransformer
import session.SessionTracker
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
     * Shared view of changes to the stored region preference.
     */
    private val regionObservable: il.p_2<Region> = (regionPref as ae.f_2<Region>).e.i()

    /**
     * Subscription is never disposed, so refresh runs for every new session while this object
     * lives.
     */
    init {
        // Update Applies data after new session start
        val observable = sessionTracker.observeSessions()
                .n(
                    com.applovin.mediation.adapters.b_2.q,
                    false,
                    Int.
                    MAX_VALUE
                )
        hm.a_2.g(
            wl.n_2(observable, AdCallbacks.sessionFilter),
            null,
            null,
            {
                refreshApplies()
            },
            3
        )
    }

    /**
     * Region stream assembled from helpers defined on this class.
     */
    override fun observeRegion(): il.v_2<Region> =
        xl.o(DispatchCallable(this, 1))
            .j(com.adjust.sdk.c_2(this, 11))
            .j(ValueTransformer(this, 9))

    override fun getRegionSource(): RegionSource {
        return regionSourcePref.a()
    }

    /**
     * Source is written before region, so observers seeing the new region also see MANUAL.
     */
    override fun setRegion(region: Region) {
        regionSourcePref.c(RegionSource.MANUAL)
        regionPref.c(region)
    }

    override fun getRegion(): Region {
        return regionPref.a()
    }

    override fun getGdprVendorListVersion(): Int {
        return serverVersionPref.a()
    }

    /**
     * Emits whenever the stored vendor list version changes.
     */
    fun observeGdprVendorListVersion(): il.p_2<Int> {
        return (serverVersionPref as ae.f_2<Int>).e
    }

    /**
     * The compare-and-set flag ensures only one request runs at once; calls during a request are
     * dropped.
     */
    private fun refreshApplies() {
        if (!(refreshing.flag as AtomicBoolean).compareAndSet(false, true)) {
                return
        }

        hm.a_2.e(
            appliesProvider.observeApplies(),
                {
                    refreshing.finish()
                },
                {
                    // A server result overwrites any manual choice and marks the source as SERVER.
                    regionSourcePref.c(RegionSource.SERVER)
                    regionPref.c(it.region)
                    serverVersionPref.c(it.gdprVendorListVersion)

                    // Released only after all three preferences are written.
                    refreshing.finish()
                }
            )
    }

}
