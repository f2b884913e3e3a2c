/*
 * Enum constants used as parameter keys on campaign analytics events.
 */
package bratazo

internal enum class CampaignParam {
    id,
    rewarded,
    app,
    count,
    statusCode,
    errorCode,
    errorCount;
}
