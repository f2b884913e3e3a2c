/*
 * Shows the campaign passed in the starting Intent as a dialog fragment. onCreate reads the
 * campaign and finishes at once if it is absent. Otherwise it reuses the dialog already tagged
 * "TAG_DIALOG" or builds one matching the campaign's subclass. It then gives that dialog the
 * presentation api from LanviTecManager and shows it only on a fresh start.
 */
package com.lorrafen.lanvitec.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.lorrafen.lanvitec.model.Campaign
import com.lorrafen.lanvitec.model.DialogCampaign
import com.lorrafen.lanvitec.model.HtmlCampaign
import lanvitec.LanviTecManager

abstract class LanviTecActivity : AppCompatActivity() {

    private var campaign: Campaign? = null

    private fun createDialog(campaign: Campaign?): BaseDialog<out Campaign> {
        val dialog = when (campaign) {
            is HtmlCampaign -> LanviTecHtmlCampaignDialog()
            is DialogCampaign -> LanviTecDialogCampaignDialog()
            else -> throw IllegalArgumentException("Unknown campaign")
        }

        dialog.arguments = Bundle().apply {
            if (campaign != null) putParcelable("cross_promo_campaign", campaign)
        }

        return dialog
    }

    @Suppress("UNCHECKED_CAST")
    private fun getOrCreateDialog(campaign: Campaign?): BaseDialog<out Campaign> {
        // After recreation the fragment manager has restored the tagged dialog, so it is reused
        // and no second one is built; the campaign argument is then ignored.
        return supportFragmentManager.findFragmentByTag("TAG_DIALOG")
                as? BaseDialog<out Campaign>
            ?: createDialog(campaign)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val newCampaign = intent.getParcelableExtra<Campaign>("KEY_CAMPAIGN")
            ?: run {
                finish()
                return
            }

        campaign = newCampaign
        val dialog = getOrCreateDialog(newCampaign)
        dialog.presentationApi = LanviTecManager.factory.getInstance().api

        // A non-null saved state means the dialog was already shown and restored, so showing it
        // again would add a duplicate.
        if (savedInstanceState == null) {
            dialog.show(supportFragmentManager, "TAG_DIALOG")
        }
    }

    companion object
}
