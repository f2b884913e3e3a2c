package ads.safety3

import ads.impression.ImpressionId
import ads.session.AdFormat
import com.lorrafen.ads.AdNetwork
import events.EventListener2

/**
 * Describes one shown creative and writes it into analytics events through EventListener2.
 */
interface SafetyInfo : EventListener2 {

    val id: ImpressionId

    /**
     * Type of ad.
     */
    val adType: AdFormat

    /**
     * Ad network source name.
     */
    val adNetwork: AdNetwork

    /**
     * Ad network creative id value.
     */
    val creativeId: String
}
