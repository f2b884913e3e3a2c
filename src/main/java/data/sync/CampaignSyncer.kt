package data.sync

import android.annotation.SuppressLint
import consent.ccpa.CcpaConsent
import consent.ConsentManager
import consent.ConsentManagerImpl
import app.deviceinfo.DeviceInfo
import easy.EasyConsent
import gdpr.GdprConsent
import ads.identity.AdvertisingIdSource
import app.rx2.p_2
import lat.provider.LatProvider
import lat.LatProviderImpl
import mapping.SyncRequestMapper
import region.RegionProvider
import region.RegionProviderImpl
import app.session.SessionTracker
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.TimeUnit

class CampaignSyncer(
    val settings: FlagSource,
    val regionProvider: RegionProvider,
    val latProvider: LatProvider,
    val consentManager: ConsentManager,
    val sessionTracker: SessionTracker,
    advertisingIdSource: AdvertisingIdSource,
    val deviceInfo: DeviceInfo,
    val configApi: ConfigApi,
    val requestMapper: SyncRequestMapper
) {

    /**
     * The casts below throw ClassCastException at construction unless the concrete Impl types are
     * passed.
     */
    init {
        val emptyConsumer = pl.a_2.d
        val emptyAction = pl.a_2.c

        val consentChanges = (consentManager as ConsentManagerImpl).observeChanges()
            .D(1L)
            .i()
            .k(u7.a_2.q, emptyConsumer, emptyAction, emptyAction)
            .v(c1.a_2.q)

        val sessionChanges = wl.n_2(
            sessionTracker.asObservable().n(j0.d_2.s, false, Int.MAX_VALUE),
            a_2(this)
        ).k(b1.d_2.h, emptyConsumer, emptyAction, emptyAction)
            .v(z.b_2.q)

        // One stream per piece of state; gdpr, easy and ccpa share the same shape.
        val stateChanges = listOf(
            (regionProvider as RegionProviderImpl).regionChanges
                .D(1L)
                .i()
                .k(u7.a_2.r, emptyConsumer, emptyAction, emptyAction)
                .v(c1.a_2.r),
            (latProvider as LatProviderImpl).latChanges
                .D(1L)
                .i()
                .k(w1.b_2.p, emptyConsumer, emptyAction, emptyAction)
                .v(j0.d_2.t),
            wl.n_2(
                gdprConsent.observeChanges()
                    .E(Unit)
                    .v(com.adjust.sdk.c_2(this, 12))
                    .i()
                    .D(1L),
                androidx.room.g.D
            ).k(w1.a_2.m, emptyConsumer, emptyAction, emptyAction)
                .v(t.b_2.m),
            wl.n_2(
                easyConsent.observeChanges()
                    .E(Unit)
                    .v(b_2(this, 1))
                    .i()
                    .D(1L),
                r.f_2.s
            ).k(b1.d_2.i_3, emptyConsumer, emptyAction, emptyAction)
                .v(z.b_2.r),
            wl.n_2(
                ccpaConsent.observeChanges()
                    .E(Unit)
                    .v(com.adjust.sdk.b_2(this, 14))
                    .i()
                    .D(1L),
                z.i.s
            ).k(u7.a_2.s, emptyConsumer, emptyAction, emptyAction)
                .v(c1.a_2.s)
        )

        // The state streams are merged into one before joining the consent and session streams.
        val allChanges = p_2.q(
            consentChanges,
            sessionChanges,
            p_2.y(stateChanges).k(h5.d_2.i_3, emptyConsumer, emptyAction, emptyAction)
        ).n(pl.a_2.a, false, 3)

        // waits for changes to settle before building a request
        val debounced = wl.e_2(allChanges, 1000L, TimeUnit.MILLISECONDS, im.a_2.b)
            .v(b_2(this, 0))

        val syncRequests = wl.n_2(wl.h_2(debounced, pl.a_2.a, a_2(this)), r.f_2.w)
            .v(t.b_2.q)

        wl.r_2(syncRequests, n2.i(this, advertisingIdSource, 4), false).F()
    }

    /**
     * SimpleDateFormat is not thread-safe, so each call builds its own. The US locale keeps digits
     * ASCII on any device, and Z writes a numeric offset such as +0000.
     */
    @SuppressLint("SimpleDateFormat")
    fun formatTimestamp(timestamp: Long): String =
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US).format(timestamp)

    /**
     * Read on each access, so a consent object replaced in the manager is picked up.
     */
    val ccpaConsent: CcpaConsent
        get() = consentManager.ccpaConsent

    val gdprConsent: GdprConsent
        get() = consentManager.gdprConsent

    val easyConsent: EasyConsent
        get() = consentManager.easyConsent
}
