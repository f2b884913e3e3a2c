/*
 * Watches consent, session, region and lat state and sends a sync request to the config backend
 * when that state changes. The init block merges all change streams and waits for one second of
 * quiet. It then builds a request through StateMapper, drops repeats with SyncSettingsFilter as
 * comparer and posts the rest through sync with the device's ids. The Switch fields let
 * StateMapper read whether syncing is enabled and whether GDPR applies. The shouldSync flag is
 * cleared before each request and set again on failure.
 */
package data.sync

import android.annotation.SuppressLint
import consent.ccpa.CcpaConsent
import consent4.ConsentFlow as ConsentManager
import consent4.ConsentFlowController as ConsentManagerImpl
import app.deviceinfo.DeviceInfo
import app.consent.easy.EasyConsent
import app.consent.GdprConsent
import dc.AnalyticsIds
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import lat.AppStorage as LatProvider
import lat.AppStorageImpl as LatProviderImpl
import eventsync.EventSyncRules
import gdpr.GdprRegionProvider as RegionProvider
import gdpr.GdprRegionProviderImpl as RegionProviderImpl
import app.session.SessionTracker
import app.consent.ConsentStatus2
import app.consent.easy.EasyConsentState
import app.consent.sync.SyncRequestDto
import app.consent.sync.SyncResponseDto
import consent.ccpa.UsPrivacyStatus
import consent6.DefaultConfig
import io.reactivex.Maybe
import io.reactivex.Single
import result.ResultWrapper
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.TimeUnit

internal class CampaignSyncer(
    @JvmField val settings: FlagSource,
    @JvmField val regionProvider: RegionProvider,
    val latProvider: LatProvider,
    val consentManager: ConsentManager,
    val sessionTracker: SessionTracker,
    advertisingIdSource: AnalyticsIds,
    @JvmField val deviceInfo: DeviceInfo,
    val configApi: ConfigApi,
    val requestMapper: EventSyncRules
) {

    init {
        // The cast throws ClassCastException unless consentManager is a ConsentManagerImpl.
        // skip(1) drops the first emission, so only later ones count as changes.
        val consentChanges = (consentManager as ConsentManagerImpl).observeChanges()
            .skip(1L)
            .distinctUntilChanged()
            .map { Unit }

        // Each session's state stream is flattened with no concurrency limit, then filtered
        // through SyncSettingsFilter.
        val sessionChanges = sessionTracker.sessionObservable().flatMap({ it.stateObservable() }, false, Int.MAX_VALUE)
            .filter(SyncSettingsFilter(this))
            .map { Unit }

        // For the three consent streams, startWith reads the current state once, and skip(1) drops
        // that reading after distinctUntilChanged. For example, easy state UNKNOWN then X emits X,
        // while a move back to UNKNOWN is filtered out.
        val stateChanges = listOf(
            (regionProvider as RegionProviderImpl).regionObservable
                .skip(1L)
                .distinctUntilChanged()
                .map { Unit },
            (latProvider as LatProviderImpl).latChanges
                .skip(1L)
                .distinctUntilChanged()
                .map { Unit },
            gdprConsent.observeChanges()
                .startWith(Unit)
                .map(StateMapper(this, 1))
                .distinctUntilChanged()
                .skip(1L)
                .filter { (it as Pair<*, *>).first != ConsentStatus2.UNKNOWN }
                .map { Unit },
            easyConsent.observeChanges()
                .startWith(Unit)
                .map { easyConsent.state }
                .distinctUntilChanged()
                .skip(1L)
                .filter { it != EasyConsentState.UNKNOWN }
                .map { Unit },
            ccpaConsent.observeChanges()
                .startWith(Unit)
                .map { ccpaConsent.state }
                .distinctUntilChanged()
                .skip(1L)
                .filter { it != UsPrivacyStatus.UNKNOWN }
                .map { Unit }
        )

        // A maxConcurrency of 3 lets flatMap subscribe to all three sources at the same time.
        val allChanges = Observable.just(
            consentChanges,
            sessionChanges,
            Observable.merge(stateChanges)
        ).flatMap({ it }, false, 3)

        // waits for changes to settle before building a request
        val debounced = allChanges.debounce(1000L, TimeUnit.MILLISECONDS, Schedulers.computation())
            .map(StateMapper(this, 0))

        // Only ResultWrapper results from StateMapper pass, and their value is cast to
        // SyncRequestDto.
        val syncRequests = debounced.distinctUntilChanged(SyncSettingsFilter(this)).filter { it is ResultWrapper<*> }
            .map { (it as ResultWrapper<*>).value as SyncRequestDto }

        // onErrorComplete inside sync keeps one failed request from terminating this chain.
        syncRequests.flatMapMaybe { sync(it, advertisingIdSource) }.subscribe()
    }

    /**
     * Takes epoch milliseconds and gives a pattern with a numeric zone offset such as +0000. A new
     * formatter is built on each call.
     */
    @SuppressLint("SimpleDateFormat")
    fun formatTimestamp(timestamp: Long): String =
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US).format(timestamp)

    val ccpaConsent: CcpaConsent
        get() = consentManager.ccpaConsent

    val gdprConsent: GdprConsent
        get() = consentManager.gdprConsent

    val easyConsent: EasyConsent
        get() = consentManager.easyConsent

    /** Switches StateMapper reads: syncing at all, and whether GDPR applies. */
    @JvmField
    val syncSwitch = Switch { settings.enabled.get() }

    @JvmField
    val gdprApplies = Switch { gdprConsent.isApplied() }

    val gdprManager: GdprConsent
        get() = gdprConsent

    val ccpaManager: CcpaConsent
        get() = ccpaConsent

    fun formatDate(timestamp: Long): String = formatTimestamp(timestamp)

    /**
     * Clears the pending flag, then sends [request] with the device's ids; a failed sync sets the
     * flag again and completes empty.
     */
    private fun sync(request: SyncRequestDto, ids: AnalyticsIds): Maybe<SyncResponseDto> {
        settings.shouldSync.set(false)
        // zip waits for both ids. The instance id is passed in the sdkKey slot and the advertising
        // id in the bundleId slot of configApi.sync.
        return Single.zip(ids.observeInstanceId(), ids.observeAdvertisingId()) { instanceId, adid -> instanceId to adid }
            .flatMap { (instanceId, adid) -> configApi.sync(instanceId, adid, ids.easyAppId, request) }
            .toMaybe()
            .doOnError { DefaultConfig.d("[Sync] sync request failed: ${it.message}"); settings.shouldSync.set(true) }
            .onErrorComplete()
    }

    /**
     * Single-method interface, so the Switch fields can be built from lambdas.
     */
    fun interface Switch {
        fun isEnabled(): Boolean
    }
}
