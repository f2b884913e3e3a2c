package promo

import com.lorrafen.lanvitec.model.HtmlCampaign

/**
 * A campaign whose page can be kept on the device: a web campaign.
 */
typealias CacheableCampaign = HtmlCampaign
