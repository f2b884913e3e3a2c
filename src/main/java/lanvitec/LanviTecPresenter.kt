/*
 * Selects a campaign, starts the matching activity and turns campaign screen callbacks into
 * tracking requests and integer event codes. Showing requires an active session, a network, a
 * running activity and no LanviTecActivity already on top. Impressions and clicks send prepared
 * URLs through the connection owner's request manager. Codes go to a rewarded or interstitial
 * subject, chosen by the campaign's flag: 101 on impression, 102 on close, 103 on reward.
 */
package lanvitec

import lifecycle.ActivityTracker
import ads.mopub.ActivityUtils
import android.app.Activity
import android.content.Intent
import app.mapping.ConnectionOwner
import app.network.NetworkMonitor
import network.NetworkFactory as ApplicationTracker
import promo.CacheableCampaign
import app.campaign.CampaignCacheState as CacheState
import campaigncache.CampaignCache
import campaigncache.CampaignCacheProvider
import campaignlog.CampaignListener
import lanvitec.campaign.CampaignSelector
import com.lorrafen.lanvitec.model.Campaign
import com.lorrafen.lanvitec.model.DialogCampaign
import com.lorrafen.lanvitec.ui.CampaignExtraPutter
import com.lorrafen.lanvitec.ui.CampaignExtraWriter
import com.lorrafen.lanvitec.ui.LanviTecActivity
import com.lorrafen.lanvitec.ui.DialogLanviTecActivity
import com.lorrafen.lanvitec.ui.HtmlLanviTecActivity
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject
import app.session.SessionTracker

