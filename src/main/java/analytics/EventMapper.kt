/*
 * Declares a single conversion from an EtsEvent into a storable EventEntity.
 */
package analytics

import app.events3.EventEntity
import ets.events.EtsEvent

internal interface EventMapper {

    fun map(event: EtsEvent): EventEntity

}
