package ads.amazon2

import com.amazon.device.ads.AdError
import com.amazon.device.ads.DTBAdResponse

/**
 * Result from [DtbBidder].
 */
internal sealed class DtbBidResult {

    /**
     * Dtb ad response on successful ad request.
     */
    data class Success(@JvmField val response: DTBAdResponse) : DtbBidResult()

    /**
     * Dtb AdError on failures ad request.
     */
    data class Failure(@JvmField val error: AdError) : DtbBidResult()
}
