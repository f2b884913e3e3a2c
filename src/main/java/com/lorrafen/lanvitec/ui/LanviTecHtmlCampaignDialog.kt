/*
 * Loads the HtmlCampaign's campaignUrl into the base dialog's web view once the activity is
 * created, skipping it when webView is null.
 */
package com.lorrafen.lanvitec.ui

import android.os.Bundle
import android.webkit.WebView
import com.lorrafen.lanvitec.model.HtmlCampaign

internal class LanviTecHtmlCampaignDialog : BaseRewardedWebDialog<HtmlCampaign>() {

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val webView: WebView? = webView
        webView?.loadUrl(campaign.campaignUrl)
    }
}
