/*
 * Writes the campaign into an Intent under "KEY_CAMPAIGN", the extra LanviTecActivity.onCreate
 * reads back.
 */
package com.lorrafen.lanvitec.ui

import android.content.Intent
import com.lorrafen.lanvitec.model.Campaign

class CampaignExtraWriter(val campaign: Campaign) : (Intent) -> Unit {

    override fun invoke(intent: Intent) {
        intent.putExtra("KEY_CAMPAIGN", campaign)
    }
}
