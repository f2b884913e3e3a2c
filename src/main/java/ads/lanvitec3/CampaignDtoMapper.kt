/*
 * Converts a campaign DTO into a dialog, playable or web campaign model. It returns null when the
 * DTO is of another type or when any field fails its check. With validate set, dialog DTOs are
 * rejected, start, interval and count are not read and become 0, and the close timer comes from
 * the DTO. Without validate, every scheduling field is checked and the close timer is 0. Each
 * failed require throws, and runCatching turns the throw into a logged message and a null result.
 */
package ads.lanvitec3

import android.util.Patterns
import log.CrossPromoLog
import app.lanvitec.CampaignDto
import app.lanvitec.DialogCampaign2
import app.lanvitec.VideoCampaign
import app.lanvitec.WebCampaign2
import com.lorrafen.lanvitec.model.Campaign
import com.lorrafen.lanvitec.model.DialogCampaign
import com.lorrafen.lanvitec.model.PlayableCampaign
import com.lorrafen.lanvitec.model.WebCampaign

/**
 * Implements a plain function type, so an instance can be passed wherever a (CampaignDto) ->
 * Campaign? is expected.
 */
internal class CampaignDtoMapper(
    private val validate: Boolean,
) : (CampaignDto) -> Campaign? {

    override fun invoke(campaignDto: CampaignDto): Campaign? {
        return when (campaignDto) {
            is DialogCampaign2 -> {
                if (validate) {
                    // Dialog campaigns are not created in this mode
                    CrossPromoLog.e("DialogCampaign2 parsing")
                    null
                } else {
                    // Runs the checks with the DTO as receiver. The first failing require stops
                    // the chain, and its message is the one logged.
                    campaignDto.runCatching {
                        val start = sStart
                        // Copying into a local lets require smart-cast it to a non-null Int. For
                        // example, sStart of 1 or null fails with "start is not valid", and the
                        // DTO maps to null.
                        require(start != null && start >= 2) { "start is not valid" }
                        val id = promoId
                        require(!id.isNullOrEmpty()) { "id is not valid" }
                        val interval = sInterval
                        // Interval and count only need to be 1 or more.
                        require(interval != null && interval >= 1) { "interval is not valid" }
                        val count = sCount
                        require(count != null && count >= 1) { "count is not valid" }
                        val packageName = appPackageName
                        require(!packageName.isNullOrEmpty()) { "appPackageName is not valid" }
                        val click = clickUrl
                        // The URL must be non-empty and match WEB_URL as a whole, because
                        // matches() fails when extra text follows a valid URL.
                        require(!click.isNullOrEmpty() && Patterns.WEB_URL.matcher(click).matches()) {
                            "clickUrl is not valid"
                        }
                        val impression = impressionUrl
                        require(!impression.isNullOrEmpty() && Patterns.WEB_URL.matcher(impression).matches()) {
                            "impressionUrl is not valid"
                        }
                        val titleText = title
                        require(!titleText.isNullOrEmpty()) { "title is not valid" }
                        val messageText = message
                        require(!messageText.isNullOrEmpty()) { "message is not valid" }
                        val closeText = closeBtn
                        require(!closeText.isNullOrEmpty()) { "closeButtonText is not valid" }
                        val actionText = actionBtn
                        require(!actionText.isNullOrEmpty()) { "actionButtonText is not valid" }
                        // Reached only when validate is off, so the flag argument is false and the
                        // following long is fixed at 0L.
                        DialogCampaign(
                            start,
                            id,
                            interval,
                            count,
                            packageName,
                            click,
                            impression,
                            false,
                            0L,
                            titleText,
                            messageText,
                            closeText,
                            actionText,
                        )
                    }.onFailure {
                        CrossPromoLog.e("Dialog Campaign can't be created: ${it.message}")
                    }.getOrNull()
                }
            }

            is VideoCampaign -> {
                // Same URL and id checks as the dialog branch, without the four text fields, plus
                // a check on campaignUrl.
                campaignDto.runCatching {
                    // In validate mode start, interval and count skip the DTO and become 0, so
                    // missing values there never cause a failure.
                    val start = if (validate) 0 else {
                        val value = sStart
                        require(value != null && value >= 2) { "start is not valid" }
                        value
                    }
                    val id = promoId
                    require(!id.isNullOrEmpty()) { "id is not valid" }
                    val interval = if (validate) 0 else {
                        val value = sInterval
                        require(value != null && value >= 1) { "interval is not valid" }
                        value
                    }
                    val count = if (validate) 0 else {
                        val value = sCount
                        require(value != null && value >= 1) { "count is not valid" }
                        value
                    }
                    val packageName = appPackageName
                    require(!packageName.isNullOrEmpty()) { "appPackageName is not valid" }
                    val click = clickUrl
                    require(!click.isNullOrEmpty() && Patterns.WEB_URL.matcher(click).matches()) {
                        "clickUrl is not valid"
                    }
                    val impression = impressionUrl
                    require(!impression.isNullOrEmpty() && Patterns.WEB_URL.matcher(impression).matches()) {
                        "impressionUrl is not valid"
                    }
                    // campaignUrl gets the same non-empty and WEB_URL check as the click and
                    // impression URLs.
                    val campaignLink = campaignUrl
                    require(!campaignLink.isNullOrEmpty() && Patterns.WEB_URL.matcher(campaignLink).matches()) {
                        "campaignUrl is not valid"
                    }
                    PlayableCampaign(
                        start,
                        id,
                        interval,
                        count,
                        packageName,
                        click,
                        impression,
                        validate,
                        campaignLink,
                        if (validate) {
                            // A closeTimer from 1 to 30 is kept; anything else falls back to 15.
                            // For example, 10 stays 10, while 45 or null gives 15.
                            closeTimer?.takeIf { it in 1L..30L } ?: 15L
                        } else {
                            0L
                        }
                    )
                }.onFailure {
                    CrossPromoLog.e("Playable Campaign can't be created: ${it.message}")
                }.getOrNull()
            }

            is WebCampaign2 -> {
                // Follows the playable branch's rules exactly; only the model built at the end
                // differs.
                campaignDto.runCatching {
                    val start = if (validate) 0 else {
                        val value = sStart
                        require(value != null && value >= 2) { "start is not valid" }
                        value
                    }
                    val id = promoId
                    require(!id.isNullOrEmpty()) { "id is not valid" }
                    val interval = if (validate) 0 else {
                        val value = sInterval
                        require(value != null && value >= 1) { "interval is not valid" }
                        value
                    }
                    val count = if (validate) 0 else {
                        val value = sCount
                        require(value != null && value >= 1) { "count is not valid" }
                        value
                    }
                    val packageName = appPackageName
                    require(!packageName.isNullOrEmpty()) { "appPackageName is not valid" }
                    val click = clickUrl
                    require(!click.isNullOrEmpty() && Patterns.WEB_URL.matcher(click).matches()) {
                        "clickUrl is not valid"
                    }
                    val impression = impressionUrl
                    require(!impression.isNullOrEmpty() && Patterns.WEB_URL.matcher(impression).matches()) {
                        "impresssionUrl is not valid"
                    }
                    val campaignLink = campaignUrl
                    require(!campaignLink.isNullOrEmpty() && Patterns.WEB_URL.matcher(campaignLink).matches()) {
                        "campaignUrl is not valid"
                    }

                    // The elvis binds inside the if branch, so the close timer is the
                    // clamped-or-15 value only when validate is set, and 0L otherwise.
                    WebCampaign(
                        start,
                        id,
                        interval,
                        count,
                        packageName,
                        click,
                        impression,
                        validate,
                        campaignLink,
                        if (validate) closeTimer?.takeIf { it in 1L..30L } ?: 15L else 0L,
                    )
                }.onFailure {
                    CrossPromoLog.e("Web Campaign can't be created: ${it.message}")
                }.getOrNull()
            }

            else -> null
        }
    }

}
