/*
 * Stores a campaign's cache state as JSON in a "state.json" file in the campaign's directory, and
 * decides whether that cached copy can still be used. updateCacheState writes the state when
 * isCacheStateValid accepts it and otherwise deletes the whole directory. readCacheState parses
 * the file into a DTO, converts it with each required field checked, and validates it again.
 * isCached is therefore true only while the stored state still passes every check, including that
 * each cached file exists on disk.
 */
package app.cache2

import android.content.Context
import app.campaign.cache.CampaignCacheStateDto
import ads.mopub.ActivityUtils
import app.campaign.CampaignCacheState
import campaign.Campaign
import com.google.gson.Gson
import io.reactivex.Completable
import java.io.File
import state.AdsState

/**
 * Implementation of [[CampaignCache]] wrapper of campaign cache.
 */
internal class CampaignCacheImpl(
    private val context: Context,
    private val gson: Gson = Gson(),
    private val cacheFileProvider: ActivityUtils = ActivityUtils(),
    private val mapper: ActivityUtils = ActivityUtils()
) : CampaignCache {

    override fun isCached(campaign: Campaign): Boolean {
        return readCacheState(campaign) != null
    }

    /**
     * The validity check runs now, when this method is called, not when the Completable is
     * subscribed, so the cached files must already be on disk before calling. Only the disk write
     * or delete is deferred until subscription.
     */
    override fun updateCacheState(
        campaign: Campaign,
        campaignCacheState: CampaignCacheState
    ): Completable {
        AdsState.d { "CacheStateManager#updateCacheState, data: $campaignCacheState" }

        return if (isCacheStateValid(campaignCacheState, campaign)) {
            // mkdirs creates the campaign directory first so the write can succeed; writeText
            // replaces any earlier state.json.
            Completable.fromAction { File(cacheFileProvider.campaignDir(context, campaign).apply { mkdirs() }, "state.json").writeText(gson.toJson(campaignCacheState)) }
        } else {
            // Deleting the directory removes state.json and every cached file, so a later isCached
            // returns false.
            Completable.fromAction { cacheFileProvider.campaignDir(context, campaign).deleteRecursively() }
        }
    }

    /**
     * Returns null when the file is missing, unreadable or malformed, when a required field is
     * absent, or when validation fails. runCatching turns parse and requireNotNull failures into
     * null instead of exceptions.
     */
    fun readCacheState(campaign: Campaign): CampaignCacheState? {
        val campaignDir: File = cacheFileProvider.campaignDir(context, campaign)
        val cacheStateFile = File(campaignDir, "state.json")

        if (!cacheStateFile.exists()) {
            AdsState.d { "Can't get campaign cache state: file doesn't exist, campaign: $campaign" }
            return null
        }

        // Gson returns null for an empty file, so the elvis also covers that case.
        val cacheStateDto = runCatching {
            gson.fromJson(cacheStateFile.readText(), CampaignCacheStateDto::class.java)
        }.getOrNull() ?: return null

        val cacheState = runCatching {
            CampaignCacheState(
                campaignId = requireNotNull(cacheStateDto.campaignId),
                urlsToFileNamesMap = requireNotNull(cacheStateDto.urlsToFileNamesMap),
                hasLoadErrors = requireNotNull(cacheStateDto.hasLoadErrors),
                cacheTimestamp = requireNotNull(cacheStateDto.cacheTimestamp).toLong(),
                orientation = when (cacheStateDto.orientation) {
                    // Stored value 0 maps to vertical and 1 to horizontal; any other value, or a
                    // missing one, maps to UNKNOWN, which isCacheStateValid then rejects.
                    0 -> AdOrientation.VERTICAL
                    1 -> AdOrientation.HORIZONTAL
                    else -> AdOrientation.UNKNOWN
                }
            )
        }.getOrNull()

        // A null state reaches isCacheStateValid, which returns false for it, so takeIf yields
        // null.
        return cacheState.takeIf { isCacheStateValid(cacheState, campaign) }
    }

    fun isCacheStateValid(
        cacheState: CampaignCacheState?,
        campaign: Campaign
    ): Boolean {
        // The checks run in order and the first failure returns false. The disk lookups come last,
        // so they only run for a state that already passed the in-memory checks.
        when {
            cacheState == null -> {
                AdsState.d { "Cache state is not valid: cache state is missing/null, campaign: $campaign" }
                return false
            }

            cacheState.hasLoadErrors -> {
                AdsState.d { "Cache state is not valid: hasLoadErrors is true, campaign: $campaign" }
                return false
            }

            cacheState.campaignId != campaign.id -> {
                AdsState.d { "Cache state is not valid: requested campaign id doesn't match stored in cache state, campaign: $campaign" }
                return false
            }

            cacheState.orientation == AdOrientation.UNKNOWN -> {
                AdsState.d { "Cache state is not valid: orientation is unknown, campaign: $campaign" }
                return false
            }

            cacheState.urlsToFileNamesMap.isEmpty() -> return false

            // The campaign's own URL must be one of the cached keys; other URLs alone are not
            // enough.
            !cacheState.urlsToFileNamesMap.containsKey(campaign.campaignUrl) -> return false

            // any stops at the first missing file; a null from getCachedFile fails the "== true"
            // test and counts as missing.
            cacheState.urlsToFileNamesMap.keys.any { url ->
                val isMissing = cacheFileProvider.getCachedFile(context, cacheState, url)?.exists() != true
                if (isMissing) {
                    AdsState.d { "Cache state is not valid: not all urls are cached. Missing url: $url" }
                }
                isMissing
            } -> return false
        }

        AdsState.d { "Cache state is valid, campaign: $campaign" }
        return true
    }
}
