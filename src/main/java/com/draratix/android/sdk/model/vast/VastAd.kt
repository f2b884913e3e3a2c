/*
 * Builds a VastAd from a JSON object whose "Ad" member holds VAST-style elements, then offers
 * getters that turn the parsed creative into URL lists and maps. parse reads the impressions, the
 * linear creative with its media file, tracking events and video clicks, the viewable impressions
 * and the ad verifications. Most optional members that are missing become empty lists, empty
 * strings, zero, false or default-constructed objects. The instance keeps only its four
 * constructor values. Each derived property and function recomputes its result from them on every
 * call, so callers get new collections and nothing is cached between calls.
 */
package com.draratix.android.sdk.model.vast

import com.draratix.android.sdk.utility.JsonUtils
import org.json.JSONException
import org.json.JSONObject

/**
 * Representation of an ad from the VAST XML schema and some of its nested elements.
 */
internal class VastAd(
    val impressions: List<VastUri>,
    val linear: LinearCreative,
    val viewableImpressions: List<VastAsset>,
    val adVerifications: List<AdVerification>
) {

    companion object {

        /**
         * parse throws JSONException when "Ad" is missing, when an Impressions entry has no
         * "value", or when any array element read with getJSONObject is not an object. Every other
         * member is read with opt calls, which return defaults instead of throwing.
         */
        @Throws(JSONException::class)
        fun parse(json: JSONObject): VastAd {
            val ad = json.getJSONObject("Ad")

            val impressions = ArrayList<VastUri>()
            ad.optJSONArray("Impressions")?.also { jsonImpressions ->
                for (i in 0 until jsonImpressions.length()) {
                    val element = jsonImpressions.getJSONObject(i)
                    // Unlike the optString reads below, getString fails the whole parse when an
                    // impression has no "value", so an impression is never stored with an empty
                    // URL.
                    val url = element.getString("value")
                    impressions.add(VastUri(url))
                }
            }

            // When "Linear" is absent, the creative falls back to LinearCreative(), so the getters
            // below still have a creative to read.
            val linear = (ad.opt("Linear") as JSONObject?)?.let { linear ->
                val duration = linear.optLong("Duration")
                val skipOffset = linear.optLong("skipoffset")

                // A missing MediaFile becomes MediaFile(). A present but incomplete one gets ""
                // for missing strings and 0 for missing sizes.
                val mediaFile = (linear.opt("MediaFile") as JSONObject?)?.let { mediaFile ->
                    val url = mediaFile.optString("value")
                    val mimeType = mediaFile.optString("type")
                    val width = mediaFile.optLong("width")
                    val height = mediaFile.optLong("height")
                    MediaFile(url, mimeType, width, height)
                } ?: MediaFile()

                val trackings = ArrayList<TrackingEvent>()
                linear.optJSONArray("Trackings")?.also { jsonTrackings ->
                    for (i in 0 until jsonTrackings.length()) {
                        val element = jsonTrackings.getJSONObject(i)
                        val url = element.optString("value")
                        val event = element.optString("event")
                        // optLong returns 0 for a missing offset, so
                        // getProgressTrackingUrlsByOffset files such a progress event under second
                        // 0.
                        val offset = element.optLong("offset")
                        trackings.add(
                            TrackingEvent(url, event, offset)
                        )
                    }
                }

                val clicks = ArrayList<VideoClick>()
                linear.optJSONArray("VideoClicks")?.also { jsonVideoClicks ->
                    for (i in 0 until jsonVideoClicks.length()) {
                        val element = jsonVideoClicks.getJSONObject(i)
                        val type = element.optString("name")
                        val url = element.optString("value")
                        clicks.add(VideoClick(type, url))
                    }
                }

                LinearCreative(skipOffset, duration, mediaFile, trackings, clicks)
            } ?: LinearCreative()

            val viewableImpressions = ArrayList<VastAsset>()
            ad.optJSONArray("ViewableImpression")?.also { jsonViewableImpressions ->
                for (i in 0 until jsonViewableImpressions.length()) {
                    val element = jsonViewableImpressions.getJSONObject(i)
                    // The type is taken from the "name" key, and getViewableImpressionUrlsByName
                    // groups by that type.
                    val type = element.optString("name")
                    val url = element.optString("value")
                    viewableImpressions.add(VastAsset(type, url))
                }
            }

            val adVerifications = ArrayList<AdVerification>()
            ad.optJSONArray("AdVerifications")?.also { jsonAdVerifications ->
                for (i in 0 until jsonAdVerifications.length()) {
                    val element = jsonAdVerifications.getJSONObject(i)
                    val vendor = element.optString("vendor")

                    val jsResources = ArrayList<JavaScriptResource>()
                    element.optJSONArray("JavaScriptResources")?.also { jsonResources ->
                        for (j in 0 until jsonResources.length()) {
                            val resourceElement = jsonResources.getJSONObject(j)
                            val url = resourceElement.optString("value")
                            val apiFramework = resourceElement.optString("apiFramework")
                            // optBoolean gives false when browserOptional is absent.
                            val browserOptional = resourceElement.optBoolean("browserOptional")
                            jsResources.add(JavaScriptResource(url, apiFramework, browserOptional))
                        }
                    }

                    val jsTrackingEvents = ArrayList<TrackingEvent>()
                    element.optJSONArray("Trackings")?.also { jsonTrackings ->
                        for (j in 0 until jsonTrackings.length()) {
                            val trackingElement = jsonTrackings.getJSONObject(j)
                            val url = trackingElement.optString("value")
                            val event = trackingElement.optString("event")
                            val offset = trackingElement.optLong("offset")
                            jsTrackingEvents.add(TrackingEvent(url, event, offset))
                        }
                    }

                    // parameters stays null when there is no VerificationParameters object.
                    // Otherwise its "value" is read through JsonUtils.requireString.
                    val parameters =
                        (element.optJSONObject("VerificationParameters"))?.let {
                            JsonUtils.requireString(it, "value")
                        }

                    adVerifications.add(AdVerification(vendor, jsResources, jsTrackingEvents, parameters))
                }
            }

            return VastAd(impressions, linear, viewableImpressions, adVerifications)
        }
    }

    /**
     * Returns the URL of the first ClickThrough click whose URL is not blank, or null when no
     * click qualifies. Any later ClickThrough entries are ignored.
     */
    val clickThroughUrl: String?
        get() {
            return linear.videoClicks.firstOrNull { videoClick ->
                videoClick.type == "ClickThrough" && videoClick.url.isNotBlank()
            }?.url
        }

    /**
     * Collects every non-blank ClickTracking URL, in parse order, into a new list on each access.
     * The list is empty when there are none.
     */
    val clickTrackingUrls: List<String>
        get() {
            val urls = ArrayList<String>()
            linear.videoClicks.filter { videoClick ->
                videoClick.type == "ClickTracking" && videoClick.url.isNotBlank()
            }.forEach { videoClick ->
                urls.add(videoClick.url)
            }
            return urls
        }

    /**
     * @return a Map of Tracking URls according to their event name. These
     * do _not_ include [TrackingEvent]s with "progress" as event name.
     */
    val progressTrackingUrlsByEvent: Map<String, List<String>>
        get() {
            // Each append copies the event's current list, adds the URL and stores the copy back,
            // so each list keeps parse order. For example, start→a, complete→c, start→b gives
            // {start=[a, b], complete=[c]}. Blank URLs are dropped.
            val progressTrackingUrlsByEvent = HashMap<String, List<String>>()
            linear.trackings.filter { trackingEvent ->
                trackingEvent.event != "progress" && trackingEvent.url.isNotBlank()
            }.forEach { trackingEvent ->
                val trackingUrls = progressTrackingUrlsByEvent.getOrElse(trackingEvent.event) { ArrayList() }
                    .toMutableList()
                trackingUrls.add(trackingEvent.url)
                progressTrackingUrlsByEvent[trackingEvent.event] = trackingUrls
            }
            return progressTrackingUrlsByEvent
        }

    /**
     * True only when the offset is non-zero and strictly below the duration. For example, 5000
     * against 30000 is skippable, while 0 or 30000 against a duration of 30000 is not.
     */
    val skippable: Boolean
        get() = linear.offsetMillis != 0L && linear.offsetMillis < linear.durationMillis

    val impressionUrls: List<String>
        get() = impressions.map { it.url }

    /**
     * Keeps an AdVerification when at least one of its JavaScript resources has a non-empty URL,
     * an apiFramework exactly equal to "omid" (case-sensitive) and scalable set. Kept
     * verifications stay in parse order and are not deduplicated.
     */
    val omidVerifications: List<AdVerification>
        get() {
            val omidVerifications = ArrayList<AdVerification>()
            adVerifications.forEach { adVerification ->
                val hasOmidResources = adVerification.javascriptResources.find { resource ->
                    resource.url.isNotEmpty() &&
                            resource.apiFramework == "omid" &&
                            resource.scalable
                } != null
                if (hasOmidResources) {
                    omidVerifications.add(adVerification)
                }
            }
            return omidVerifications
        }

    fun getProgressTrackingUrlsByOffset(): Map<Long, List<String>> {
        val progressTrackingUrlsByOffset = HashMap<Long, List<String>>()
        // Only "progress" events with non-blank URLs are used here, which is the complement of
        // progressTrackingUrlsByEvent.
        linear.trackings.filter { trackingEvent ->
            trackingEvent.event == "progress" && trackingEvent.url.isNotBlank()
        }.forEach { trackingEvent ->
            val seconds = trackingEvent.offsetMillis / 1000
            val trackingUrls =
                progressTrackingUrlsByOffset.getOrElse(seconds) { mutableListOf() }.toMutableList()
            trackingUrls.add(trackingEvent.url)
            progressTrackingUrlsByOffset[seconds] = trackingUrls
        }
        return progressTrackingUrlsByOffset
    }

    /**
     * Groups viewable impression URLs by type, keeping parse order within each list. Unlike the
     * tracking maps, it filters neither blank URLs nor blank types.
     */
    fun getViewableImpressionUrlsByName(): Map<String, List<String>> {
        val viewableImpressionUrlsByName = HashMap<String, List<String>>()
        viewableImpressions.forEach { viewableImpression ->
            val viewableUrls = viewableImpressionUrlsByName
                .getOrElse(viewableImpression.type) { mutableListOf() }
                .toMutableList()
            viewableUrls.add(viewableImpression.url)
            viewableImpressionUrlsByName[viewableImpression.type] = viewableUrls
        }
        return viewableImpressionUrlsByName
    }
}