internal class LanviTecPresenter :
    LanviTecInterstitial, CampaignCacheProvider {

    /**
     * PublishSubjects keep no past values, so a subscriber only receives codes emitted after it
     * subscribes.
     */
    private val interstitialEvents: PublishSubject<Int> =
        PublishSubject.create()
    private val rewardedEvents: PublishSubject<Int> =
        PublishSubject.create()

    private val tracker: ConnectionOwner
    private val campaignStore: CampaignListener
    private val eventsHandler: CampaignCache
    private val sessionTracker: SessionTracker
    private val activityTracker: ActivityTracker
    private val networkInfo: NetworkMonitor
    private val frequencyCap: CampaignSelector

    /**
     * Set on every show attempt, even to null. It is cleared when either tracker reports state 101
     * or when a click succeeds.
     */
    private var currentCampaign: Campaign? = null

    constructor(
        tracker: ConnectionOwner,
        campaignStore: CampaignListener,
        applicationTracker: ApplicationTracker,
        sessionTracker: SessionTracker,
        activityTracker: ActivityTracker,
        networkInfo: NetworkMonitor,
        frequencyCap: CampaignSelector,
        eventsHandler: CampaignCache,
    ) {
        this.tracker = tracker
        this.campaignStore = campaignStore
        this.sessionTracker = sessionTracker
        this.activityTracker = activityTracker
        this.networkInfo = networkInfo
        this.frequencyCap = frequencyCap
        this.eventsHandler = eventsHandler

        // When the application tracker emits 101, the current campaign is forgotten; the
        // Disposable is not kept.
        applicationTracker.observeCount(
            false
        )
            .filter { state -> state == 101 }
            .doOnNext { currentCampaign = null }
            .subscribe()

        // flatMap keeps earlier sessions' state streams subscribed, so a 101 from any of them
        // clears the current campaign.
        sessionTracker.sessionObservable()
            .flatMap { session -> session.stateObservable() }
            .filter { state -> state == 101 }
            .doOnNext { currentCampaign = null }
            .subscribe()
    }

    override fun isAvailable(): Boolean {
        return frequencyCap.isAvailable()
    }

    override fun showCampaign(activity: Activity, highPriority: Boolean): Boolean {
        // Recorded before selection, so the request counts even when nothing is shown.
        campaignStore.onShowRequested(
            highPriority
        )

        val campaign =
            frequencyCap.selectCampaign(
                highPriority
            )
        // Stored before the checks below, so it keeps the selected campaign even if showing is
        // then refused.
        currentCampaign =
            campaign
        if (campaign == null) {
            return false
        }

        // Any failed check returns false without starting an activity or calling onCampaignShown.
        val isAllowed =
            if (!sessionTracker.isActive()) {
                false
            } else if (!networkInfo.isNetworkAvailable()) {
                false
            } else if (ActivityUtils.isFinishing(activity)) {
                false
            } else {
                activityTracker.currentActivity !is LanviTecActivity
            }
        if (!isAllowed) {
            return false
        }

        // Dialog campaigns open DialogLanviTecActivity with extras from CampaignExtraPutter; all
        // other campaigns open HtmlLanviTecActivity with CampaignExtraWriter.
        if (campaign is DialogCampaign) {
            val intent =
                CampaignExtraPutter(
                    campaign
                )
            val cls = DialogLanviTecActivity::class.java
            val actView =
                Intent(
                    activity,
                    cls
                )
            intent.invoke(
                actView
            )
            activity.startActivity(
                actView,
                null
            )
        } else {
            val putter =
                CampaignExtraWriter(
                    campaign
                )
            val cls = HtmlLanviTecActivity::class.java
            val activityIntent =
                Intent(
                    activity,
                    cls
                )
            putter.invoke(
                activityIntent
            )
            activity.startActivity(
                activityIntent,
                null
            )
        }

        // Reported only after the activity has been started.
        frequencyCap.onCampaignShown(
            campaign
        )
        return true
    }

    /**
     * When show click on button or ad itself.
     */
    override fun trackClick(campaign: Campaign): Completable {
        // The click is recorded before the URL is prepared, so it counts even when tracking then
        // fails.
        campaignStore.onClick(
            campaign
        )

        val tracker = this.tracker

        val url =
            tracker.prepareUrl(
                campaign.clickUrl
            )
        // A null prepared URL fails the result instead of sending anything; a successful request
        // is mapped to true, which ignoreElement then drops.
        val rxPromise: Single<Boolean> =
            if (url == null) {
                Single.error(
                    Exception(
                        "Can't track click: url is null, clickUrl=$tracker"
                    )
                )
            } else {
                tracker.requestManager.sendRequest(
                    url
                )
                    .doOnSuccess { }
                    .map { true }
                    .doOnError { }
            }

        // The current campaign is cleared only when the request succeeds, and only once the caller
        // subscribes.
        return rxPromise
            .doOnSuccess { currentCampaign = null }
            .doOnError { }
            .ignoreElement()
    }

    /**
     * When close dialog or ad.
     */
    override fun onCampaignClosed(campaign: Campaign) {
        campaignStore.onClose(
            campaign
        )

        // A close emits 102 on the stream chosen by the campaign's rewarded flag.
        if (campaign.isRewarded) {
            rewardedEvents.onNext(
                102
            )
        } else {
            interstitialEvents.onNext(
                102
            )
        }
    }

    /**
     * Observe interstitial events.
     */
    override fun getInterstitialEvents(): Observable<Int> {
        return interstitialEvents
    }

    /**
     * Emits the rewarded event for a rewarded campaign.
     */
    override fun onCampaignRewarded(campaign: Campaign) {
        // Non-rewarded campaigns emit nothing here.
        if (campaign.isRewarded) {
            rewardedEvents.onNext(
                103
            )
        }
    }

    /**
     * Observe rewarded events.
     */
    override fun getRewardedEvents(): Observable<Int> {
        return rewardedEvents
    }

    /**
     * Tracks campaign impression
     */
    override fun trackImpression(campaign: Campaign) {
        // The selector is told the campaign completed before the impression is recorded and
        // tracked.
        frequencyCap.onCampaignCompleted(
            campaign
        )
        campaignStore.onImpression(
            campaign
        )

        val tracker = this.tracker

        val url =
            tracker.prepareUrl(
                campaign.impressionUrl
            )
        // The request's result and errors are ignored. A null URL skips sending, but 101 is still
        // emitted below.
        if (url != null) {
            tracker.requestManager.sendRequest(
                url
            )
                .doOnSuccess { }
                .doOnError { }
                .subscribe({ }, { })
        }

        if (campaign.isRewarded) {
            rewardedEvents.onNext(
                101
            )
        } else {
            interstitialEvents.onNext(
                101
            )
        }
    }

    /**
     * Delegates to the CampaignCache passed in as eventsHandler.
     */
    override fun getCacheState(campaign: CacheableCampaign): CacheState {
        return eventsHandler.getCacheState(campaign)
    }
}
