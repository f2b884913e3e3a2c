/*
 * Stretches a campaign dialog's window to the full screen once the dialog starts.
 */
package com.lorrafen.lanvitec.ui

import com.lorrafen.lanvitec.model.Campaign

/**
 * A campaign dialog that fills the screen.
 */
internal abstract class BaseFullScreenDialog<CampaignT : Campaign> : BaseDialog<CampaignT>() {

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.MATCH_PARENT)
    }
}
