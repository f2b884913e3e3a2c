package model

import com.lorrafen.lanvitec.model.Campaign

/**
 * The ad data model the campaign cache keeps: a cross-promo campaign.
 */
typealias CampaignData = Campaign
