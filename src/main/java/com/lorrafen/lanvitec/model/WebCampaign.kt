/*
 * A parcelable data class that holds one HTML campaign's schedule, tracking URLs, reward flag,
 * page URL and close-timer length, as HtmlCampaign requires.
 */
package com.lorrafen.lanvitec.model

import kotlinx.parcelize.Parcelize

@Parcelize
internal data class WebCampaign(
    override val start: Int,
    override val id: String,
    override val interval: Int,
    override val count: Int,
    override val appPackageName: String,
    override val clickUrl: String,
    override val impressionUrl: String,
    override val isRewarded: Boolean,
    override val campaignUrl: String,
    override val closeTimerSeconds: Long
) : HtmlCampaign
