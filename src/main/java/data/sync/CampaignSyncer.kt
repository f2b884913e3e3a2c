package data.sync

import android.annotation.SuppressLint
import consent.ccpa.CcpaConsent
import consent.ConsentManager
import consent.ConsentManagerImpl
import app.deviceinfo.DeviceInfo
import easy.EasyConsent
import gdpr.GdprConsent
import ads.identity.AdvertisingIdSource
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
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
        val consentChanges = (consentManager as ConsentManagerImpl).observeChanges()
            .skip(1L)
            .distinctUntilChanged()
            .doOnNext(u7.a_2.q)
            .map(c1.a_2.q)

        val sessionChanges = sessionTracker.asObservable().flatMap(j0.d_2.s, false, Int.MAX_VALUE)
            .filter(a_2(this))
            .doOnNext(b1.d_2.h)
            .map(z.b_2.q)

        // One stream per piece of state; gdpr, easy and ccpa share the same shape.
        val stateChanges = listOf(
            (regionProvider as RegionProviderImpl).regionChanges
                .skip(1L)
                .distinctUntilChanged()
                .doOnNext(u7.a_2.r)
                .map(c1.a_2.r),
            (latProvider as LatProviderImpl).latChanges
                .skip(1L)
                .distinctUntilChanged()
                .doOnNext(w1.b_2.p)
                .map(j0.d_2.t),
            gdprConsent.observeChanges()
                .startWith(Unit)
                .map(com.adjust.sdk.c_2(this, 12))
                .distinctUntilChanged()
                .skip(1L)
                .filter(androidx.room.g.D)
                .doOnNext(w1.a_2.m)
                .map(t.b_2.m),
            easyConsent.observeChanges()
                .startWith(Unit)
                .map(b_2(this, 1))
                .distinctUntilChanged()
                .skip(1L)
                .filter(r.f_2.s)
                .doOnNext(b1.d_2.i_3)
                .map(z.b_2.r),
            ccpaConsent.observeChanges()
                .startWith(Unit)
                .map(com.adjust.sdk.b_2(this, 14))
                .distinctUntilChanged()
                .skip(1L)
                .filter(z.i.s)
                .doOnNext(u7.a_2.s)
                .map(c1.a_2.s)
        )

        // The state streams are merged into one before joining the consent and session streams.
        val allChanges = Observable.just(
            consentChanges,
            sessionChanges,
            Observable.merge(stateChanges).doOnNext(h5.d_2.i_3)
        ).flatMap({ it }, false, 3)

        // waits for changes to settle before building a request
        val debounced = allChanges.debounce(1000L, TimeUnit.MILLISECONDS, Schedulers.computation())
            .map(b_2(this, 0))

        val syncRequests = debounced.distinctUntilChanged(a_2(this)).filter(r.f_2.w)
            .map(t.b_2.q)

        syncRequests.flatMapSingle(n2.i(this, advertisingIdSource, 4)).subscribe()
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
