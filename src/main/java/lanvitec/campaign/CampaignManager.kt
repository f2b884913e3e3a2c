/*
 * Picks rewarded or interstitial campaigns for the current session from two stores, and lets an
 * HTML campaign through only when campaignStorage.canShow allows it. Show and completion callbacks
 * go to the store that matches the campaign's isRewarded flag. refreshStores loads the current
 * config into adRules and both stores, and it runs when the config changes, when a session starts
 * and after each show.
 */
package lanvitec.campaign

import android.content.Context
import com.lorrafen.lanvitec.model.Campaign
import history.CampaignStorage
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import log.CrossPromoLog
import ads.crosspromo.model.CrossPromoConfigModel as CrossPromoConfig
import com.lorrafen.lanvitec.model.HtmlCampaign
import repository.CampaignRepository
import rules.AdRules
import app.session.SessionState
import app.session.SessionTracker
import storage.StorageSource

internal class CampaignManager(
    context: Context,
    private val campaignRepository: CampaignRepository,
    private val campaignStorage: CampaignStorage,
    storage: StorageSource,
    private val sessionTracker: SessionTracker,
    private val adRules: AdRules,
) : CampaignSelector {

    /**
     * Interstitials use the session-scheduled store and rewarded campaigns use the rotation store;
     * both share the same storage and adRules.
     */
    private val interstitialStore: CampaignStore =
        ScheduledCampaignStore(context, storage, adRules)
    private val rewardedStore: CampaignStore =
        RotationCampaignStore(context, storage, adRules)

    /**
     * Zipping the config stream with itself skipped by one pairs each emission with the next one
     * and keeps the newer, so the first config on its own triggers no refresh.
     */
    init {
        // Refresh stores on every config change after the first one
        Observable
            .zip(
                campaignRepository.observeConfig(),
                campaignRepository.observeConfig().skip(1),
                BiFunction<CrossPromoConfig, CrossPromoConfig, CrossPromoConfig> { _, current -> current }
            )
            .flatMapCompletable {
                // Errors are logged in doOnError and then swallowed by the empty handler, which
                // ends this subscription.
                Completable.fromAction { refreshStores() }
            }
            .doOnError { throwable ->
                CrossPromoLog.e("Failed to refresh in-app lanvitec campaigns", throwable)
            }
            .subscribe({ }, { })

        // Refreshes run only when a session's state becomes STARTED; subscribeOn moves the
        // subscription to the io scheduler.
        sessionTracker.sessionObservable()
            .flatMap { session -> session.stateObservable() }
            .filter { state -> state == SessionState.STARTED }
            .subscribeOn(Schedulers.io())
            .doOnNext {
                refreshStores()
            }
            .subscribe({ }, { throwable -> CrossPromoLog.e("Failed to refresh in-app lanvitec campaigns", throwable) })
    }

    /**
     * If a rewarded campaign is available to show.
     */
    override fun isAvailable(): Boolean {
        return selectCampaign(true) != null
    }

    /**
     * The store's pick is returned as it is, unless it is an HTML campaign that
     * campaignStorage.canShow rejects.
     */
    override fun selectCampaign(rewarded: Boolean): Campaign? {
        val sessionId = sessionTracker.sessionInfo.id
        val campaign = if (rewarded) {
            rewardedStore.findCampaign(sessionId)
        } else {
            interstitialStore.findCampaign(sessionId)
        }

        return if (campaign == null) {
            null
        } else {
            if (campaign is HtmlCampaign) {
                if (campaignStorage.canShow(campaign)) {
                    campaign
                } else {
                    null
                }
            } else {
                campaign
            }
        }
    }

    /**
     * After marking, a refresh recomputes the next candidates handed to campaignStorage.
     */
    override fun onCampaignShown(campaign: Campaign) {
        if (campaign.isRewarded) {
            rewardedStore.markShown(campaign, sessionTracker.sessionInfo.id)
        } else {
            interstitialStore.markShown(campaign, sessionTracker.sessionInfo.id)
        }

        refreshStores()
    }

    /**
     * Impressions are counted when a campaign completes, not when it is shown.
     */
    override fun onCampaignCompleted(campaign: Campaign) {
        if (campaign.isRewarded) {
            rewardedStore.recordImpression(campaign, sessionTracker.sessionInfo.id)
        } else {
            interstitialStore.recordImpression(campaign, sessionTracker.sessionInfo.id)
        }
    }

    /**
     * Order matters: adRules and both stores get the repository's current config before any
     * candidates are requested, since the stores check adRules.isBlocked. The rewarded candidate
     * comes first in the list, and nothing is applied if both stores return null.
     */
    private fun refreshStores() {
        val config = campaignRepository.config
        val sessionId = sessionTracker.sessionInfo.id
        adRules.update(config)
        interstitialStore.updateConfig(config.interstitial)
        rewardedStore.updateConfig(config.rewarded)

        val nextCampaignCandidates = listOfNotNull(
            rewardedStore.getNextCampaign(sessionId),
            interstitialStore.getNextCampaign(sessionId)
        )
        if (nextCampaignCandidates.isEmpty()) return
        campaignStorage.applyCampaigns(nextCampaignCandidates)
    }
}
