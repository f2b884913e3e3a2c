/*
 * Campaign that adds a campaignUrl to the shared fields.
 */
package com.lorrafen.lanvitec.model

interface HtmlCampaign : Campaign {

    val campaignUrl: String
}
