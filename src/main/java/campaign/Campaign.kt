package campaign

import com.lorrafen.lanvitec.model.HtmlCampaign

/**
 * A campaign whose page is cached on the device: a web campaign.
 */
typealias Campaign = HtmlCampaign
