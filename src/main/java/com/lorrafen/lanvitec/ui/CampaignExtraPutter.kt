package com.lorrafen.lanvitec.ui

import android.content.Intent
import com.lorrafen.lanvitec.model.Campaign

/**
 * Stores the campaign under the same key that LanviTecActivity reads in onCreate.
 */
class CampaignExtraPutter(val campaign: Campaign) : (Intent) -> Unit {

    override fun invoke(intent: Intent) {
        intent.putExtra("KEY_CAMPAIGN", campaign)
    }
}
