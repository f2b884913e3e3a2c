/*
 * Immutable record of one shown ad's identity for safety reporting, which writes its fields into
 * an analytics event builder.
 */
package ads.safety3

import ads.impression.ImpressionId
import ads.session.AdFormat
import analytics.events2.Event.EventBuilder
import com.lorrafen.ads.AdNetwork

internal data class SafetyInfoImpl(
    override val id: ImpressionId,
    override val adType: AdFormat,
    override val creativeId: String,
    override val adNetwork: AdNetwork,
) : SafetyInfo {

    override fun dispatch(builder: EventBuilder) {
        // The impression id writes its own fields first, then type, network and creative id are
        // set under fixed keys.
        id.dispatch(builder)
        builder["type"] = adType
        builder["networkName"] = adNetwork
        builder["creativeId"] = creativeId
    }
}
