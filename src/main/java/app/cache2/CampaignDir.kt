package app.cache2

import ads.mopub.ActivityUtils
import android.content.Context
import campaign.Campaign
import java.io.File

/**
 * The directory that keeps [campaign]'s cached files, where [ActivityUtils.getCachedFile] looks.
 */
internal fun ActivityUtils.campaignDir(context: Context, campaign: Campaign): File =
    File(File(context.cacheDir, "lanvitec"), campaign.id)
