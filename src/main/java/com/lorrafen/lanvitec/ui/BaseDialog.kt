/*
 * Base for campaign dialogs: reads a campaign from its arguments, reports an impression when its
 * view is created, reports one click and then dismisses, and reports a close when dismissed. An
 * isChangingConfigurations flag saved in onSaveInstanceState lets onImpression and onDismiss skip
 * reporting when the dialog is rebuilt by a configuration change. presentationApi is lateinit, so
 * the caller must set it before these callbacks run.
 */
package com.lorrafen.lanvitec.ui

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import com.lorrafen.lanvitec.model.Campaign
import com.unity3d.player.R
import io.reactivex.android.schedulers.AndroidSchedulers
import logging.Logger
import lanvitec.CampaignEventListener

internal abstract class BaseDialog<CampaignT : Campaign> : DialogFragment() {

    lateinit var campaign: CampaignT
        private set
    lateinit var presentationApi: CampaignEventListener
    /**
     * Set by the first onClick so repeated taps do not track again; it is not saved, so a
     * recreated dialog starts at false.
     */
    private var wasClicked = false
    /**
     * Copied from the activity in onSaveInstanceState; onDismiss reads it so a configuration
     * teardown neither reports a close nor finishes the activity.
     */
    private var isChangingConfigurations = false

    private fun isChangingConfigurations(savedInstanceState: Bundle?): Boolean {
        return savedInstanceState?.getBoolean("isChangingConfigurations", false)
            ?: false
    }

    fun onClick() {
        if (wasClicked) {
            //Do not handle same click events few times.
            return
        }
        wasClicked = true

        // onErrorComplete swallows tracking errors, so the dialog is dismissed on the main thread
        // whether or not tracking succeeds.
        presentationApi.trackClick(campaign)
            .onErrorComplete()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnComplete { dismiss() }
            .subscribe()
    }

    fun onClose() {
        presentationApi.onCampaignClosed(campaign)
        // Finishes the host activity after reporting; nothing happens here when the fragment is
        // detached.
        activity?.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.eb_cross_promo_BasicDialogTheme)

        // On either failure the dialog dismisses itself and campaign stays unset.
        if (arguments == null) {
            Logger.e("Cross Promo Dialog must be created using newInstance method.")
            dismiss()
            return
        }

        val campaign: Campaign? =
            requireArguments().getParcelable("cross_promo_campaign")
        if (campaign == null) {
            Logger.e("Campaign is null. Cross Promo Dialog must be created using newInstance method.")
            dismiss()
            return
        }

        // The cast is unchecked because of erasure, so a parcel holding another Campaign subtype
        // fails only where a CampaignT member is used.
        @Suppress("UNCHECKED_CAST")
        this.campaign = campaign as CampaignT
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Close only if it was user dismiss, not configuration changes
        if (!isChangingConfigurations) {
            onClose()
        }
    }

    /**
     * After a configuration restore the saved flag is true, so the impression is not reported a
     * second time.
     */
    fun onImpression(savedInstanceState: Bundle?) {
        if (isChangingConfigurations(savedInstanceState)) {
            return
        }

        presentationApi.trackImpression(campaign)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // When detached, nothing is saved and a restore reads false.
        activity?.let {
            isChangingConfigurations = it.isChangingConfigurations
            outState.putBoolean(
                "isChangingConfigurations",
                isChangingConfigurations
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onImpression(savedInstanceState)
    }

    companion object
}
