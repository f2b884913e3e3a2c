package ads.banner6

import ads.impression.ImpressionId

/**
 * What a banner post-bid load is asked for: the impression it fills and the placement shown.
 */
internal data class AdParams(
    val impressionId: ImpressionId,
    val placement: String
)
